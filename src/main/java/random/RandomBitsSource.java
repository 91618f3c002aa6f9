/*
 * Supplies random bits through an abstract nextBits method, with a shared DEFAULT instance that
 * forwards every call to one platform Random created when the class initialises.
 */
package random;

import java.io.Serializable;

import kotlin.internal.PlatformImplementationsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.random.Random;

public abstract class RandomBitsSource {

    public static final DefaultRandomBits DEFAULT = new DefaultRandomBits(null);

    public static final Random IMPLEMENTATION = PlatformImplementationsKt.IMPLEMENTATIONS.defaultPlatformRandom();

    public abstract int nextBits(int bitCount);

    /**
     * Serializable but holds no state of its own; all randomness comes from the static
     * IMPLEMENTATION.
     */
    public static final class DefaultRandomBits extends RandomBitsSource implements Serializable {
        public DefaultRandomBits(DefaultConstructorMarker marker) {
        }

        // delegates to the platform's default source
        @Override
        public int nextBits(int bitCount) {
            return RandomBitsSource.IMPLEMENTATION.nextBits(bitCount);
        }
    }
}
