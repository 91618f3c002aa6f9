package app.ui;

import android.view.View;

import r4.ar1;

import app.adapter.CrawlerAdapter;
import vn.talrolor.hltanime.ui.activity.ActivityCrawRecycleView;

/**
 * kind 0 resets three AppFlags and starts crawlTimer; any other kind pushes the adapter's items,
 * then launches AddDataToLocalDbCoroutine.
 */
public final class CrawlerClickListener implements View.OnClickListener {
    public final ActivityCrawRecycleView activity;
    public final int kind;

    public CrawlerClickListener(ActivityCrawRecycleView activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    public final void onClick(View view) {
        if (kind == 0) {
            ActivityCrawRecycleView activity = this.activity;
            int i = ActivityCrawRecycleView.INIT_MARKER;
            i2.i_2.g(activity, "this$0");
            AppFlags.scrollPending = true;
            AppFlags.reloadEnabled = false;
            AppFlags.chaptersLoaded = false;
            activity.crawlTimer.start();
            return;
        }
        ActivityCrawRecycleView activity = this.activity;
        int i = ActivityCrawRecycleView.INIT_MARKER;
        i2.i_2.g(activity, "this$0");
        p7.f_2 reference = p7.i_2.a().b().e("AllAnimeApp");
        CrawlerAdapter adapter = activity.crawlerAdapter;
        // Without an adapter this throws, so neither the push nor the local save happens.
        if (adapter == null) {
            i2.i_2.o("crawlerAdapter");
            throw null;
        }
        reference.g(adapter.items).f(DeleteDupCallback.INSTANCE);
        // Launched right after the push starts, without waiting for DeleteDupCallback.
        ar1.g(f.k_2.b(activity), null, null, new AddDataToLocalDbCoroutine(activity, null), 3, null);
    }

}
