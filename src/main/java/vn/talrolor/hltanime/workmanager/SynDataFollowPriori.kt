/*
 * Background job that finds one stored anime item with a newer chapter and posts a notification
 * for it. doWork checks a timestamp in shared preferences and then calls synData. synData skips
 * items refreshed within three hours, fetches the details of each other item and compares its
 * chapter list with the stored lastChapter. The first item found with a newer chapter is saved and
 * returned, which ends the scan, and doWork turns it into a notification that opens
 * DetailsActivity.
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
 * The data source is a third constructor argument, which WorkManager's default reflection-based
 * factory cannot supply, so a custom WorkerFactory has to build this worker.
 */
class SynDataFollowPriori (val context:Context,
                          workerParameters:WorkerParameters,
                          val tasksRemoteDataSource: TasksRemoteDataSource
                          ): CoroutineWorker(context, workerParameters) {

    /**
     * Returns the new chapter with its already-saved item, or null when no item has one. Only the
     * list load runs on the data source's dispatcher.
     */
    suspend fun synData(): Pair<Chapter, AnimeItem>? {
        val allAnimeItem = withContext(tasksRemoteDataSource.dispatcher) {
            tasksRemoteDataSource.getAllAnimeList()
        }
        for (animeItem in allAnimeItem){
            val currentTime =  System.currentTimeMillis()

            // An item stamped at 10:00 is skipped until 13:00, and skipped items also skip the 300
            // ms pause.
            val timeCaching = animeItem.time + TimeUnit.HOURS.toMillis(3)
            if (currentTime  < timeCaching)
                continue

            // For "a//b/c", removing "//" gives "ab/c", and the text after the first "/" is "c".
            // When no "/" is left, indexOf gives -1 and the whole string is used.
            val href = animeItem.href.replace("//","")
            val indexStartCat = href.indexOf("/") + 1
            val category = href.substring(indexStartCat)

            val result = tasksRemoteDataSource.getDetailsDocument(category)
            if (isSuccess(result))
            {
                val chapterData = (data(result) as Resource<ChapterData>?)?.data
                if (chapterData != null)
                {

                    val chapters = chapterData.chapters

                    //find chapter not update
                    val indexChapterNotUpdate = chapters.indexOfFirst {
                        it.title.trim() == animeItem.lastChapter.trim()
                    }

                    // The list is treated as newest first. With titles [12, 11, 10] and
                    // lastChapter 10, the sublist is [12, 11] and 12 is reported. A match at index
                    // 0 gives an empty sublist, and an unmatched title gives -1, so in both cases
                    // the item is left alone.
                    if (indexChapterNotUpdate >= 0 && indexChapterNotUpdate < chapters.size)
                    {
                        val chapterUpdates = chapters.subList(0,indexChapterNotUpdate)
                        if (chapterUpdates.isNotEmpty())
                        {
                            val newChapter = chapterUpdates.first()
                            // The new time restarts this item's three-hour wait, and the saved
                            // lastChapter keeps the same chapter from being reported again.
                            animeItem.lastChapter = newChapter.title
                            animeItem.time = Calendar.getInstance().timeInMillis
                            animeItem.isNewAnimeUpdate = true
                            tasksRemoteDataSource.update(animeItem)
                            return Pair(newChapter, animeItem)
                        }

                    }
                }

            }
            delay(300L)

        }
        return null
    }

    /**
     * No path asks WorkManager to retry, and success is returned even when nothing ran.
     */
    override suspend fun doWork(): Result {
        val sharedPref: SharedPreferences = context
            .getSharedPreferences(
                context.getString(R.string.preference_local_user_onl),Context.MODE_PRIVATE)
        val notifyOnlineUser =
            sharedPref.getLong("KeyNotifyUserOnl", System.currentTimeMillis())
        // The extra second lets the sync run when the key is absent. The default is the time read
        // just above, so now + 1000 exceeds it.
        val currentTime =  System.currentTimeMillis() + 1000


        // skip the sync while the stored timestamp is still ahead of now
        if (currentTime  > notifyOnlineUser ){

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
                    // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent and
                    // replaces its extras with the latest item.
                    getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)
                }

                // SynDataNotifyWorkPriori registers this same channel id under a different channel
                // name.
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
                    builder.priority = NotificationCompat.PRIORITY_MAX
                    val notificationChannel = NotificationChannel(
                        channelId,"WorkManagerAppen.app.comic.manga.story.anime",
                        NotificationManager.IMPORTANCE_HIGH)
                    // Configure the notification channel.
                    notificationChannel.description = "Chanel notification new chapter"
                    notificationManager.createNotificationChannel(notificationChannel)
                }
                val notificationManagerCompat = NotificationManagerCompat.from(context)
                // Fixed id 1 means a new notification replaces the previous one instead of
                // stacking.
                notificationManagerCompat.notify(1, builder.build())
            }

        }

        return Result.success()
    }
}
