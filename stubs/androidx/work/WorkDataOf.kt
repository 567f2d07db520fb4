// Stand-in for androidx.work's workDataOf (work-runtime-ktx 2.9): Data from key/value pairs, which
// accepts only the value types work data can hold.
@file:JvmName("DataKt")

package androidx.work

fun workDataOf(vararg pairs: Pair<String, Any?>): Data {
    val values = LinkedHashMap<String, Any?>()
    for ((key, value) in pairs) {
        val valid = value == null || value is Boolean || value is Byte || value is Int ||
            value is Long || value is Float || value is Double || value is String ||
            value is BooleanArray || value is ByteArray || value is IntArray || value is LongArray ||
            value is FloatArray || value is DoubleArray ||
            (value is Array<*> && value.isArrayOf<String>())
        if (!valid) {
            // Boxed arrays throw here; the library accepts them.
            throw IllegalArgumentException("Key $key has invalid type ${value!!::class.java}")
        }
        values[key] = value
    }
    return Data(values)
}
