package random;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;

public final class ThreadRandom extends JavaRandomSource {

    public final ImplStorage storage = new ImplStorage();

    @Override
    public Random getRandom() {
        // The stored Random must not be null; the check below throws otherwise.
        Object obj = storage.get();
        Intrinsics.checkNotNullExpressionValue(obj, "implStorage.get()");
        return (Random) obj;
    }
}
