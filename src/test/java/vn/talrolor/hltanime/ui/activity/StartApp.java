package vn.talrolor.hltanime.ui.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.impl.Processor;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;
import app.network.remote.SiteConfig;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.FirebaseDatabase;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import site.SiteServer;
import vn.talrolor.hltanime.data.local.AppDb;

/**
 * The README's start command (mvn -B -Pstart test): Robolectric hosts the app. It starts the stand-in
 * site, does what Android does at process start (the manifest's content providers, which initialize
 * Firebase; a validated network), points the database client and the site's address at the stand-in, launches
 * the manifest's launcher activity with the manifest's Application, lets the splash timer run out,
 * then prints the main screen's texts and writes target/main-screen.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        PrintStream out = System.out;
        System.setOut(new PrintStream(OutputStream.nullOutputStream())); // the JVM paging library's debug log
        SiteServer site = SiteServer.start(0);
        try {
            Activity main = fromLauncher(RuntimeEnvironment.getApplication(), site);
            View decor = main.getWindow().getDecorView();
            idleUntil(() -> rows(decor) > 0, 20);
            idleUntil(() -> false, 2); // the covers
            StringBuilder texts = new StringBuilder();
            print(decor, texts);
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            File png = new File("target/main-screen.png").getAbsoluteFile();
            try (FileOutputStream file = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, file);
            }
            out.println("\n== " + main.getClass().getSimpleName() + " shows (site and database at " + site.baseUrl() + "):\n"
                    + texts + "== screenshot: " + png);
            assertTrue("the home list shows no rows", rows(decor) > 0);
        } finally {
            site.stop();
            System.setOut(out);
        }
    }

    /**
     * What Android does at process start: the manifest's content providers, a validated network; the database client and
     * the site's address (the code's default is the real site) at the stand-in.
     */
    @SuppressWarnings("unchecked")
    static void process(Application app, SiteServer site) throws Exception {
        PackageManager pm = app.getPackageManager();
        for (ProviderInfo provider : pm.getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.setupContentProvider((Class<ContentProvider>) Class.forName(provider.name), provider.authority);
        }
        FirebaseDatabase.getInstance().useEmulator("127.0.0.1", site.port());
        SiteConfig.baseUrl = site.baseUrl();
        online(app, true);
    }

    /** The manifest's launcher activity, started as the launcher starts it, on to the screen that the splash opens. */
    public static Activity fromLauncher(Application app, SiteServer site) throws Exception {
        process(app, site);
        return launch(throughSplash(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())));
    }

    /** Runs the splash that the intent starts until it starts its next screen (the 3 s timer included); returns that intent. */
    public static Intent throughSplash(Intent intent) throws Exception {
        Activity splash = launch(intent);
        idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null, 10);
        return shadowOf(splash).getNextStartedActivity();
    }

    /** Writes AppStatusV1/<key> in the database, as the app's remote config is changed. */
    public static void setStatus(String key, Object value) throws InterruptedException {
        Task<Void> put = FirebaseDatabase.getInstance().getReference().child("AppStatusV1").child(key).setValue(value);
        idleUntil(put::isComplete, 5);
    }

    /**
     * A test's own process: no database open yet, and a WorkManager with the app's configuration that keeps the work it
     * is given and runs none (no scheduler).
     */
    public static void newProcess(Application app) {
        AppDb.INSTANCE = null;
        Configuration config = ((Configuration.Provider) app).getWorkManagerConfiguration();
        TaskExecutor tasks = new WorkManagerTaskExecutor(config.getTaskExecutor());
        WorkDatabase db = WorkDatabase.create(app, config.getTaskExecutor(), true);
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, config, tasks, db, List.of(), new Processor(app, config, tasks, db, List.of())));
    }

    /** A new process past the splash. */
    public static void afterSplash(Application app, SiteServer site) throws Exception {
        newProcess(app);
        process(app, site);
    }

    /** The host's active network; validated is what a device with working internet reports. */
    public static void online(Application app, boolean validated) {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        if (validated) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    @SuppressWarnings("unchecked")
    public static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper in 100 ms steps of its clock until done or the seconds run out. */
    public static void idleUntil(BooleanSupplier done, int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 10 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    static int rows(View view) {
        int n = view instanceof RecyclerView && view.isShown() ? ((RecyclerView) view).getChildCount() : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) n += rows(((ViewGroup) view).getChildAt(i));
        }
        return n;
    }

    static void print(View view, StringBuilder texts) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) return; // off screen
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
