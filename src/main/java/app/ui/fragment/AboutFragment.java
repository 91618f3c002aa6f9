/*
 * Shows a list of links and opens a tapped link in whatever app handles ACTION_VIEW for it. The
 * links are loaded off the main thread by a RefreshRunnable, which refresh() starts and onResume
 * triggers. Before that load starts, the host's progress indicator is shown if the host is a
 * BaseBindingActivity. Views are looked up through a per-view cache that is emptied when the view
 * is destroyed.
 */
package app.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AboutAdapter;
import app.ui.BaseBindingActivity;
import app.databinding.ContentListBinding;
import en.app.comic.manga.story.anime.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import model.AboutLink;
import tasks.RefreshRunnable;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AboutFragment extends BaseBindingFragment<ContentListBinding> implements Reloadable {
    /**
     * Created anew in each onViewCreated and attached to the rvAbout list. Its click callback
     * receives the tapped AboutLink.
     */
    public AboutAdapter adapterAbout;
    /**
     * Guards refresh(): while this is true, refresh() returns without starting another load.
     */
    public boolean loadStarted;

    /**
     * View cache keyed by view id and filled by findCachedView. The constructor creates it, so it
     * is never null, even for the clearViewCache call made from the base class's onDestroyView.
     */
    public Map<Integer, View> viewsById;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.getString("param1");
            arguments.getString("param2");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptied here so that, after a new view is created, findCachedView never returns a view
        // from the destroyed hierarchy.
        viewsById.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume tries a load, but refresh() returns at once once a load has started.
        if (!isAdded()) return;
        refresh();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // The click callback turns the link's href into a URL and starts an ACTION_VIEW intent for
        // it.
        adapterAbout = new AboutAdapter(new Function1<AboutLink, Unit>() {
            @Override
            public Unit invoke(AboutLink aboutLink) {
                Intrinsics.checkNotNullParameter(aboutLink, "it");
                AboutFragment aboutFragment = AboutFragment.this;
                String href = aboutLink.getHref();
                Intrinsics.checkNotNullParameter(aboutFragment, "<this>");
                Intrinsics.checkNotNullParameter(href, "url");
                String urlFormat;
                if (!StringsKt.startsWith(href, "http://", false) && !StringsKt.startsWith(href, "https://", false)) {
                    urlFormat = "http://" + href;
                } else {
                    urlFormat = href;
                }
                Uri uri = Uri.parse(urlFormat);
                Intrinsics.checkNotNullExpressionValue(uri, "parse(urlFormat)");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                aboutFragment.startActivity(intent);
                return Unit.INSTANCE;
            }
        });

        ((RecyclerView) findCachedView(R.id.rvAbout)).setAdapter(adapterAbout);
        ((RecyclerView) findCachedView(R.id.rvAbout)).setHasFixedSize(true);
    }


    // Looks up a view of the fragment's layout and caches it by id
    public View findCachedView(int id) {
        // Lookup misses are not cached, so a later call searches again. When getView() is null,
        // before the view exists or after it is destroyed, the result is null and nothing is
        // stored.
        Map<Integer, View> viewsById = this.viewsById;
        View view = viewsById.get(id);
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    viewsById.put(id, view);
                }
            } else {
                view = null;
            }
        }
        return view;
    }

    @Override
    public void clearViewCache() {
        viewsById.clear();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_about;
    }
    public AboutFragment() {
        viewsById = new LinkedHashMap();
    }

    @Override
    public void refresh() {
        // Returns when loadStarted is set or the fragment isn't added. RefreshRunnable sets
        // loadStarted, so the links are loaded once.
        if (this.loadStarted || !isAdded()) {
            return;
        }
        // The progress indicator is shown only when the host is a BaseBindingActivity; any other
        // host gets none.
        FragmentActivity activity = getActivity();
        BaseBindingActivity baseBindingActivity = null;
        if (activity instanceof BaseBindingActivity) {
            baseBindingActivity = (BaseBindingActivity) activity;
        }
        if (baseBindingActivity != null) {
            baseBindingActivity.showProgress();
        }
        // The load runs on a new plain thread rather than the main thread. RefreshRunnable holds a
        // reference to this fragment.
        new Thread(new RefreshRunnable(this)).start();
    }
}
