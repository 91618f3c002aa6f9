/*
 * Handles two crawler-screen clicks, picked by kind. Kind 0 resets three AppFlags fields and
 * starts the activity's crawl timer. Any other kind writes the adapter's current items to the
 * "AllAnimeApp" child of the Firebase Realtime Database root. Without waiting for that write, it
 * also launches a coroutine in the activity's lifecycle scope to store the data locally.
 */
package app.ui;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.adapter.CrawlerAdapter;
import vn.talrolor.hltanime.ui.activity.ActivityCrawRecycleView;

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
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // The flags are set before the timer starts, so the timer's work begins with these
            // values.
            AppFlags.scrollPending = true;
            AppFlags.reloadEnabled = false;
            AppFlags.chaptersLoaded = false;
            activity.crawlTimer.start();
            return;
        }
        ActivityCrawRecycleView activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        DatabaseReference reference = FirebaseDatabase.getInstance().getReference().child("AllAnimeApp");
        CrawlerAdapter adapter = activity.crawlerAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("crawlerAdapter");
            throw null;
        }
        // setValue replaces whatever the node held with the item list; the success callback only
        // logs.
        reference.setValue(adapter.items).addOnSuccessListener(DeleteDupCallback.INSTANCE);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new AddDataToLocalDbCoroutine(activity).run(continuation));
    }

}
