/*
 * Inflates each layout the data binding mapper knows and checks the binding class, the tag on the
 * root, that every public non-variable field is set (nested include bindings too), and that one
 * executePendingBindings leaves nothing pending. Further tests bind an AboutLink through a
 * variable, check the smart recycler view's swapping with its empty view, and inflate layouts and
 * a menu that have no binding. JUnit creates a new instance per test, so each test gets its own
 * activity, inflater and parent.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import en.app.comic.manga.story.anime.R;
import model.AboutLink;
import vn.talrolor.hltanime.BR;
import vn.talrolor.hltanime.DataBinderMapperImpl;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {
    /** Each layout the mapper maps, with the binding class it must come back as. */
    private static final Object[][] MAPPED = {
        {R.layout.activity_anime_reated, ToolbarRecyclerBindingImpl.class},
        {R.layout.activity_base, OverlayBindingImpl.class},
        {R.layout.activity_details, DetailsBindingImpl.class},
        {R.layout.activity_list_story, FrameRecyclerBindingImpl.class},
        {R.layout.activity_main, ActivityMainBindingImpl.class},
        {R.layout.activity_notify, ActivityNotifyBindingImpl.class},
        {R.layout.activity_reads_new, ListContentBindingImpl.class},
        {R.layout.activity_splash, ItemLoadingBinding.class},
        {R.layout.ad_unified, AdNativeFullBinding.class},
        {R.layout.fragment_about, FragmentAboutBinding.class},
        {R.layout.fragment_chapter, FragmentChapterBinding.class},
        {R.layout.fragment_china, FragmentChinaBinding.class},
        {R.layout.fragment_details, FragmentDetailsBinding.class},
        {R.layout.fragment_fav, RecyclerContainerBinding.class},
        {R.layout.fragment_jp, DualRecyclerBindingImpl.class},
        {R.layout.fragment_main, SmartRecyclerBindingImpl.class},
        {R.layout.fragment_search, ProgressRecyclerBindingImpl.class},
        {R.layout.item_about, ItemTitleBindingImpl.class},
        {R.layout.item_anime_readed, ItemAnimeCardBindingImpl.class},
        {R.layout.item_crawler_adapter, ItemDownloadBindingImpl.class},
        {R.layout.item_details_chapter, ItemStatusBindingImpl.class},
        {R.layout.item_details_header, ItemHomeComicBinding.class},
        {R.layout.item_details_title_chapter, ItemTitleBinding.class},
        {R.layout.item_donate, DonateBinding.class},
        {R.layout.item_footer, ErrorViewBinding.class},
        {R.layout.item_gay_adapter, ChapterItemBinding.class},
        {R.layout.item_gay_chapter, ItemGayChapterBinding.class},
        {R.layout.item_home, HomeItemBindingImpl.class},
        {R.layout.item_home_header, RecyclerTitleBindingImpl.class},
        {R.layout.item_home_newchapter, ItemCardBindingImpl.class},
        {R.layout.item_no_ads, EmptyBindingImpl.class},
        {R.layout.item_reads, ImageViewerBindingImpl.class},
        {R.layout.item_recycleview_anime, SectionHomeBindingImpl.class},
        {R.layout.item_recycleview_home, SectionOutBindingImpl.class},
        {R.layout.item_search, ItemChapterBindingImpl.class},
        {R.layout.item_toolbar, ToolbarBindingImpl.class},
        {R.layout.item_type, ItemTypeBinding.class},
    };
    /** Binding variables: null until an adapter sets them. */
    private static final List<String> VARIABLES = Arrays.asList("viewModel", "item");

    /**
     * setup() carries the activity through create, start and resume, so its resources and menu
     * inflater are usable.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    private final LayoutInflater inflater = activity.getLayoutInflater();
    /**
     * The parent only supplies layout params: every inflate passes attachToParent false.
     */
    private final FrameLayout parent = new FrameLayout(activity);

    @Test
    public void everyMappedLayoutInflatesIntoItsBindingWithEveryFieldBound() throws Exception {
        // The size check makes the table cover the mapper: a layout added to the mapper without a
        // row here fails.
        assertEquals(DataBinderMapperImpl.layoutIds.size(), MAPPED.length);
        for (Object[] row : MAPPED) {
            // The resource entry name labels each assertion, so a failure names its layout.
            String name = activity.getResources().getResourceEntryName((int) row[0]);
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, (int) row[0], parent, false);
            assertEquals(name, row[1], binding.getClass());
            // getBinding on the root returns the binding stored on it during inflation, so the
            // same instance shows the root was tagged by this binding.
            assertSame(name, binding, DataBindingUtil.getBinding(binding.getRoot()));
            assertBound(name, binding);
            // Includes run with their parent: after one pass nothing is pending anywhere.
            assertTrue(name, binding.hasPendingBindings());
            binding.executePendingBindings();
            assertFalse(name, binding.hasPendingBindings());
        }
    }

    /**
     * Gathers declared fields from the binding's class up through its superclasses, stopping
     * before ViewDataBinding so the library's own fields are not checked. Every public instance
     * reference field outside VARIABLES must be non-null. A nested binding is checked the same way
     * under a dotted name, e.g. "activity_details.headerBinding".
     */
    private static void assertBound(String name, ViewDataBinding binding) throws IllegalAccessException {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
            fields.addAll(Arrays.asList(c.getDeclaredFields()));
        }
        for (Field field : fields) {
            int mod = field.getModifiers();
            // Primitives cannot be null and static fields are not per-instance views, so both are
            // skipped.
            if (!Modifier.isPublic(mod) || Modifier.isStatic(mod) || field.getType().isPrimitive()
                    || VARIABLES.contains(field.getName())) {
                continue;
            }
            // Only public fields reach here, so field.get needs no setAccessible.
            Object value = field.get(binding);
            assertNotNull(name + "." + field.getName(), value);
            if (value instanceof ViewDataBinding) {
                assertBound(name + "." + field.getName(), (ViewDataBinding) value);
            }
        }
    }

    @Test
    public void aboutLinkTitleIsBoundThroughItsVariable() {
        ItemTitleBindingImpl binding = DataBindingUtil.inflate(inflater, R.layout.item_about, parent, false);
        // setVariable returns true only for a variable the layout declares. Here viewModel takes
        // the AboutLink, and after the pending bind its first argument is the title text.
        assertTrue(binding.setVariable(BR.viewModel, new AboutLink("Fan page", "example.org")));
        binding.executePendingBindings();
        assertEquals("Fan page", binding.title.getText().toString());
        // false shows item is not a variable of this layout; the call is rejected without binding
        // anything.
        assertFalse(binding.setVariable(BR.item, "other"));
    }

    @Test
    public void smartRecyclerViewShowsItsEmptyViewWhileTheAdapterIsEmpty() {
        SmartRecyclerBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main, parent, false);
        TestAdapter adapter = new TestAdapter();
        binding.recyclerView.setAdapter(adapter);
        // With zero items the recycler view is hidden, and the next assert shows its emptyView
        // sits in the binding root.
        assertEquals(View.GONE, binding.recyclerView.getVisibility());
        assertSame(binding.getRoot(), binding.recyclerView.emptyView.getParent());
        // The count is raised before the insert notice, so the adapter observer sees three items.
        // Afterwards the recycler view is visible and the empty view has no parent.
        adapter.count = 3;
        adapter.notifyItemRangeInserted(0, 3);
        assertEquals(View.VISIBLE, binding.recyclerView.getVisibility());
        assertNull(binding.recyclerView.emptyView.getParent());
    }

    /**
     * Only the item count matters to the recycler view's visibility, so holders wrap plain Views
     * and binding does nothing.
     */
    private static final class TestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        int count;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup group, int type) {
            return new RecyclerView.ViewHolder(new View(group.getContext())) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }

    @Test
    public void layoutsAndMenuUsedWithoutABindingInflate() {
        // A null root is enough because only the types of the inner views are checked.
        View tab = inflater.inflate(R.layout.tab_item, null);
        assertTrue(tab.findViewById(R.id.iv_tab_custom) instanceof ImageView);
        assertTrue(tab.findViewById(R.id.tv_tab_custom) instanceof TextView);
        View empty = inflater.inflate(R.layout.empty_layout, null);
        assertTrue(empty.findViewById(R.id.tv_tvEmpty) instanceof TextView);
        assertTrue(empty.findViewById(R.id.rv_progressBar) instanceof ProgressBar);
        View crawler = inflater.inflate(R.layout.activity_test_recycle_view, null);
        assertTrue(crawler.findViewById(R.id.recycler_view) instanceof RecyclerView);
        assertTrue(crawler.findViewById(R.id.btAddFirebase) instanceof Button);
        assertTrue(crawler.findViewById(R.id.btAddAutoFirebase) instanceof Button);
        // The popup only provides a Menu to inflate into; the tab view serves as its anchor.
        PopupMenu popup = new PopupMenu(activity, tab);
        activity.getMenuInflater().inflate(R.menu.memu_main, popup.getMenu());
        // getActionView returns the view the menu inflater created for the search item, which must
        // be a SearchView.
        assertTrue(popup.getMenu().findItem(R.id.action_search).getActionView() instanceof SearchView);
        assertNotNull(popup.getMenu().findItem(R.id.action_follow));
        assertNotNull(popup.getMenu().findItem(R.id.action_notify));
    }
}
