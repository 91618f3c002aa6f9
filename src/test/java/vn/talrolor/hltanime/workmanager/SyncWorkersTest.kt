/*
 * Builds the two sync workers through the app's own WorkerFactory, runs doWork directly, and
 * checks what they leave behind. It looks at which followed manga get flagged, the notification
 * posted for a new chapter, the back stack its tap rebuilds, and NotifyActivity's list. The worker
 * helper supplies minimal WorkerParameters: no input data, no tags, a direct executor, and
 * updaters whose futures are left unset. The site server is created with each test instance and
 * stopped after it.
 */
package vn.talrolor.hltanime.workmanager

import android.app.NotificationManager
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.adapter.NewChapterAdapter
import en.app.comic.manga.story.anime.R
import kotlinx.coroutines.runBlocking
import model.AnimeItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import site.SiteServer
import vn.talrolor.ApplicationDelegate
import vn.talrolor.hltanime.ui.activity.DetailsActivity
import vn.talrolor.hltanime.ui.activity.MainActivity
import vn.talrolor.hltanime.ui.activity.NotifyActivity
import vn.talrolor.hltanime.ui.activity.StartApp
import java.util.UUID
import java.util.concurrent.Executors

/** The new-chapter sync: both workers as WorkManager builds them with the app's configuration; the notification's tap and Back. */
@RunWith(RobolectricTestRunner::class)
class SyncWorkersTest {
    private val app = RuntimeEnvironment.getApplication() as ApplicationDelegate
    /**
     * JUnit creates a new instance for each test method, so each test gets its own server on a
     * free port.
     */
    private val site = SiteServer.start(0)

    @After
    fun tearDown() = site.stop()

    private fun <T : CoroutineWorker> worker(type: Class<T>): T {
        val factory = app.workManagerConfiguration.workerFactory
        // Run attempt count is 0, and Runnable::run executes background callbacks on the calling
        // thread.
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0,
            Runnable::run, WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()), factory, ProgressUpdater { _, _, _ -> SettableFuture.create() }, ForegroundUpdater { _, _, _ -> SettableFuture.create() })
        // The factory picks the worker by class name; a null result fails at !!, and a different
        // type fails the cast.
        return type.cast(factory.createWorker(app, type.name, params))!!
    }

    @Test
    fun notificationsScreenWithNothingFlaggedSaysSo() {
        StartApp.afterSplash(app, site)
        // With nothing flagged, the screen's status text view shows the empty-list string once it
        // becomes visible.
        val empty = StartApp.launch(Intent(app, NotifyActivity::class.java)).findViewById<TextView>(R.id.tvStatusLoadingChina)!!
        StartApp.idleUntil({ empty.isShown }, 5)
        assertEquals(app.getString(R.string.empty_list), empty.text.toString())
    }

    @Test
    fun workersFlagFollowedMangaWithNewChapterAndNotify() {
        StartApp.afterSplash(app, site)
        val follow = worker(SynDataFollowPriori::class.java)
        val notify = worker(SynDataNotifyWorkPriori::class.java)
        runBlocking {
            // the site's newest chapter of each is Chapter 3: Cafe is up to date
            for ((title, last) in listOf("Cafe on Maple Street" to "Chapter 3", "Blade of the Northern Sky" to "Chapter 2", "The Quiet House" to "Chapter 2")) {
                // Derives the manga's address from its title; for example, "The Quiet House"
                // becomes baseUrl + "manga/the-quiet-house/".
                val href = site.baseUrl() + "manga/" + title.lowercase().replace(' ', '-') + "/"
                follow.tasksRemoteDataSource.insert(AnimeItem(title, href = href, lastChapter = last, isFollow = true))
            }
            assertEquals(ListenableWorker.Result.success(), follow.doWork()) // flags the first, which is then recent
            assertEquals(ListenableWorker.Result.success(), notify.doWork()) // flags the second
        }
        // The test reads notification id 1 and expects its text to name Chapter 3.
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(1)
        assertEquals("New Chapter Chapter 3", shadowOf(posted).contentText)
        val stack = shadowOf(posted.contentIntent).savedIntents // the tap: details over its parent
        assertEquals(listOf(MainActivity::class.java.name, DetailsActivity::class.java.name), stack.map { it.component!!.className })
        assertTrue(stack.last().getBooleanExtra("isNorifyChapter", false))
        val details = StartApp.launch(stack.last())
        details.onBackPressed() // rebuilds the app's task: the splash, on to the main screen
        assertEquals(MainActivity::class.java.name, StartApp.throughSplash(shadowOf(details).nextStartedActivity).component!!.className)

        val screen = StartApp.launch(Intent(app, NotifyActivity::class.java))
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)!!
        val adapter = list.adapter as NewChapterAdapter
        // Two rows are expected: Blade and The Quiet House, the two followed manga stored behind
        // Chapter 3, while Cafe is not among them.
        StartApp.idleUntil({ adapter.itemCount == 2 }, 5)
        // Compared as sets, so the row order is not asserted.
        assertEquals(setOf("Blade of the Northern Sky", "The Quiet House"), adapter.snapshot().items.map { (it as AnimeItem).title }.toSet())
        // A flagged manga's chapter moves on while the screen is open: its row shows the new one.
        val blade = adapter.snapshot().items.first { it!!.title == "Blade of the Northern Sky" }!!
        // Writes straight to the data source the follow worker holds, with no worker run, so the
        // row can only change through the open screen reacting to stored data.
        runBlocking { follow.tasksRemoteDataSource.update(blade.copy(lastChapter = "Chapter 4")) }
        // Re-reads the chapter text of the laid-out rows on every call, so the wait below sees
        // fresh values.
        val chapters = { (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.chapter)!!.text.toString() } }
        // A row shows "New: " plus the stored lastChapter, so Chapter 4 appears as "New: Chapter
        // 4".
        StartApp.idleUntil({ "New: Chapter 4" in chapters() }, 5)
        assertTrue("New: Chapter 4" in chapters())
    }
}
