/*
 * Read-only window of length bytes starting at offset in a shared array; the range is checked
 * once, on construction.
 */
package app.core;

public final class SubByteString extends ByteStringImpl
{
	private static final long serialVersionUID = 1L;
	
	public final int offset;
	public final int length;
	
	public SubByteString(byte[] bytes, int i, int i9) {
		super(bytes);
		ByteString.checkRange(i, i + i9, bytes.length);
		
		this.offset = i;
		this.length = i9;
	}
	
	@Override
	public final byte byteAt(int i){
		int i9 = this.length;
		// One test covers both bounds: length-(i+1) is negative when i >= length, and i is
		// negative when i < 0. For example, length 4 and i 4 give -1, which leads to the second
		// message.
		if ((i9 - (i + 1) | i) < 0) {
			if (i < 0) {
				throw new ArrayIndexOutOfBoundsException(HashUtils.concatInt( "Index < 0: ", i));
			}

			throw new ArrayIndexOutOfBoundsException(HashCombiner.buildMessage(i, "Index > length: ", ", ", i9));
		} 
		return bytes[this.offset + i];
	}
	
	@Override
	public final void f(byte[] target, int i){
		int i2 = this.offset;
		System.arraycopy(this.bytes, i2, target, 0, i);
	}
	
	@Override
	public final int getOffset(){
		return this.offset;
	}
	
	@Override
	public final byte internalByteAt(int i){
		// Has no bounds check, so callers must keep i within 0 to length-1.
		return bytes[this.offset + i];
	}
	
	@Override
	public final int size(){
		return this.length;
	}
}
