/*
 * Builds RemoteMessages from Bundles of raw message keys, hands them to the service's
 * onMessageReceived directly, and reads the posted notification back through Robolectric's
 * NotificationManager shadow. Both messages are read back under notification id 1, so the second
 * replaces the first.
 */
package vn.talrolor.hltanime.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import com.google.firebase.messaging.RemoteMessage;
import model.NotificationPayload;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import vn.talrolor.hltanime.ui.activity.MainActivity;

/** A push with a link: the notification it posts opens the app with that link. */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    @Test
    public void messagePostsNotificationOpeningItsHref() {
        Application app = RuntimeEnvironment.getApplication();
        Bundle message = new Bundle();
        message.putString("gcm.n.e", "1"); // a notification part (title, body) besides the data (href)
        message.putString("gcm.n.title", "New chapter");
        message.putString("gcm.n.body", "Chapter 4 is out");
        message.putString("href", "example.com/chapter-4");
        // Robolectric creates the service so it has a context and can reach the notification
        // manager.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage(message));

        Notification posted = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1);
        assertEquals("New chapter", shadowOf(posted).getContentTitle());
        // getSavedIntent returns the intent wrapped in the content PendingIntent. Its component
        // and its parcelable extra under "MyFirebaseMsgService" carry the href.
        Intent opens = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("example.com/chapter-4", opens.<NotificationPayload>getParcelableExtra("MyFirebaseMsgService").getHref());

        Bundle untitled = new Bundle();
        untitled.putString("gcm.n.e", "1");
        untitled.putString("gcm.n.body", "Chapter 5 is out"); // a notification part without a title
        service.onMessageReceived(new RemoteMessage(untitled));
        // Without a title the body still becomes the content text; the title is not checked.
        assertEquals("Chapter 5 is out", shadowOf(shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1)).getContentText());
    }
}
