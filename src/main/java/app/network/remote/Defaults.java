package app.network.remote;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.FormBody;

public final class Defaults {
    public static final int DEFAULT_VALUE;

    static {
        // Always zero. The rest of this block runs once, when the class is first initialised.
        DEFAULT_VALUE = 0;
        // Only triggers the initialisation of the classes below; nothing is kept.
        ArrayList<String> firstList = new ArrayList<>();
        ArrayList<String> secondList = new ArrayList<>();
        new FormBody(firstList, secondList);
        TimeUnit unit = TimeUnit.MINUTES;
        unit.toSeconds(10);
        Object loaded = CacheControl.FORCE_NETWORK;
    }
}
