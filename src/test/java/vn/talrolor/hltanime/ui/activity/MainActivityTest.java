/*
 * Checks the main screen's search, the crawler screen, and the Full and About tabs, each test
 * reaching MainActivity from the launcher intent through the splash. One SiteServer serves the
 * whole class: it is started before the first test and stopped after the last. setUp gives each
 * test a fresh process (database instance cleared, WorkManager replaced) before launching, so
 * tests share the site's data but not app state. The titles helper reads titles from the rows a
 * RecyclerView has laid out, not from its adapter.
 */
package vn.talrolor.hltanime.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import app.adapter.TabPagerAdapter;
import app.databinding.ActivityMainBinding;
import app.databinding.DetailsBinding;
import app.ui.fragment.AboutFragment;
import app.ui.fragment.AnimeFullFragment;
import en.app.comic.manga.story.anime.R;
import java.util.ArrayList;
import java.util.List;
import model.AboutLink;
import model.AnimeItem;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import site.SiteServer;

/** The main screen, opened from the launcher: its search and its "Full" and "About" tabs, against the site. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Static so the class-level start and stop hooks, which are static methods, can reach it.
     */
    private static SiteServer site;
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity main;
    private ActivityMainBinding binding;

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
        StartApp.newProcess(app);
        main = (MainActivity) StartApp.fromLauncher(app, site);
        binding = (ActivityMainBinding) main.getBinding();
    }

    @Test
    public void searchListsOnlyMatchingMangaAndOpensOne() throws Exception {
        MenuItem search = binding.my.myToolbar.getMenu().findItem(R.id.action_search);
        search.expandActionView();
        // The query is set only after the fragment tagged SearchFragment exists, since its results
        // view is looked up by that tag right after.
        StartApp.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("SearchFragment") != null, 2);
        ((SearchView) search.getActionView()).setQuery("the", true);
        View results = main.getSupportFragmentManager().findFragmentByTag("SearchFragment").requireView();
        RecyclerView list = results.findViewById(R.id.recycler_view_search);
        // Waits on the laid-out rows, which titles reads, rather than on the adapter count; the
        // assertion then checks their order as well.
        StartApp.idleUntil(() -> titles(list).size() == 3, 10);
        assertEquals(List.of("The Prime Immortal Magic", "Blade of the Northern Sky", "The Quiet House"), titles(list));
        // Taps the second row; Robolectric only records the activity MainActivity starts, so the
        // test launches that recorded intent itself.
        list.getChildAt(1).performClick();
        DetailsActivity details = (DetailsActivity) StartApp.launch(shadowOf(main).getNextStartedActivity());
        StartApp.idleUntil(() -> details.getAdapter().getItemCount() > 0, 10);
        assertEquals("Blade of the Northern Sky", ((DetailsBinding) details.getBinding()).headerBinding.tvViewMore.getText().toString());
        assertEquals(3, details.getAdapter().getItemCount());
    }

    @Test
    public void crawlerListsTheDefaultQuerysResults() throws Exception {
        // Launched with a bare intent and no extras, so the screen runs with whatever query it
        // uses by default; one title is expected.
        ActivityCrawRecycleView crawler = (ActivityCrawRecycleView) StartApp.launch(new Intent(app, ActivityCrawRecycleView.class));
        StartApp.idleUntil(() -> crawler.crawlerAdapter.getItemCount() > 0, 10);
        assertEquals(List.of("The Prime Immortal Magic"), titles(crawler.getRecyclerView()));
    }

    @Test
    public void fullTabListsMangaAndAboutTabItsLinks() throws Exception {
        // The pager adapter's fragments list is indexed like the tabs, so the tab selected at
        // index 1 is the Full fragment and index 2 the About fragment.
        List<?> tabs = ((TabPagerAdapter) binding.viewpager.getAdapter()).fragments;
        binding.tabLayout.getTabAt(1).select();
        AnimeFullFragment full = (AnimeFullFragment) tabs.get(1);
        // Selecting the tab lets that fragment load; the wait ends only at exactly two items, and
        // the second is then checked.
        StartApp.idleUntil(() -> full.adapter.getItemCount() == 2, 10);
        assertEquals("Blade of the Northern Sky", ((AnimeItem) full.adapter.snapshot().get(1)).getTitle());
        binding.tabLayout.getTabAt(2).select();
        AboutFragment about = (AboutFragment) tabs.get(2);
        StartApp.idleUntil(() -> about.adapterAbout.getItemCount() == 2, 5);
        // The first About link's href must equal the server's base URL, the value StartApp.process
        // wrote into SiteConfig.baseUrl.
        assertEquals(site.baseUrl(), ((AboutLink) about.adapterAbout.getCurrentList().get(0)).getHref());
    }

    /**
     * Collects title text from laid-out rows only and skips any child without a title view, so
     * rows scrolled out of view are not counted.
     */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.title);
            if (title != null) titles.add(title.getText().toString());
        }
        return titles;
    }
}
