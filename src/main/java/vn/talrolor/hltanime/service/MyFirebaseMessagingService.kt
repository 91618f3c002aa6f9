/*
 * Turns each incoming push message into a tap-to-open notification. Its href comes from the data
 * map and its title and body from the notification part. The payload is attached to an intent for
 * MainActivity and posted on the "fmc_notify" channel, which is created first on Android O and
 * later.
 */
package vn.talrolor.hltanime.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build

import model.NotificationPayload

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import en.app.comic.manga.story.anime.R

import vn.talrolor.hltanime.ui.activity.MainActivity

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val payload = NotificationPayload()

        // href is copied only when the data map holds that key; otherwise the payload keeps its
        // default.
        if (remoteMessage.data.isNotEmpty()) {
            val href = remoteMessage.data["href"]
            if (href != null) {
                payload.href = href
            }
        }

        // A data-only message leaves title and body at their defaults, as does a notification
        // missing either field for that field.
        remoteMessage.notification?.let {
            payload.title = it.title ?: payload.title
            payload.body = it.body ?: payload.body
        }
        val intent = Intent(this, MainActivity::class.java)
        // NEW_TASK is required to start an activity from a service context, and CLEAR_TASK drops
        // the existing task so MainActivity starts fresh.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        intent.putExtra("MyFirebaseMsgService",payload)
        // Request code 0 with FLAG_UPDATE_CURRENT means each message overwrites the extras of the
        // previous pending intent.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        val builder = NotificationCompat.Builder(applicationContext,"fmc_notify")
        builder.setContentIntent(pendingIntent)
        builder.setContentTitle(payload.title)
        builder.setContentText(payload.body)
        builder.setSmallIcon(R.drawable.ic_notifications_none_blac)
        builder.setAutoCancel(true)

        // Creating a channel whose id already exists leaves it unchanged, so repeating this per
        // message is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            builder.setPriority(NotificationCompat.PRIORITY_MAX)

            val channel: NotificationChannel =
                NotificationChannel("fmc_notify", "fmc_notify", NotificationManager.IMPORTANCE_HIGH)
            channel.description = "chanel notification new app"
            notificationManager.createNotificationChannel(channel)
        }

        with(NotificationManagerCompat.from(this)) {
            // The fixed id 1 makes each new notification replace the previous one.
            notify(1, builder.build())
        }
    }

    override fun onNewToken(token: String) {
    }
}
