package random;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.AbstractPlatformRandom;

import java.util.Random;

public final class ThreadRandom extends AbstractPlatformRandom {

    public final ThreadLocal<Random> storage = ThreadLocal.withInitial(Random::new);

    @Override
    public Random getImpl() {
        // The stored Random must not be null; the check below throws otherwise.
        Object obj = storage.get();
        Intrinsics.checkNotNullExpressionValue(obj, "implStorage.get()");
        return (Random) obj;
    }
}
