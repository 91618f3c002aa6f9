/*
 * Combines the local anime store with remote sources for a reading app. Database calls are passed
 * through to localTask, while list pages, detail pages and chapter pages are fetched over HTTP
 * with siteConfig.client and scraped with Jsoup. Search goes through Retrofit, and a chapter's
 * image links can also come from the Firebase Realtime Database. Each remote fetch runs on
 * dispatcher and wraps its outcome in ApiResult, turning any exception into ApiResult.Error. The
 * inner paging sources turn page numbers or chapter keys into those fetch calls for Paging 3, and
 * the two chapter sources read the shared ReadingState.chapters list to find the next key, so that
 * list has to be filled before they can page past the first chapter.
 */
package app.network.remote

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.ads.AdsManager
import app.anime.dao.LocalDataSource
import model.AnimeItem
import model.ApiResult
import model.Chapter
import model.ChapterData
import model.ReadsItem
import model.ListItem
import model.NewChapterEvent
import model.ReadingState
import model.Resource
import app.network.module.RetrofitService
import app.network.remote.ImageUrlParser.imageUrl
import app.ui.AppFlags
import app.util.normalizeAnimeTitle
import app.util.normalizeChapterTitle
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.FirebaseDatabase
import java.io.IOException
import java.util.Calendar
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.Request
import org.jsoup.Jsoup

/**
 * Acts as a LocalDataSource by forwarding to localTask, so callers can use one object for both
 * stored and fetched data; siteConfig supplies the OkHttp client and retrofitService the Retrofit
 * instance.
 */
class TasksRemoteDataSource(
    private val siteConfig: SiteConfig,
    val dispatcher: CoroutineDispatcher,
    private val retrofitService: RetrofitService,
    context: Context,
    val localTask: LocalDataSource,
) : LocalDataSource {
    /**
     * Most forwarded calls switch to dispatcher with withContext; insert, the two Flow observers
     * and observeAnimeList call localTask directly on the caller's context.
     */
    override suspend fun insert(item: AnimeItem) = localTask.insert(item)
    override fun observeAnimeReaded(): Flow<PagingData<AnimeItem>> = localTask.observeAnimeReaded()
    override fun observeAnimeGay(): Flow<PagingData<AnimeItem>> = localTask.observeAnimeGay()
    override suspend fun observeFollowState(item: AnimeItem): LiveData<Int> = withContext(dispatcher) { localTask.observeFollowState(item) }

    override suspend fun delete(href: String): Int = withContext(dispatcher) { localTask.delete(href) }
    override suspend fun getAllAnimeList(): List<AnimeItem> = withContext(dispatcher) { localTask.getAllAnimeList() }
    override suspend fun updateQuery(item: AnimeItem) = withContext(dispatcher) { localTask.updateQuery(item) }
    override suspend fun searchAnimeType(type: String): List<AnimeItem> = withContext(dispatcher) { localTask.searchAnimeType(type) }
    override suspend fun getAnime(href: String): AnimeItem? = withContext(dispatcher) { localTask.getAnime(href) }
    override suspend fun observeAnimeList(): LiveData<List<AnimeItem>> = localTask.observeAnimeList()
    override suspend fun getCurrentChapterUserReading(title: String): String? = withContext(dispatcher) { localTask.getCurrentChapterUserReading(title) }
    override suspend fun insertList(list: List<AnimeItem>) = withContext(dispatcher) { localTask.insertList(list) }
    override suspend fun getChapterCount(href: String): Int = withContext(dispatcher) { localTask.getChapterCount(href) }
    override suspend fun getItemsAnimeReaded(): List<AnimeItem> = withContext(dispatcher) { localTask.getItemsAnimeReaded() }
    override suspend fun setChapterUserReading(title: String, chapter: String) = withContext(dispatcher) { localTask.setChapterUserReading(title, chapter) }
    override suspend fun loadAnimesFromRaw(): List<AnimeItem> = withContext(dispatcher) { localTask.loadAnimesFromRaw() }
    override suspend fun getAnimeFollowList(): List<AnimeItem> = withContext(dispatcher) { localTask.getAnimeFollowList() }
    override suspend fun update(item: AnimeItem) = withContext(dispatcher) { localTask.update(item) }

    /**
     * Reads the stored list, clears bad entries, reads again and seeds the database when it is
     * still empty; any exception from these steps yields an empty list instead of propagating.
     */
    override suspend fun getItemsAnimeGay(): List<AnimeItem> {
        return try {
            withContext(dispatcher) {
                val initialList: List<AnimeItem> = localTask.getItemsAnimeGay()
                // Entries without a title or a link are cleared
                val invalidItems = initialList.filter {
                    it.title.isEmpty() || it.href.isEmpty()
                }
                if (invalidItems.isNotEmpty()) {
                    // A single delete call with an empty href is issued, however many invalid
                    // entries were found.
                    localTask.delete("")
                }
                // The list is read again so that the result reflects the delete above.
                val list = localTask.getItemsAnimeGay()
                if (list.isNullOrEmpty().not()) {
                    list
                } else {
                    // When nothing is stored, saveRawDataToDb fills the database first and
                    // the list is then read again.
                    withContext(dispatcher) {
                        this@TasksRemoteDataSource.saveRawDataToDb()
                    }
                    localTask.getItemsAnimeGay()
                }
            }
        } catch (e: Exception) {
            listOf()
        }
    }
    /**
     * Looks up ListLinkPlalyer/animeTitle/chapterTitle in the Firebase Realtime Database; the
     * coroutine stays suspended until the continuation, handed to both listeners, is resumed.
     * ReadsNewFirebasePagingSource passes titles that are already normalized.
     */
    suspend fun getPlayerLinks(animeTitle: String, chapterTitle: String): ApiResult<Resource<List<ReadsItem>>> {
        return suspendCancellableCoroutine { continuation ->
            val linksTask = FirebaseDatabase.getInstance().reference.child("ListLinkPlalyer")
                .child(animeTitle)
                .child(chapterTitle)
                .get()
            linksTask.addOnSuccessListener(
                ItemsSuccessListener<DataSnapshot>(
                    continuation,
                ),
            )
            linksTask.addOnFailureListener(
                ItemsFailureListener(
                    continuation,
                ),
            )
        }
    }
    /**
     * Fetches a title's detail page and builds its chapter list, or an empty ChapterData when the
     * genres mark it as adult. A missing response body or a chapter row without an anchor throws
     * inside the block and comes back as ApiResult.Error.
     */
    suspend fun getDetailsDocument(path: String): ApiResult<Resource<ChapterData>> {
        return try {
            withContext(dispatcher) {
                // A full link is used as is; a relative one is appended to the base URL, e.g.
                // "manga/x/" becomes SiteConfig.baseUrl + "manga/x/".
                val url = if (path.contains(SiteConfig.baseUrl)) {
                    path
                } else {
                    SiteConfig.baseUrl + path
                }
                val request = Request.Builder()
                    .url(url)
                    .build()
                val response = siteConfig.client.newCall(request).execute()
                // Passing the request URL as base URI lets Jsoup resolve relative links in the
                // page.
                val document = Jsoup.parse(response.body!!.string(), response.request.url.toString()) // Website URL
                val body = document.body()
                val genres = body.select("div.summary-content").select("div.genres-content").text()
                // The genre test ignores case, so "adult" or "ECCHI" also match; a match skips all
                // chapter parsing.
                val isAdult = (genres.contains("Adult", true) || genres.contains("16+", true) || genres.contains("Ecchi", true))
                val chapterData: ChapterData
                if (!isAdult) {
                    val listChapter = ArrayList<Chapter>()
                    // Chapters keep the page order of the li.wp-manga-chapter rows; titles go
                    // through normalizeChapterTitle and the image stays empty.
                    for (row in body.select("li.wp-manga-chapter"))
                    {
                        val anchor = row.select("a").first()
                        val chapterTitle = anchor.text()
                        val chapterUrl = anchor.attr("href")
                        val chapterImage = ""
                        val chapter = Chapter(normalizeChapterTitle(chapterTitle), chapterUrl, chapterImage)
                        listChapter.add(chapter)
                    }
                    val des = body.select("div.summary__content.show-more").text()
                    val fetchTime = Calendar.getInstance().timeInMillis
                    // Only the description and the fetch time come from the page; the other fields
                    // are fixed values such as the empty title and "Chapter 0".
                    val animeItem = AnimeItem("", des, "", "", false, "Chapter 0", fetchTime, "")
                    chapterData = ChapterData(animeItem, listChapter, null)
                } else {
                    chapterData = ChapterData(null, arrayListOf(), null)
                }
                ApiResult.Success(
                    Resource(
                        chapterData,
                    ),
                )
            }
        } catch (exception: Exception) {
            ApiResult.Error(exception)
        }
    }
    /**
     * Fetches one list page and returns its entries, led on a first page by two NewChapterEvent
     * sections.
     */
    suspend fun getDocument(path: String): ApiResult<Resource<ArrayList<ListItem>>> {
        return try {
            withContext(dispatcher) {
                // A blank path, whitespace only included, loads the site root.
                val url = if (path.isBlank().not()) {
                    SiteConfig.baseUrl + path
                } else {
                    SiteConfig.baseUrl
                }
                val request = Request.Builder()
                    .url(url)
                    .build()
                val response = siteConfig.client.newCall(request).execute()
                // A missing body is parsed as an empty document, which yields no entries; on a
                // first page the two sections are still added, with empty lists.
                val content = response.body?.string() ?: ""
                val document = Jsoup.parse(content)
                val body = document.body()
                val list = ArrayList<AnimeItem>()
                val newList = ArrayList<ListItem>()
                // Only the first page carries the two highlighted sections
                if (path.contains("page").not()) {
                    val trendingList = ArrayList<AnimeItem>()
                    val trendingSection = body.select("div#manga-recent-7")
                    // Each card takes its image from the last img inside its first link, its href
                    // from the first link that has one, its title from the first link's title
                    // attribute and its latest chapter from the first chapter label; a card
                    // missing any of these throws and the whole page becomes ApiResult.Error.
                    for (entry in trendingSection.select("div.popular-item-wrap")) {
                        val anchors = entry.select("a")
                        val imgElement = anchors.first().select("img")
                        val image = imageUrl(imgElement.last())
                        val urlDetail = anchors.attr("href")
                        val title = anchors.first().attr("title")
                        val latestChapter = entry.select("div.chapter-item").select("span.chapter.font-meta").first().text()
                        val item = AnimeItem(title, "", image, urlDetail, false, latestChapter)
                        trendingList.add(item)
                    }
                    val trending = NewChapterEvent("Trending Now", trendingList)
                    newList.add(trending)
                    val randomList = ArrayList<AnimeItem>()
                    val randomSection = body.select("div#manga-recent-8")
                    for (entry in randomSection.select("div.popular-item-wrap")) {
                        val anchors = entry.select("a")
                        val imgElement = anchors.first().select("img")
                        val image = imageUrl(imgElement.last())
                        val urlDetail = anchors.attr("href")
                        val title = anchors.first().attr("title")
                        val latestChapter = entry.select("div.chapter-item").select("span.chapter.font-meta").first().text()
                        val item = AnimeItem(title, "", image, urlDetail, false, latestChapter)
                        randomList.add(item)
                    }
                    val random = NewChapterEvent("Random Manga", randomList)
                    newList.add(random)
                }
                // Regular entries are parsed the same way, except that the chapter label is looked
                // up under div.item-summary.
                val mangaItems = body.select("div.page-item-detail.manga")
                for (entry in mangaItems) {
                    val anchors = entry.select("a")
                    val imgElement = anchors.first().select("img")
                    val image = imageUrl(imgElement.last())
                    val urlDetail = anchors.attr("href")
                    val title = anchors.first().attr("title")
                    val latestChapter = entry.select("div.item-summary").select("span.chapter.font-meta").first().text()
                    val item = AnimeItem(title, "", image, urlDetail, false, latestChapter)
                    list.add(item)
                }
                // Result order is Trending Now, Random Manga, then the entries in page order;
                // later pages hold only entries.
                newList.addAll(list)
                ApiResult.Success(
                    Resource(
                        newList,
                    ),
                )
            }
        } catch (exception: Exception) {
            ApiResult.Error(exception)
        }
    }
    /**
     * Builds the Retrofit service on each call and wraps the items from fetchPage; any exception
     * becomes ApiResult.Error.
     */
    suspend fun getDataSearch(query: String): ApiResult<List<AnimeItem>> {
        return try {
            withContext(dispatcher) {
                val service = retrofitService.retrofit.create(MangaService::class.java)
                val items = service.fetchPage(query, "wp-manga", "view")
                ApiResult.Success(items)
            }
        } catch (exception: Exception) {
            ApiResult.Error(exception)
        }
    }
    /**
     * Fetches one chapter page and returns one ReadsItem per page image, in page order.
     */
    suspend fun getReadsNewDocument(path: String): ApiResult<Resource<List<ReadsItem>>> {
        return try {
            withContext(dispatcher) {
                // Drop scheme and host, keep the path after the first slash
                val relativePath = path.replace("//", "").let { it.substring(it.indexOf("/") + 1) }
                val url = SiteConfig.baseUrl + relativePath
                val request = Request.Builder()
                    .url(url)
                    .build()
                val response = siteConfig.client.newCall(request).execute()
                val content = response.body?.string() ?: ""
                val document = Jsoup.parse(content)
                val list = ArrayList<ReadsItem>()
                if (document != null) {
                    val pages = document.body().select("div.page-break.no-gaps")
                    for (index in pages.indices) {
                        val images = pages[index].select("img")
                        if (images.isNotEmpty()) {
                            // Only the last img in each page block is used; blocks without an img
                            // add nothing.
                            val image = images.last()
                            // Lazy-load attributes win over src; for srcset only the text before
                            // the first space is used, e.g. "a.jpg 1x, b.jpg 2x" gives "a.jpg".
                            val rawUrl: String = if (image.hasAttr("data-src")) {
                                image.attr("data-src")
                            } else if (image.hasAttr("data-lazy-src")) {
                                image.attr("data-lazy-src")
                            } else if (image.hasAttr("srcset")) {
                                image.attr("srcset").substringBefore(" ")
                            } else {
                                image.attr("src")
                            }
                            val imageLink = rawUrl.trim()
                            // Links that are empty after trimming are skipped.
                            if (imageLink.isNotEmpty()) {
                                // When these flags hold, an extra ReadsItem marked true goes ahead
                                // of the first block's normal item, making the list one longer;
                                // index counts page blocks, so if the first block has no usable
                                // image no extra item is added.
                                if (AppFlags.notifyEnabled && index == 0 && AdsManager.rewardedAd != null && !AdsManager.canShowAd) {
                                    list.add(ReadsItem(imageLink, true))
                                }
                                list.add(ReadsItem(imageLink))
                            }
                        }
                    }
                }
                ApiResult.Success(
                    Resource(
                        list,
                    ),
                )
            }
        } catch (exception: Exception) {
            ApiResult.Error(exception)
        }
    }

    // The paged lists: each is Pager(...).liveData built on the dispatcher; the *Fetch classes are
    // those blocks and their *FetchBody factories make a new paging source for every load.
    suspend fun getDocumentHome(path: String): LiveData<PagingData<ListItem>> = withContext(dispatcher, pagedBlock(HomeDocumentFetch(this, path, null)))
    suspend fun getDocumentTypeHome(path: String): LiveData<PagingData<ListItem>> = withContext(dispatcher, pagedBlock(TypeHomeDocumentFetch(this, path, null)))
    suspend fun getDocumentFromPage2(path: String): LiveData<PagingData<ListItem>> = withContext(dispatcher, pagedBlock(Page2DocumentFetch(this, path, null)))
    suspend fun getReadsNew(path: String): LiveData<PagingData<ReadsItem>> = withContext(dispatcher, pagedBlock(ReadsNewFetch(this, path, null)))

    /**
     * At runtime only the function shape is checked; the LiveData element type is erased, so a
     * block built for another V is not caught by this cast.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <V : Any> pagedBlock(block: Any) = block as suspend CoroutineScope.() -> LiveData<PagingData<V>>

    /**
     * Loads list pages through getDocument, keyed by page number from 1.
     */
    inner class HomeAnimePagingSource(
        private var query: String,
    ) : PagingSource<Int, ListItem>() {
        // Every refresh starts again from the first page.
        override fun getRefreshKey(state: PagingState<Int, ListItem>): Int? = null

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ListItem> {
            return try {
                // Example: query "genre/action/" with key 3 gives "genre/action/page/3/", while
                // page 1 uses query unchanged.
                val pageNumber = params.key ?: 1
                val pagePath = if (pageNumber != 1) {
                    "${query}page/$pageNumber/"
                } else {
                    query
                }
                val data = ArrayList<ListItem>()
                // getDocument catches its own exceptions, so a failed fetch arrives as
                // ApiResult.Error, the cast yields null and the page is empty, which ends paging
                // instead of producing LoadResult.Error.
                val result = getDocument(pagePath) as? ApiResult.Success
                val items = result?.data?.data
                if (items != null) {
                    data.addAll(items)
                }
                // When query lacks "page", page 1 always holds the two section entries, so page 2
                // is requested at least once; the first empty page gives nextKey null and stops
                // loading.
                return LoadResult.Page(
                    data = data,
                    prevKey = if (pageNumber == 1) null else (pageNumber - 1),
                    nextKey = if (data.isEmpty()) null else pageNumber + 1,
                )
            } catch (e: IOException) {
                LoadResult.Error(e)
            }
        }
    }

    /**
     * Pages start at 2 and the number is appended straight to query, e.g. "x/page/" with key 2
     * gives "x/page/2"; key 2 has no previous page, and a path containing "page" gets no sections
     * from getDocument.
     */
    inner class SimplePagingSource(
    private var query: String,
) : PagingSource<Int, ListItem>() {
        // Every refresh starts again from the first page.
        override fun getRefreshKey(state: PagingState<Int, ListItem>): Int? = null

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ListItem> {
            return try {
                val pageNumber = (params.key ?: 2)
                val pagePath = "$query$pageNumber"
                val data = ArrayList<ListItem>()
                val result = getDocument(pagePath) as? ApiResult.Success
                val items = result?.data?.data
                if (items != null) {
                    data.addAll(items)
                }
                return LoadResult.Page(
                    data = data,
                    prevKey = if (pageNumber == 2) null else (pageNumber - 1),
                    nextKey = if (data.isEmpty()) null else pageNumber + 1,
                )
            } catch (e: IOException) {
                LoadResult.Error(e)
            }
        }
    }

    /**
     * Appends the page number and a slash to query for every page, page 1 included, e.g. "type/1/"
     * then "type/2/", stopping at the first empty page.
     */
    inner class TypePagingSource(
        private var query: String,
    ) : PagingSource<Int, ListItem>() {
        // Every refresh starts again from the first page.
        override fun getRefreshKey(state: PagingState<Int, ListItem>): Int? = null

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ListItem> {
            return try {
                val pageNumber = (params.key ?: 1)
                val pagePath = "${query}$pageNumber/"
                val data = ArrayList<ListItem>()
                val result = getDocument(pagePath) as? ApiResult.Success
                val items = result?.data?.data
                if (items != null) {
                    data.addAll(items)
                }
                return LoadResult.Page(
                    data = data,
                    prevKey = if (pageNumber == 1) null else (pageNumber - 1),
                    nextKey = if (data.isEmpty()) null else pageNumber + 1,
                )
            } catch (e: IOException) {
                LoadResult.Error(e)
            }
        }
    }

    /**
     * Loads a chapter's images by href and chains to the next chapter through
     * ReadingState.chapters, so each loaded page is one whole chapter; prevKey is always null, so
     * paging only moves forward.
     */
    inner class ReadsNewPagingSource(
        private val query: String,
    ) : PagingSource<String, ReadsItem>() {
        // Every refresh starts again from the first page.
        override fun getRefreshKey(state: PagingState<String, ReadsItem>): String? = null

        override suspend fun load(params: LoadParams<String>): LoadResult<String, ReadsItem> {
            val chapterHref = (params.key ?: query)
            // Current chapter and the one listed before it, which becomes the next key
            var chapterPair: Pair<Chapter?, Chapter?>? = null
            // A blank key leaves chapterPair null, which also gives nextKey null.
            if (!chapterHref.isBlank()) {
                // Comparing the split lists is the same as comparing the hrefs with every ".html"
                // removed, so "a-ch-1.html" matches "a-ch-1".
                val parts = chapterHref.replace(".html", "").split("-")
                val matches = ReadingState.chapters?.filter { chapter ->
                    chapter.href.replace(".html", "").split("-") == parts
                }
                val current = if (matches != null && matches.isNotEmpty()) matches.first() else null
                chapterPair = if (current == null) {
                    Pair(null, null)
                } else {
                    // Example: with chapters [c3, c2, c1] and c2's href as key, index is 1 and
                    // c3's href becomes the next key; at c3, index 0 leaves no entry before it and
                    // paging ends. A null chapters list or no match also gives nextKey null.
                    val index = ReadingState.chapters?.indexOfFirst { it.href == current.href }
                    val previous = if (index != null && index - 1 >= 0 && index < ReadingState.chapters!!.size) {
                        ReadingState.chapters?.get(index - 1)
                    } else {
                        null
                    }
                    Pair(current, previous)
                }
            }
            return try {
                // An empty key gives an empty final page without any network call.
                if (chapterHref.isEmpty()) {
                    return LoadResult.Page(
                        data = arrayListOf(),
                        prevKey = null,
                        nextKey = null,
                    )
                }
                val result = getReadsNewDocument(chapterHref) as? ApiResult.Success
                var data: List<ReadsItem>? = result?.data?.data
                if (data != null && data.isNotEmpty()) {
                    val list = ArrayList<ReadsItem>()
                    // A header item with the matched chapter title, or an empty string when no
                    // chapter matched, is put in front of the images; with no images the page
                    // stays empty and gets no header.
                    list.add(ReadsItem(chapterPair?.first?.title ?: "", false))
                    list.addAll(data)
                    data = list
                }
                return LoadResult.Page(
                    data = data ?: arrayListOf(),
                    prevKey = null,
                    nextKey = if (chapterPair?.second == null) null else chapterPair!!.second!!.href,
                )
            } catch (e: IOException) {
                LoadResult.Error(e)
            }
        }
    }

    /**
     * Chains chapters like ReadsNewPagingSource, but keys loads by chapter title and reads the
     * image links from Firebase through getPlayerLinks.
     */
    inner class ReadsNewFirebasePagingSource(
        private val titleAnime: String,
        private val titleChapter: String,
    ) : PagingSource<String, ReadsItem>() {
        // Every refresh starts again from the first page.
        override fun getRefreshKey(state: PagingState<String, ReadsItem>): String? = null

        override suspend fun load(params: LoadParams<String>): LoadResult<String, ReadsItem> {
            val chapterTitle = (params.key ?: titleChapter)
            // Current chapter and the one listed before it, which becomes the next key
            val current = ReadingState.chapters?.firstOrNull { it.title == chapterTitle }
            val chapterPair: Pair<Chapter?, Chapter?> = if (current == null) {
                Pair(null, null)
            } else {
                val index = ReadingState.chapters?.indexOfFirst { it.href == current.href }
                val previous = if (index != null && index - 1 >= 0 && index < ReadingState.chapters!!.size) {
                    ReadingState.chapters?.get(index - 1)
                } else {
                    null
                }
                Pair(current, previous)
            }
            return try {
                if (chapterTitle.isEmpty()) {
                    return LoadResult.Page(
                        data = arrayListOf(),
                        prevKey = null,
                        nextKey = null,
                    )
                }
                // Both titles are normalized for the lookup, but the header item and the next key
                // keep the raw chapter title.
                val result = getPlayerLinks(normalizeAnimeTitle(titleAnime), normalizeChapterTitle(chapterTitle)) as? ApiResult.Success
                var data: List<ReadsItem>? = result?.data?.data
                // The header is added only when links were found; an empty or failed result gives
                // an empty page that, with a next key, still lets paging move on.
                if (data != null && data.size > 0) {
                    val list = ArrayList<ReadsItem>()
                    list.add(ReadsItem(chapterTitle))
                    list.addAll(data)
                    data = list
                }
                return LoadResult.Page(
                    data = data ?: arrayListOf(),
                    prevKey = null,
                    nextKey = chapterPair.second?.title,
                )
            } catch (e: IOException) {
                LoadResult.Error(e)
            }
        }
    }

}
