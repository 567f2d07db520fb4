package app.core

/**
 * Walks an array by index. kind names the array's element form; the code makes only kind 6,
 * the ints of a UIntArray's storage, each handed out as a UInt.
 */
class IndexedIterator(
    @JvmField val array: Any,
    @JvmField val kind: Int,
) : Iterator<Any?> {
    @JvmField var index = 0

    /**
     * This casts on every call, so an array that is not an IntArray throws ClassCastException.
     */
    override fun hasNext(): Boolean = index < (array as IntArray).size

    override fun next(): Any? {
        val storage = array as IntArray
        if (index >= storage.size) throw NoSuchElementException(index.toString())
        // toUInt keeps the bits, so -1 comes out as 4294967295.
        return storage[index++].toUInt()
    }
}
