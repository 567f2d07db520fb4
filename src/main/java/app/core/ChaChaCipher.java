package app.core;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

/**
 * Base class for ChaCha-style stream ciphers, which encrypt or decrypt a message by XORing
 * a generated key stream with it.
 *
 * <p>{@link #xorKeyStream(byte[], ByteBuffer, ByteBuffer)} should be used to encrypt message.
 */
public abstract class ChaChaCipher {

    /** Key as 32-bit words, or a {@link ChaChaState} when created without a key. */
    public final Object core;

    /** block counter */
    public int counter;

    /**
     * Creates a cipher with the given 32-byte key and initial block counter.
     *
     * @throws InvalidKeyException if the key is not 32 bytes long
     */
    public ChaChaCipher(byte[] key, int counter) throws InvalidKeyException {
        if (key.length != 32) {
            throw new InvalidKeyException("The key length in bytes must be 32.");
        }
        // The 32 key bytes become eight 32-bit words.
        this.core = ChaChaUtil.bytesToWords(key);
        this.counter = counter;
    }

    /** Returns the initial block state for the given nonce words and block counter. */
    public abstract int[] block(int[] nonce, int counter);

    /**
     * The key and counter are not set here, and core holds a ChaChaState in place of the key
     * words.
     */
    public ChaChaCipher() {
        this.core = new ChaChaState();
    }

    public abstract int nonceLength();

    public ByteBuffer keystreamBlock(byte[] nonce, int counter) {
        // rawKeystream holds the initial block state
        int[] rawKeystream = block(ChaChaUtil.bytesToWords(nonce), counter);
        // addedState = rounds applied to a copy of the state, then added back
        int[] addedState = rawKeystream.clone();
        ChaChaUtil.applyRounds(addedState);

        for (int i = 0; i < rawKeystream.length; ++i) {
            // The adds wrap modulo 2^32 through int overflow.
            rawKeystream[i] += addedState[i];
        }
        // Each block is 16 little-endian words, so 64 bytes. Writing through asIntBuffer leaves
        // the buffer's position at 0, ready to read.
        ByteBuffer output = ByteBuffer.allocate(64)
                .order(ByteOrder.LITTLE_ENDIAN);
        output.asIntBuffer().put(rawKeystream, 0, 16);

        return output;
    }

    public void xorKeyStream(byte[] nonce, ByteBuffer out, ByteBuffer in)
            throws GeneralSecurityException {
        if (nonce.length != nonceLength()) {
            throw new GeneralSecurityException(
                    "The nonce length (in bytes) must be " + nonceLength());
        }

        int inputLimit = in.remaining();
        ByteBuffer keystream;
        // There are inputLimit / 64 + 1 passes, and the last one handles the leftover bytes. With
        // 130 bytes that is 2 full blocks and then 2 bytes. A multiple of 64 ends with a
        // zero-length pass, which still generates a keystream block.
        for (int i = 0; i <= inputLimit / 64; ++i) {
            // Block numbers start at the counter field, which is never advanced here, so reusing a
            // nonce with the same counter repeats the keystream.
            keystream = keystreamBlock(nonce, counter + i);
            if (i == inputLimit / 64) {
                BugsnagHolder.xorBlock(out, in, keystream, inputLimit % 64);
                continue;
            }
            // 1 << 6 is 64, one full block.
            BugsnagHolder.xorBlock(out, in, keystream, 1 << 6);
        }
    }
}
