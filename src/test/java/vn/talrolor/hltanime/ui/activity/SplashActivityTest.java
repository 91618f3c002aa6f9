/*
 * Drives SplashActivity with the app's own Application and checks where it leads. Online it starts
 * MainActivity as a new cleared task, and a missing remote config still reaches MainActivity.
 * Offline it shows a no-internet dialog and starts nothing. An update flag makes MainActivity show
 * an update dialog, and an href extra reaches MainActivity, which opens it for viewing. Each test
 * starts its own SiteServer and points the database client at its port; tearDown stops it and
 * resets AppFlags.updating so a value set in one test does not carry into the next.
 */
package vn.talrolor.hltanime.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;
import app.ui.AppFlags;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.FirebaseDatabase;
import en.app.comic.manga.story.anime.R;
import model.NotificationPayload;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import site.SiteServer;

/** The start job with the manifest's Application: splash, remote config, timer, main screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private SiteServer site;

    @Before
    public void setUp() throws Exception {
        site = SiteServer.start(0);
        // initializeApp has to run before FirebaseDatabase.getInstance(), which the next line and
        // StartApp.setStatus use.
        FirebaseApp.initializeApp(app);
        FirebaseDatabase.getInstance().useEmulator("127.0.0.1", site.port());
    }

    @After
    public void tearDown() {
        site.stop();
        AppFlags.updating = false;
    }

    /** Runs the splash online until it starts its next screen; returns that intent. */
    private Intent splash(Intent intent) throws Exception {
        StartApp.online(app, true);
        // A null argument means the plain splash intent with no extras.
        return StartApp.throughSplash(intent != null ? intent : new Intent(app, SplashActivity.class));
    }

    private static CharSequence dialogMessage() {
        // Reads the message of the most recently shown dialog; if no dialog was shown,
        // getLatestDialog gives null and this throws.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText();
    }

    @Test
    public void onlineSplashOpensMain() throws Exception {
        Intent next = splash(null);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Exact equality, so any other flag added to the intent fails this check.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, next.getFlags());
    }

    @Test
    public void missingConfigStillOpensMain() throws Exception {
        // Deletes the whole AppStatusV1 node and waits up to 5 seconds for the write before the
        // splash reads the config.
        Task<Void> drop = FirebaseDatabase.getInstance().getReference().child("AppStatusV1").setValue(null);
        StartApp.idleUntil(drop::isComplete, 5);
        assertEquals(MainActivity.class.getName(), splash(null).getComponent().getClassName());
    }

    @Test
    public void offlineShowsNoInternetDialog() throws Exception {
        // The network keeps the internet capability but lacks validation, and the test expects the
        // splash to treat that as offline.
        StartApp.online(app, false);
        // Built directly rather than through splash(), because that helper would mark the network
        // validated again.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        StartApp.idleUntil(() -> ShadowDialog.getLatestDialog() != null, 5);
        assertEquals(app.getString(R.string.no_internet), dialogMessage());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void updateFlagShowsUpdateDialog() throws Exception {
        StartApp.setStatus("isUpdate", true);
        // The update dialog comes from MainActivity, so MainActivity is built from the intent the
        // splash started before the latest dialog is read.
        Robolectric.buildActivity(MainActivity.class, splash(null)).setup();
        assertEquals(app.getString(R.string.update_anime), dialogMessage());
    }

    @Test
    public void hrefExtraReachesMainAndOpens() throws Exception {
        Intent next = splash(new Intent(app, SplashActivity.class).putExtra("href", "example.com/chapter-2"));
        // The splash carries the href on to MainActivity inside a NotificationPayload under the
        // key MyFirebaseMsgService.
        assertEquals("example.com/chapter-2", next.<NotificationPayload>getParcelableExtra("MyFirebaseMsgService").getHref());
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://example.com/chapter-2", view.getDataString());
    }
}
