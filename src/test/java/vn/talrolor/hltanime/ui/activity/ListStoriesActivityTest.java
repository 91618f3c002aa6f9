/*
 * Launches the list screen against a local SiteServer after a fresh process setup and waits for
 * the paged list to load its rows. It then reads the titles, in order, from the adapter's
 * snapshot. The server is started inside the test and stopped in tearDown.
 */
package vn.talrolor.hltanime.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import java.util.ArrayList;
import java.util.List;
import model.AnimeItem;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import site.SiteServer;

/** The "view more" list: the site's manga list, paged from page 2 (getDocumentFromPage2) until a page is missing. */
@RunWith(RobolectricTestRunner.class)
public class ListStoriesActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private SiteServer site;

    @After
    public void tearDown() {
        site.stop();
    }

    @Test
    public void listsSiteMangaPageByPage() throws Exception {
        site = SiteServer.start(0);
        StartApp.afterSplash(app, site);
        ListStoriesActivity list = (ListStoriesActivity) StartApp.launch(new Intent(app, ListStoriesActivity.class).putExtra("javaClass", 1));
        StartApp.idleUntil(() -> list.adapter.getItemCount() > 0, 10);
        // The condition never holds, so this simply runs the looper for one more second to let any
        // further page load land before the titles are read; an extra page would add titles and
        // fail the assertion.
        StartApp.idleUntil(() -> false, 1); // page 3 is missing: the list ends
        List<String> titles = new ArrayList<>();
        // Reads the adapter's snapshot rather than the laid-out rows, so loaded items below the
        // visible area count too.
        for (Object item : list.adapter.snapshot().getItems()) titles.add(((AnimeItem) item).getTitle());
        assertEquals(List.of("Lanterns After School", "The Quiet House"), titles);
    }
}
