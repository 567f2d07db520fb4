package app.core;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

/**
 * The ChaCha block function's parts that ChaChaCipher uses: bytes read as little-endian words,
 * and the 20 rounds (10 column and diagonal double rounds) applied to a 16-word state in place.
 */
public final class ChaChaUtil {
    private ChaChaUtil() {
    }

    public static int[] bytesToWords(byte[] bytes) {
        // Read little-endian: bytes 01 00 00 00 give 1. Trailing bytes past a multiple of 4 are
        // dropped.
        IntBuffer words = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asIntBuffer();
        int[] result = new int[words.remaining()];
        words.get(result);
        return result;
    }

    /**
     * state must hold at least 16 words, or indexing throws.
     */
    public static void applyRounds(int[] state) {
        for (int i = 0; i < 10; i++) {
            // Four column rounds, then four diagonal rounds, make one double round.
            quarterRound(state, 0, 4, 8, 12);
            quarterRound(state, 1, 5, 9, 13);
            quarterRound(state, 2, 6, 10, 14);
            quarterRound(state, 3, 7, 11, 15);
            quarterRound(state, 0, 5, 10, 15);
            quarterRound(state, 1, 6, 11, 12);
            quarterRound(state, 2, 7, 8, 13);
            quarterRound(state, 3, 4, 9, 14);
        }
    }

    private static void quarterRound(int[] x, int a, int b, int c, int d) {
        // The additions wrap modulo 2^32 through int overflow, as the block function requires.
        x[a] += x[b];
        x[d] = Integer.rotateLeft(x[d] ^ x[a], 16);
        x[c] += x[d];
        x[b] = Integer.rotateLeft(x[b] ^ x[c], 12);
        x[a] += x[b];
        x[d] = Integer.rotateLeft(x[d] ^ x[a], 8);
        x[c] += x[d];
        x[b] = Integer.rotateLeft(x[b] ^ x[c], 7);
    }
}
