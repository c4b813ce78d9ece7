package rng;

import java.util.Random;

/**
 * A Kotlin Random that draws from a java.util.Random (ThreadLocalRandomProvider gives the current
 * thread's ThreadLocalRandom): random bits are the upper bits of the source's next int.
 */
public abstract class RandomBase extends kotlin.random.Random {
    public abstract Random random();

    /**
     * Java takes a shift distance mod 32, so >>> 32 keeps the whole draw; the mask, 0 for bitCount
     * 0, zeroes it.
     */
    @Override
    public int nextBits(int bitCount) {
        // bitCount 0 gives 0; otherwise the top bitCount bits of a 32-bit draw.
        return (random().nextInt() >>> (32 - bitCount)) & (-bitCount >> 31);
    }
}
