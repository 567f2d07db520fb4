package app.core;

public abstract class CmacBlockUtil {
   public static final int BLOCK_SIZE = 16;

   // Shifts the block left by one bit and folds the carried-out bit back in with 0x87.
   public static byte[] doubleBlock(byte[] block) {
      // Only 16-byte blocks are accepted; any other length throws.
      if(block.length != 16) {
         throw new IllegalArgumentException("value must be a block.");
      } else {
         byte[] result = new byte[16];

         for(int i = 0; i < 16; ++i) {
            // Each byte takes its own bits shifted left plus the top bit of the next byte. Byte 15
            // gets no carry-in.
            byte shifted = result[i] = (byte)(block[i] << 1 & 0xfe);
            if(i < 15) {
               result[i] = (byte)((byte)(block[i + 1] >> 7 & 1) | shifted);
            }
         }

         byte last = result[15];
         // block[0] >> 7 sign-extends to 0 or -1, so & 0x87 yields 0 or 0x87. For example, 0x80 in
         // byte 0 XORs 0x87 into the last byte.
         result[15] = (byte)((byte)(block[0] >> 7 & 0x87) ^ last);
         return result;
      }
   }
}
