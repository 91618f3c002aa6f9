/*
 * Drives DetailsActivity and the activities it starts through StartApp helpers, against one
 * SiteServer that the whole class shares from BeforeClass to AfterClass. Before each test the app
 * is brought to its state after the splash screen. open() launches the details screen with an
 * AnimeItem extra and waits for its chapters; tests then click views, take the next started intent
 * from the shadow activity and launch it. Tests that change the static AppFlags or the status node
 * restore them in finally, so later tests start from the defaults.
 */
package vn.talrolor.hltanime.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.ActivityMainBinding;
import app.draleza.AbsListScrollAdapter;
import app.ui.AppFlags;
import app.databinding.DetailsBinding;
import app.databinding.ListContentBinding;
import en.app.comic.manga.story.anime.R;
import java.util.ArrayList;
import java.util.List;
import model.AnimeItem;
import model.Chapter;
import model.ReadsItem;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import site.SiteServer;

/** A manga's screen, opened as the lists open it: chapters, follow, the reader and the read history; database mode. */
@RunWith(RobolectricTestRunner.class)
public class DetailsActivityTest {
    private static SiteServer site;
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startSite() throws Exception {
        site = SiteServer.start(0);
    }

    @AfterClass
    public static void stopSite() {
        site.stop();
    }

    @Before
    public void setUp() throws Exception {
        StartApp.afterSplash(app, site);
    }

    /** DetailsActivity with a list row's item under "javaClass", once its chapters have come. */
    private DetailsActivity open(String title, String slug) throws Exception {
        String base = site.baseUrl();
        // Cover and link are built from the slug as absolute server paths, the form a list row's
        // item carries.
        AnimeItem item = new AnimeItem(title, "", base + "img/cover/" + slug + ".png", base + "manga/" + slug + "/");
        DetailsActivity details = (DetailsActivity) StartApp.launch(new Intent(app, DetailsActivity.class).putExtra("javaClass", item));
        // Waits until the adapter holds chapters, not just until launch returns.
        StartApp.idleUntil(() -> details.getAdapter().getItemCount() > 0, 10);
        return details;
    }

    private static List<String> chapters(DetailsActivity details) {
        List<String> titles = new ArrayList<>();
        // Titles come in the adapter's current order, so the asserts also check ordering.
        for (Chapter chapter : details.getAdapter().getCurrentList()) titles.add(chapter.getTitle());
        return titles;
    }

    @Test
    public void showsChaptersNewestFirstAndFollows() throws Exception {
        DetailsActivity details = open("Blade of the Northern Sky", "blade-of-the-northern-sky");
        DetailsBinding binding = (DetailsBinding) details.getBinding();
        assertEquals("A courier with a borrowed sword crosses the frozen north to deliver a letter nobody wants to receive.",
                binding.headerBinding.keyText.getText().toString());
        assertEquals(List.of("Chapter 3", "Chapter 2", "Chapter 1"), chapters(details));

        // The bookmark icon changing to its selected drawable shows the follow was stored before
        // the followed list is opened.
        binding.followIcon.performClick();
        ImageView icon = (ImageView) details.findCachedView(R.id.ivFollow);
        StartApp.idleUntil(() -> shadowOf(icon.getDrawable()).getCreatedFromResId() == R.drawable.ic_icons8_add_bookmark_selec, 5);
        AnimeReatedActivity followed = (AnimeReatedActivity) StartApp.launch(new Intent(app, AnimeReatedActivity.class).putExtra("javaClass", 1));
        // The list opened with extra 1 must show the followed item once it loads.
        StartApp.idleUntil(() -> followed.adapter.getItemCount() > 0, 5);
        assertEquals("Blade of the Northern Sky", ((AnimeItem) followed.adapter.getCurrentList().get(0)).getTitle());
    }

    @Test
    public void chapterOpensInReaderAndJoinsHistory() throws Exception {
        DetailsActivity details = open("Cafe on Maple Street", "cafe-on-maple-street");
        ((DetailsBinding) details.getBinding()).detailsRecyclerView.getChildAt(0).performClick(); // Chapter 3
        // The intent the details screen started is launched for real, so the reader runs as the
        // app would run it.
        ReadsNewActivity reader = (ReadsNewActivity) StartApp.launch(shadowOf(details).getNextStartedActivity());
        RecyclerView pages = ((ListContentBinding) reader.getBinding()).recyclerView;
        // Row 0 is the chapter label, so a bitmap in row 1's image shows the first page image has
        // loaded.
        StartApp.idleUntil(() -> pages.getChildCount() > 1 && image(pages.getChildAt(1)) instanceof BitmapDrawable, 10);
        List<String> labels = new ArrayList<>();
        for (Object page : reader.getAdapter().snapshot().getItems()) labels.add(((ReadsItem) page).label);
        String dir = site.baseUrl() + "img/page/cafe-on-maple-street/3/";
        // Only the first five entries are compared, since the next chapter may follow in the same
        // list.
        assertEquals(List.of("Chapter 3", dir + "1.png", dir + "2.png", dir + "3.png", dir + "4.png"), labels.subList(0, 5));
        int[] visible = new int[1];
        // AbsListScrollAdapter passes RecyclerView scrolls to an AbsListView listener; the visible
        // count it reports must equal the attached children.
        new AbsListScrollAdapter(new AbsListView.OnScrollListener() { // how the image preloader sees the list
            @Override public void onScrollStateChanged(AbsListView view, int state) { }
            @Override public void onScroll(AbsListView view, int first, int count, int total) { visible[0] = count; }
        }).onScrolled(pages, 0, 0);
        assertEquals(pages.getChildCount(), visible[0]);

        MainActivity main = (MainActivity) StartApp.launch(new Intent(app, MainActivity.class));
        RecyclerView strip = ((ActivityMainBinding) main.getBinding()).recyclerViewReaded;
        // The read strip on the main screen must list the manga just opened, with the chapter
        // read.
        StartApp.idleUntil(() -> strip.getChildCount() > 0, 5);
        View row = strip.getChildAt(0);
        assertEquals("Cafe on Maple Street", ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals("Chapter 3", ((TextView) row.findViewById(R.id.chaperRead)).getText().toString()); // its newest chapter
    }

    @Test
    public void databaseModeListsTheNodesChaptersAndPages() throws Exception {
        // The flag is written to the status node and the splash rereads it, so details come from
        // the database, keyed by title. The slug names no page on the server, so the server's
        // manga page cannot be the source.
        StartApp.setStatus("isFirebaseData4", true);
        try {
            StartApp.throughSplash(new Intent(app, SplashActivity.class)); // the splash's config step reads the flag
            DetailsActivity details = open("The Quiet House", "not-on-the-site"); // keyed by title, not by the page
            assertEquals(List.of("Chapter 3", "Chapter 2", "Chapter 1"), chapters(details));
            ((DetailsBinding) details.getBinding()).detailsRecyclerView.getChildAt(0).performClick();
            ReadsNewActivity reader = (ReadsNewActivity) StartApp.launch(shadowOf(details).getNextStartedActivity());
            StartApp.idleUntil(() -> reader.getAdapter().getItemCount() > 0, 10);
            List<String> labels = new ArrayList<>();
            for (Object page : reader.getAdapter().snapshot().getItems()) labels.add(((ReadsItem) page).label);
            String dir = site.baseUrl() + "img/page/the-quiet-house/3/";
            assertEquals(List.of("Chapter 3", dir + "1.png", dir + "2.png", dir + "3.png"), labels);
        } finally {
            StartApp.setStatus("isFirebaseData4", false);
            // chaptersLoaded is reset as well, so the next test starts without loaded chapters.
            AppFlags.chaptersLoaded = false;
        }
    }

    @Test
    public void withoutReloadTheListHoldsTheOldestChapterOnce() throws Exception {
        AppFlags.reloadEnabled = false; // isReleaseV4 off
        try {
            // With reload off the chapter list holds only the oldest chapter, and only once.
            assertEquals(List.of("Chapter 1"), chapters(open("Blade of the Northern Sky", "blade-of-the-northern-sky")));
        } finally {
            AppFlags.reloadEnabled = true;
        }
    }

    @Test
    public void crawlModeOpensTheChaptersInTurnThenCloses() throws Exception {
        // With scrollPending set and reload off, the details screen starts a reader for result for
        // one chapter after another. Each reader is answered with RESULT_OK, and after two the
        // screen finishes.
        AppFlags.scrollPending = true; // as the crawler's auto button sets them
        AppFlags.reloadEnabled = false;
        try {
            DetailsActivity details = open("Blade of the Northern Sky", "blade-of-the-northern-sky");
            List<String> opened = new ArrayList<>();
            for (int i = 0; i < 2; i++) {
                // peek waits without consuming; get then takes the intent, so the next round sees
                // the next reader.
                StartApp.idleUntil(() -> shadowOf(details).peekNextStartedActivityForResult() != null, 5);
                ShadowActivity.IntentForResult reader = shadowOf(details).getNextStartedActivityForResult();
                opened.add(reader.intent.<Chapter>getParcelableExtra("javaClass").getTitle());
                shadowOf(details).receiveResult(reader.intent, Activity.RESULT_OK, null);
            }
            assertEquals(List.of("Chapter 3", "Chapter 2"), opened);
            assertTrue(details.isFinishing());
        } finally {
            AppFlags.scrollPending = false;
            AppFlags.reloadEnabled = true;
        }
    }

    private static Object image(View row) {
        // A row without this image, such as the chapter label row, yields null, so the instanceof
        // check fails instead of throwing.
        ImageView image = row.findViewById(R.id.iv_home_item);
        return image == null ? null : image.getDrawable();
    }
}
