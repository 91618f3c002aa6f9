package random;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class RandomBitsSource {

    /**
     * DEFAULT keeps no state of its own; every call goes to IMPLEMENTATION, which is fixed once at
     * class initialization.
     */
    public static final DefaultRandomBits DEFAULT = new DefaultRandomBits(null);

    public static final RandomBitsSource IMPLEMENTATION = platform.Platforms.CURRENT.defaultRandom();

    public abstract int nextBits();

    public static final class DefaultRandomBits extends RandomBitsSource implements Serializable {
        public DefaultRandomBits(DefaultConstructorMarker marker) {
        }

        // delegates to the platform's default source
        @Override
        public int nextBits() {
            return RandomBitsSource.IMPLEMENTATION.nextBits();
        }
    }
}
