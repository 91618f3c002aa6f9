/*
 * Runs the remote data source's fetch and paging jobs against a local SiteServer started on a free
 * port, with the Firebase database pointed at that server's port as well. setUp builds the Room
 * database, starts the server, initializes Firebase and reads AppStatusV1, which sets
 * SiteConfig.baseUrl to the server's address, before building the client and data source the way
 * the app does. Database answers and Firebase task listeners land on the main looper, so waits go
 * through idleUntil, which idles that looper until a condition holds.
 */
package app.network.remote

import android.app.Application
import android.graphics.Bitmap
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import app.anime.dao.TaskLocalDataSourceImpl
import app.network.interceptor.CloudflareInterceptor
import app.network.interceptor.NetworkStatusInterceptor
import app.network.module.NetworkModule
import app.ui.AppFlags
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.google.firebase.FirebaseApp
import com.google.firebase.database.FirebaseDatabase
import config.ConfigFailureCallback
import config.ConfigFetchCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import model.AnimeItem
import model.ApiResult
import model.Chapter
import model.ListItem
import model.NewChapterEvent
import model.ReadingState
import model.ReadsItem
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import remote.PlayerLinksFetch
import site.SiteServer
import vn.talrolor.hltanime.data.local.AppDb

/**
 * The site jobs against the stand-in site, with the data source built as AppComponent builds it and
 * the site's address read from AppStatusV1 as the app reads it at start.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteDataSourceTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var site: SiteServer
    private lateinit var db: AppDb
    private lateinit var ds: TasksRemoteDataSource
    private lateinit var base: String
    /**
     * Relative path: joined to base for absolute URLs and passed as-is to getDetailsDocument.
     */
    private val prime = "manga/the-prime-immortal-magic/"

    @Before
    fun setUp() {
        db = AppDb.Companion(null).getDatabase(context)
        // Port 0 lets the system pick a free port; the address and port are then read back from
        // the server.
        site = SiteServer.start(0)
        base = site.baseUrl()
        FirebaseApp.initializeApp(context)
        // Pointing the database emulator at the server's port makes AppStatusV1 and chapter nodes
        // come from that server.
        FirebaseDatabase.getInstance().useEmulator("127.0.0.1", site.port())
        // The status read yields 1 while the server runs; siteDownGivesErrors expects 2 after
        // stopping it.
        assertEquals(1, readAppStatus().value)
        // The client gets the same cache and interceptors the app's providers use. The data source
        // then shares it through both SiteConfig and the Retrofit service, with a local source
        // over this test's database.
        val client = NetworkModule.provideOkHttpClient(NetworkModule.provideCache(context),
            NetworkStatusInterceptor(NetworkChecker(context)), context, CloudflareInterceptor(context, NetworkChecker(context)))
        ds = TasksRemoteDataSource(SiteConfig(client), Dispatchers.IO, NetworkModule.provideRetrofitService(client), context,
            TaskLocalDataSourceImpl(db.itemDao(), Dispatchers.IO, context))
    }

    @After
    fun tearDown() {
        site.stop()
        db.close()
    }

    /** Runs the main looper, where the app's callbacks land, until the condition holds. */
    private fun idleUntil(done: () -> Boolean) {
        // After a 10-second deadline the final assertTrue fails, so a condition that never holds
        // fails instead of hanging.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    /** ActivityHomeViewModel.fetchAppConfig: AppStatusV1 read with the config callbacks. */
    private fun readAppStatus(): MutableLiveData<Int> {
        // result is written from a Default coroutine and read on the test thread. Task listeners
        // added without an executor run on the main thread, so result stays null until idleUntil
        // idles the main looper.
        var result: MutableLiveData<Int>? = null
        CoroutineScope(Dispatchers.Default).launch {
            result = suspendCancellableCoroutine { continuation ->
                val task = FirebaseDatabase.getInstance().reference.child("AppStatusV1").get()
                // Both listeners get the same continuation; whichever fires resumes it with the
                // MutableLiveData that becomes result.
                task.addOnSuccessListener(ConfigFetchCallback<Any>(continuation))
                task.addOnFailureListener(ConfigFailureCallback(continuation))
            }
        }
        idleUntil { result != null }
        return result!!
    }

    /**
     * Any ApiResult other than Success makes the cast throw, which fails the test at the call.
     */
    private fun <T> ok(result: ApiResult<T>): T = (result as ApiResult.Success<T>).data

    /**
     * A null key makes a refresh load and any other key an append with that key, both with load
     * size 8 and no placeholders. An Error or Invalid result fails the cast.
     */
    private fun <K : Any, V : Any> PagingSource<K, V>.page(key: K?) = runBlocking {
        load(if (key == null) LoadParams.Refresh(null, 8, false) else LoadParams.Append(key, 8, false)) as LoadResult.Page<K, V>
    }

    @Test
    fun appStatusSetsFlagsAndBaseUrl() {
        // Each flag and the base URL start opposite to what the status read sets, so the asserts
        // below show the read overwrote all of them.
        SiteConfig.baseUrl = "https://alltopmanga.com/"
        AppFlags.reloadEnabled = false
        AppFlags.chaptersLoaded = true
        AppFlags.updating = true
        AppFlags.notifyEnabled = false
        assertEquals(1, readAppStatus().value)
        assertEquals(base, SiteConfig.baseUrl)
        assertTrue(AppFlags.reloadEnabled && AppFlags.notifyEnabled && !AppFlags.chaptersLoaded && !AppFlags.updating)
    }

    @Test
    fun homePageGivesSectionsAndRows() {
        // An empty path asks for the home page: two section headers, each holding its own items,
        // followed by item rows, six entries in all.
        val list = ok(runBlocking { ds.getDocument("") }).data!!
        val trending = list[0] as NewChapterEvent
        assertEquals("Trending Now", trending.title)
        assertEquals(listOf("The Prime Immortal Magic", "Blade of the Northern Sky", "Cafe on Maple Street"), trending.items!!.map { it.title })
        assertEquals("Random Manga", (list[1] as NewChapterEvent).title)
        assertEquals(3, (list[1] as NewChapterEvent).items!!.size)
        val row = list[2] as AnimeItem
        // Image and link come back absolute, resolved against the server's base address.
        assertEquals(listOf("The Prime Immortal Magic", base + "img/cover/the-prime-immortal-magic.png", base + prime, "Chapter 4"),
            listOf(row.title, row.img, row.href, row.lastChapter))
        assertEquals(6, list.size)
    }

    @Test
    fun detailPageGivesDescriptionAndChaptersInOrder() {
        val detail = ok(runBlocking { ds.getDetailsDocument(prime) }).data!!
        assertTrue(detail.anime!!.des.startsWith("A failed disciple finds a book of forgotten spells"))
        // Chapters come newest first, and their links are absolute.
        assertEquals(listOf("Chapter 4", "Chapter 3", "Chapter 2", "Chapter 1"), detail.chapters.map { it.title })
        assertEquals(base + prime + "chapter-4/", detail.chapters[0].href)
        // A title in a flagged genre (Ecchi) comes back without item and chapters.
        val flagged = ok(runBlocking { ds.getDetailsDocument("manga/summer-resort-days/") }).data!!
        assertNull(flagged.anime)
        assertTrue(flagged.chapters.isEmpty())
    }

    @Test
    fun chapterGivesItsPageImages() {
        // Takes an absolute chapter URL; its page images are numbered 1 to 4 under that chapter's
        // directory.
        val pages = ok(runBlocking { ds.getReadsNewDocument(base + prime + "chapter-2/") }).data!!
        assertEquals((1..4).map { ReadsItem(base + "img/page/the-prime-immortal-magic/2/$it.png") }, pages)
    }

    @Test
    fun searchGivesOnlyMatchingTitles() {
        val found = ok(runBlocking { ds.getDataSearch("the") })
        // Results keep the page's order, and each row carries its cover and latest chapter.
        assertEquals(listOf("The Prime Immortal Magic", "Blade of the Northern Sky", "The Quiet House"), found.map { it.title })
        assertEquals(base + "img/cover/the-quiet-house.png", found[2].img)
        assertEquals("Chapter 3", found[2].lastChapter)
        assertTrue(ok(runBlocking { ds.getDataSearch("zzzz") }).isEmpty())
        // A result row without a latest-chapter link is left out; the rest of the page still converts.
        val row = "<div class=\"row c-tabs-item__content\"><div class=\"tab-thumb c-image-hover\"><a href=\"%s\" title=\"%s\"><img src=\"c.png\"></a></div>%s</div>"
        // Two rows from the template, whose slots are link, title and extra markup. "New" gets no
        // latest-chapter block and "Old" gets one, so only "Old" survives conversion.
        val page = "<div class=\"c-tabs-item\">" + row.format("h1", "New", "") + row.format("h2", "Old", "<div class=\"meta-item latest-chap\"><a>Chapter 2</a></div>") + "</div>"
        assertEquals(listOf("Old"), (MangaListConverter().convert(page.toResponseBody()) as List<*>).map { (it as AnimeItem).title })
    }

    /** The paged LiveData as a screen shows it; reading index i asks for the page after it. */
    private fun <T : Any> present(live: LiveData<PagingData<T>>) = object : PagingDataPresenter<T>(Dispatchers.Main) {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {}
    }.also { presenter -> live.observeForever { CoroutineScope(Dispatchers.Main).launch { presenter.collectFrom(it) } } }

    /**
     * A missing load state counts as not at the end.
     */
    private fun PagingDataPresenter<*>.atEnd() = loadStateFlow.value?.append?.endOfPaginationReached == true

    @Test
    fun homePagingWalksToPage2AndStopsAtTheLastPage() {
        // The first page fills six entries. Reading index 5 brings page 2 for eight in all, and
        // reading index 7 asks again and finds the last page already reached.
        val presenter = present(runBlocking { ds.getDocumentHome("") })
        idleUntil { presenter.size == 6 }
        presenter[5]
        idleUntil { presenter.size == 8 }
        presenter[7]
        idleUntil { presenter.atEnd() }
        assertEquals(listOf("Lanterns After School", "The Quiet House"), presenter.snapshot().items.drop(6).map { (it as AnimeItem).title })
    }

    @Test
    fun readerFromTheDatabaseWalksTheChapters() {
        // ReadingState.chapters is shared static state the reader uses to find the next chapter,
        // so each test sets it newest first, as the detail page lists chapters.
        ReadingState.chapters = (4 downTo 1).map { Chapter("Chapter $it", base + prime + "chapter-$it/") }
        // Keyed by title and chapter title. The first entry is the chapter's label, then its
        // pages, with the first page built with the second argument true.
        val pages = present(PlayerLinksFetch(ds, "The Prime Immortal Magic", "Chapter 3"))
        idleUntil { pages.size == 4 }
        val url = base + "img/page/the-prime-immortal-magic/3/"
        assertEquals(listOf(ReadsItem("Chapter 3"), ReadsItem(url + "1.png", true), ReadsItem(url + "2.png"), ReadsItem(url + "3.png")),
            pages.snapshot().items)
        // Reading the last entry loads the next newer chapter, Chapter 4: its label plus four
        // pages take the count from 4 to 9. Chapter 4 is the newest, so the append also ends.
        pages[3]
        idleUntil { pages.size == 9 && pages.atEnd() }
        // A chapter the database doesn't hold gives no pages instead of waiting forever.
        val missing = present(PlayerLinksFetch(ds, "The Prime Immortal Magic", "Chapter 9"))
        // Chapter 9 is not in the list, so the presenter ends with zero items.
        idleUntil { missing.atEnd() && missing.size == 0 }
    }

    @Test
    fun genreAndChapterPagingStopAtTheLastPage() {
        val genre = TypeHomeDocumentFetchBody(ds, "manga-genre/action/page/").invoke() as PagingSource<Int, ListItem>
        // The first genre page holds two items and names 2 as the next key; page 2's null nextKey
        // marks it as the last.
        val first = genre.page(null)
        assertEquals(listOf("The Prime Immortal Magic", "Blade of the Northern Sky"), first.data.map { (it as AnimeItem).title })
        assertEquals(2, first.nextKey)
        assertNull(genre.page(2).nextKey)
        // The reader pages from a chapter to the next newer one and stops at the newest.
        ReadingState.chapters = (4 downTo 1).map { Chapter("Chapter $it", base + prime + "chapter-$it/") }
        // Keyed by absolute chapter URL. The next key is the URL of the next newer chapter in
        // ReadingState.chapters: chapter 3 leads to chapter 4, and chapter 4, the newest, has no
        // next key. Its five entries are its label plus four pages.
        val reader = ReadsNewFetchBody(ds, base + prime + "chapter-3/").invoke() as PagingSource<String, ReadsItem>
        val chapter3 = reader.page(null)
        assertEquals(ReadsItem("Chapter 3"), chapter3.data[0])
        assertEquals(base + prime + "chapter-4/", chapter3.nextKey)
        val chapter4 = reader.page(chapter3.nextKey)
        assertEquals(5, chapter4.data.size)
        assertNull(chapter4.nextKey)
        // Chapter 1's next is chapter 2, though chapter 12's link begins with chapter 1's (both sources).
        ReadingState.chapters = (12 downTo 1).map { Chapter("Chapter $it", base + prime + "chapter-$it") }
        // These links have no trailing slash, so "chapter-12" starts with "chapter-1". Getting
        // chapter-2 shows the lookup matches the whole link, not a prefix.
        assertEquals(base + prime + "chapter-2", ds.ReadsNewPagingSource(base + prime + "chapter-1").page(null).nextKey)
        // The title-keyed source waits on the main looper, so it runs on IO. Blocking this thread
        // in runBlocking before completion would stall the looper it needs.
        val byTitle = CoroutineScope(Dispatchers.IO).async { ds.ReadsNewFirebasePagingSource("The Prime Immortal Magic", "Chapter 1").page(null) }
        idleUntil { byTitle.isCompleted } // the database's answer comes through the main looper
        assertEquals("Chapter 2", runBlocking { byTitle.await() }.nextKey)
    }

    @Test
    fun siteDownGivesErrors() {
        // With the server stopped, each job returns an Error instead of throwing. The home paging
        // source still returns a Page, with no next key, and the status read yields 2.
        site.stop()
        runBlocking {
            assertTrue(ds.getDocument("") is ApiResult.Error)
            assertTrue(ds.getDetailsDocument(prime) is ApiResult.Error)
            assertTrue(ds.getReadsNewDocument(base + prime + "chapter-1/") is ApiResult.Error)
            assertTrue(ds.getDataSearch("the") is ApiResult.Error)
        }
        val home = HomeDocumentFetchBody(ds, "").invoke() as PagingSource<Int, ListItem>
        assertNull(home.page(null).nextKey)
        assertEquals(2, readAppStatus().value)
    }

    @Test
    fun glideLoadsACoverThroughTheAppsClient() {
        val url = base + "img/cover/the-quiet-house.png"
        // Glide.with returns the app's generated request manager, and the registry holds an OkHttp
        // loader for URL models.
        assertTrue(Glide.with(context) is GlideRequestManager)
        assertTrue(Glide.get(context).registry.getModelLoaders(GlideUrl(url)).any { it is OkHttpUrlLoader })
        val cover = Glide.with(context).asBitmap().load(url).submit()
        // The future is polled while the main looper is idled, then read once done.
        idleUntil { cover.isDone }
        val bitmap: Bitmap = cover.get()
        // The decoded bitmap has the cover's size as served: 150 by 210.
        assertEquals(150 to 210, bitmap.width to bitmap.height)
    }

    @Test
    fun userAgentIsKeptOnlyWithAReferer() {
        // The second interceptor runs after UserAgentInterceptor, so sent records requests as
        // rewritten. It answers 200 itself, so nothing reaches the network.
        val sent = ArrayList<Request>()
        val client = OkHttpClient.Builder().addInterceptor(UserAgentInterceptor("app-ua")).addInterceptor {
            sent.add(it.request())
            Response.Builder().request(it.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK").body("".toResponseBody()).build()
        }.build()
        client.newCall(Request.Builder().url(base).header("User-Agent", "own").build()).execute()
        client.newCall(Request.Builder().url(base).header("User-Agent", "own").header("Referer", "r").build()).execute()
        // Without a Referer the caller's User-Agent is replaced by "app-ua"; with one it is kept.
        assertEquals(listOf("app-ua", "own"), sent.map { it.header("User-Agent") })
        // Both requests end with exactly one Referer equal to base: the first gets one added and
        // the second's "r" is replaced.
        assertEquals(listOf(listOf(base), listOf(base)), sent.map { it.headers("Referer") })
    }
}
