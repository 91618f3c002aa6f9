/*
 * Checks the local data source against the Room database the app builds, with each test writing
 * items through the source and reading them back through its plain queries, its LiveData or its
 * paging flow. setUp builds the database and source before each test, and tearDown closes the
 * database afterwards. The item helper makes rows that differ only in href and the title derived
 * from it. The await helper lets LiveData results that arrive on the main looper be checked from
 * the test thread.
 */
package app.anime.dao

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import model.AnimeItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import vn.talrolor.hltanime.data.local.AppDb

/** The local store as the app builds it: the Room database "app.db" and the IO dispatcher. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalDataSourceTest {
    private lateinit var db: AppDb
    private lateinit var local: LocalDataSource

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        db = AppDb.Companion(null).getDatabase(context)
        // The source reads and writes through this database's item DAO, so closing db in tearDown
        // ends the source's access too.
        local = TaskLocalDataSourceImpl(db.itemDao(), Dispatchers.IO, context)
    }

    @After
    fun tearDown() = db.close()

    /**
     * The title is derived from the href, so item("a") is titled "Title a", which is the key
     * chapterBeingReadIsStoredForThatItem passes to setChapterUserReading.
     */
    private fun item(href: String) = AnimeItem("Title $href", "", "", href, false, "Chapter 1")

    /** Runs the main looper until the LiveData holds the expected value. */
    private fun <T> LiveData<T>.await(expected: T) {
        // An inactive LiveData may never load, so the empty observer keeps it active; it is never
        // removed, so later values keep arriving.
        observeForever {}
        // At most 500 rounds with a 10 ms sleep each, about five seconds plus idle time, before
        // the final assert reports whatever value is held.
        for (i in 0 until 500) {
            // Idling the main looper delivers values that were posted to it from other threads.
            shadowOf(Looper.getMainLooper()).idle()
            if (value == expected) break
            Thread.sleep(10)
        }
        assertEquals(expected, value)
    }

    @Test
    fun insertedItemReadsBackByHref() = runBlocking {
        val a = item("a")
        local.insert(a)
        assertEquals(a, local.getAnime("a"))
        assertEquals(null, local.getAnime("b"))
    }

    @Test
    fun markingReadPutsItemOnTopOfReadList() = runBlocking {
        // Item a is read at time 200 and b is then updated to read at time 300. The expected order
        // b, a shows the read list puts the larger time first, and index 0 carrying "Chapter 4"
        // shows updateQuery replaced b's fields.
        local.insert(item("a").copy(isRead = true, time = 200))
        local.insert(item("b"))
        local.updateQuery(item("b").copy(isRead = true, time = 300, lastChapter = "Chapter 4"))
        val read = local.getItemsAnimeReaded()
        assertEquals(listOf("b", "a"), read.map { it.href })
        assertEquals("Chapter 4", read[0].lastChapter)
    }

    @Test
    fun followAndUnfollow() {
        val a = item("a")
        runBlocking { local.insert(a) }
        // observeFollowState suspends, so it runs inside runBlocking; await runs outside it so
        // this thread is free to idle the main looper.
        val follow = runBlocking { local.observeFollowState(a) }
        follow.await(0)
        // Inserting with the same href replaces the stored row, which is what flips the observed
        // value between 0 and 1.
        runBlocking { local.insert(a.copy(isFollow = true)) }
        follow.await(1)
        assertEquals(listOf("a"), runBlocking { local.getAnimeFollowList() }.map { it.href })
        runBlocking { local.insert(a.copy(isFollow = false)) }
        follow.await(0)
        assertTrue(runBlocking { local.getAnimeFollowList() }.isEmpty())
    }

    @Test
    fun chapterBeingReadIsStoredForThatItem() = runBlocking {
        local.insert(item("a"))
        local.insert(item("b"))
        // "-1" is what comes back before any chapter is stored; the final check on b shows the
        // setter changes only the row whose title matches.
        assertEquals("-1", local.getCurrentChapterUserReading("Title a"))
        local.setChapterUserReading("Title a", "Chapter 7")
        assertEquals("Chapter 7", local.getCurrentChapterUserReading("Title a"))
        assertEquals("Chapter 7", local.getAnime("a")!!.chapterUserReading)
        assertEquals("-1", local.getAnime("b")!!.chapterUserReading)
    }

    @Test
    fun flaggedItemComesOutOfNewChapterPages() = runBlocking {
        local.insert(item("a").copy(isNewAnimeUpdate = true))
        local.insert(item("b"))
        // presentPagingDataEvent does nothing because only snapshot() is read; collection runs on
        // Default, off the blocked test thread.
        val pages = object : PagingDataPresenter<AnimeItem>(Dispatchers.Default) {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<AnimeItem>) {}
        }
        // The paging flow does not end by itself, so the job is cancelled once items appear;
        // otherwise runBlocking would wait forever.
        val job = launch(Dispatchers.Default) { local.observeAnimeReaded().collectLatest { pages.collectFrom(it) } }
        // Polls every 20 ms and throws after 5 seconds if no page arrives.
        withTimeout(5000) { while (pages.snapshot().items.isEmpty()) delay(20) }
        job.cancel()
        assertEquals(listOf("a"), pages.snapshot().items.map { it.href })
    }

    @Test
    fun seedFillsEmptyTableOnceAndNotAgain() = runBlocking {
        // The seed must be non-empty, or the checks below would pass on empty lists.
        val seed = local.loadAnimesFromRaw()
        assertTrue(seed.isNotEmpty())
        local.insertList(seed)
        assertEquals(seed.map { it.href }.toSet(), local.getItemsAnimeGay().map { it.href }.toSet())
        // The first seed row is followed and then the whole seed is inserted again. An unchanged
        // row count and a kept follow flag show the second insertList neither duplicated nor
        // replaced existing rows.
        local.insert(seed[0].copy(isFollow = true))
        local.insertList(local.loadAnimesFromRaw())
        assertEquals(seed.size, local.getAllAnimeList().size)
        assertTrue(local.getAnime(seed[0].href)!!.isFollow)
    }
}
