/*
 * Worker that checks stored anime items for a newer chapter and posts one notification when it
 * finds one. doWork reads a timestamp from shared preferences and goes on only when that timestamp
 * is not ahead of now. synData then walks the item list, leaves out items refreshed within the
 * last four hours, loads the details of each other item and compares its chapters with the
 * recorded last chapter. The first item with a newer chapter is saved with the new title and time
 * and returned, and doWork shows it in a notification whose tap opens DetailsActivity.
 */
package vn.talrolor.hltanime.workmanager

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import model.AnimeItem
import model.Chapter
import model.ChapterData
import model.Resource
import model.data
import model.isSuccess
import app.network.remote.TasksRemoteDataSource
import en.app.comic.manga.story.anime.R
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import vn.talrolor.hltanime.ui.activity.DetailsActivity

/**
 * The data source arrives as a third constructor argument, so WorkManager needs a custom
 * WorkerFactory to create this worker; the default reflection-based factory cannot supply it.
 */
class SynDataNotifyWorkPriori (val context:Context,
                          workerParameters:WorkerParameters,
                              val tasksRemoteDataSource: TasksRemoteDataSource
    ): CoroutineWorker(context, workerParameters) {

    /**
     * Gives back the first new chapter found and its already-saved item, or null once every item
     * has been skipped, failed or matched. Only getAllAnimeList runs on the data source's
     * dispatcher.
     */
    suspend fun synData() : Pair<Chapter, AnimeItem>? {
        val allItems = withContext(tasksRemoteDataSource.dispatcher) {
            tasksRemoteDataSource.getAllAnimeList()
        }
        for (animeItem in allItems){
            val currentTimeCaching = System.currentTimeMillis()
            // With the four-hour window, an item whose time is 08:00 is next fetched at or after
            // 12:00. Skipped items do not wait the 300 ms.
            val timeCaching = animeItem.time + TimeUnit.HOURS.toMillis(4)

            if (currentTimeCaching  < timeCaching) continue

            // For "x//y/z", the replacement gives "xy/z", and the substring after the first "/" is
            // "z". When no "/" remains, the whole text is kept because indexOf returns -1.
            val href = animeItem.href.replace("//","")
            val indexStartCat = href.indexOf("/") + 1
            val category = href.substring(indexStartCat)

            val resultDetails = tasksRemoteDataSource.getDetailsDocument(category)
            if (isSuccess(resultDetails))
            {
                val chapterData = (data(resultDetails) as Resource<ChapterData>?)?.data
                if (chapterData != null)
                {
                    val chapters = chapterData.chapters

                    //find chapter not update
                    val indexChapterNotUpdate = chapters.indexOfFirst {
                        it.title.trim() == animeItem.lastChapter.trim()
                    }

                    // Chapters before the recorded one count as newer, so the first of them is the
                    // latest. Chapters [8, 7, 6] with lastChapter 6 give [8, 7] and report 8. A
                    // lastChapter of 8 gives an empty sublist and no change, and an unknown title
                    // gives -1 and no change.
                    if (indexChapterNotUpdate >= 0 && indexChapterNotUpdate < chapters.size)
                    {
                        val chapterUpdates = chapters.subList(0,indexChapterNotUpdate)
                        if (chapterUpdates.isNotEmpty())
                        {
                            val newChapter = chapterUpdates.first()
                            animeItem.lastChapter = newChapter.title
                            // Resetting time starts a new four-hour wait for this item, and the
                            // saved lastChapter makes the next comparison start from the reported
                            // chapter.
                            animeItem.time = Calendar.getInstance().timeInMillis
                            animeItem.isNewAnimeUpdate = true
                            tasksRemoteDataSource.update(animeItem)

                            // Only one item is handled per run, and later items are left for the
                            // next one.
                            return Pair(newChapter, animeItem)
                        }

                    }
                }

            }
            // The pause follows each fetched item that produced no update.
            delay(300L)

        }

        return null
    }

    override suspend fun doWork(): Result {
        val sharedPref: SharedPreferences = context.getSharedPreferences(
            context.getString(R.string.preference_local_user_onl),Context.MODE_PRIVATE)
        val notifyOnlineUser =
            sharedPref.getLong("KeyNotifyUserOnl", System.currentTimeMillis())
        // Adding 1000 ms lets the sync run when the key is absent, since the default equals the
        // current time at the read and now + 1000 exceeds it.
        val currentTime = System.currentTimeMillis() + 1000

        // skip the sync while the stored timestamp is still ahead of now
        if (currentTime  > notifyOnlineUser )
        {

            val chapterAndAnimeItem = synData()

            if (chapterAndAnimeItem != null)
            {
                val chapter = chapterAndAnimeItem.first
                val animeItem = chapterAndAnimeItem.second

                val intent = Intent(context, DetailsActivity::class.java).apply {
                    flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                            or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    putExtra("javaClass",animeItem)
                    putExtra("isNorifyChapter",true)
                }

                // Create the TaskStackBuilder and add the intent, which inflates the back stack
                val pendingIntent: PendingIntent? = TaskStackBuilder.create(context).run {
                    addNextIntentWithParentStack(intent)
                    // Request code 0 with FLAG_UPDATE_CURRENT keeps reusing one pending intent and
                    // refreshes its extras with the latest item.
                    getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)
                }

                // SynDataFollowPriori uses this channel id too, with a different channel name.
                val channelId = "SynDataChapter"
                val builder = NotificationCompat.Builder(applicationContext, channelId)
                builder.setContentIntent(pendingIntent)
                builder.setContentTitle(animeItem.title)
                builder.setContentText("New Chapter ${chapter.title}")
                builder.setSmallIcon(R.drawable.ic_notifications_none_blac)
                builder.setAutoCancel(true)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val notificationManager =
                        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    // PRIORITY_MAX is applied only when this channel branch runs.
                    builder.priority = NotificationCompat.PRIORITY_MAX
                    val notificationChannel = NotificationChannel(
                        channelId,"WorkManagerApp",
                        NotificationManager.IMPORTANCE_HIGH)
                    // Configure the notification channel.
                    notificationChannel.description = "Chanel notification new chapter"
                    notificationManager.createNotificationChannel(notificationChannel)
                }
                val notificationManagerCompat = NotificationManagerCompat.from(context)
                // Notification id 1 is shared by every post here and in SynDataFollowPriori, so a
                // new notification replaces whatever was shown.
                notificationManagerCompat.notify(1, builder.build())
            }

        }


        return Result.success()
    }
}
