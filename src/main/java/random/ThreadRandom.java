/*
 * Backs Kotlin's platform random with one java.util.Random per thread, created lazily on that
 * thread's first getImpl call, so threads never share a generator.
 */
package random;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.AbstractPlatformRandom;

import java.util.Random;

public final class ThreadRandom extends AbstractPlatformRandom {

    public final ThreadLocal<Random> storage = ThreadLocal.withInitial(Random::new);

    @Override
    public Random getImpl() {
        Random random = storage.get();
        Intrinsics.checkNotNullExpressionValue(random, "implStorage.get()");
        return random;
    }
}
