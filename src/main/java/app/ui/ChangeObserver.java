/*
 * One LiveData observer class serving two hosts, chosen by which constructor builds it. Built with
 * a MainActivity and ReadedAnimeAdapter (type 0), it receives a list of read items, shows at most
 * six in the adapter, and hands the full list to a delayed ChapterListRunnable. Built with a
 * HomeFragment and HomeAdapter (type 1), it receives a NewChapterEvent, hides the host activity's
 * progress overlay, and starts a coroutine that feeds the event into the adapter. owner and
 * adapter are held as Object and cast back according to type.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import java.util.List;

import app.adapter.HomeAdapter;
import app.adapter.ReadedAnimeAdapter;
import model.NewChapterEvent;
import app.task.ChapterListRunnable;
import app.ui.fragment.HomeFragment;
import app.ui.fragment.MainFragmentSingleItemCoroutine;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import vn.talrolor.hltanime.ui.activity.MainActivity;

public final class ChangeObserver implements Observer {
    /**
     * Fixed by the constructor to 0 or 1; onChanged treats any non-zero value as the HomeFragment
     * case.
     */
    public final int type;
    public final Object owner;
    public final Object adapter;

    public ChangeObserver(MainActivity mainActivity, ReadedAnimeAdapter readedAnimeAdapter) {
        this.type = 0;
        this.owner = mainActivity;
        this.adapter = readedAnimeAdapter;
    }

    /**
     * data must match the type, or the casts fail: a NewChapterEvent for type 1, a List for type 0.
     */
    @Override
    public final void onChanged(Object data) {
        if (this.type != 0) {
            HomeFragment homeFragment = (HomeFragment) this.owner;
            HomeAdapter homeAdapter = (HomeAdapter) this.adapter;
            NewChapterEvent newChapterEvent = (NewChapterEvent) data;
            Intrinsics.checkNotNullParameter(homeFragment, "this$0");
            Intrinsics.checkNotNullParameter(homeAdapter, "$adapterNewChapter");
            BaseBindingActivity baseBindingActivity = null;
            // The progress overlay is hidden only when the fragment is attached to a
            // BaseBindingActivity; a null or other activity skips that step.
            FragmentActivity activity = homeFragment.getActivity();
            if (activity instanceof BaseBindingActivity) {
                baseBindingActivity = (BaseBindingActivity) activity;
            }
            if (baseBindingActivity != null) {
                baseBindingActivity.hideProgress();
            }
            // Launched in the fragment's lifecycleScope, so the collection is cancelled when the
            // fragment's lifecycle is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(homeFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new MainFragmentSingleItemCoroutine(newChapterEvent, homeAdapter).collect(continuation));
            return;
        }
        MainActivity mainActivity = (MainActivity) this.owner;
        ReadedAnimeAdapter readedAnimeAdapter = (ReadedAnimeAdapter) this.adapter;
        List list = (List) data;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(readedAnimeAdapter, "$adapterRead");
        Intrinsics.checkNotNullExpressionValue(list, "it");
        // Chỉ hiển thị tối đa 6 truyện đã đọc
        readedAnimeAdapter.submitList(list.size() > 6 ? mainActivity.distinctByTitleSortedByTime(list.subList(0, 6), 6) : mainActivity.distinctByTitleSortedByTime(list, list.size()));
        // Receives the untrimmed list and is posted 100 ms later on the main looper, so it runs
        // after this callback and the submitList call above have returned.
        new Handler(Looper.getMainLooper()).postDelayed(new ChapterListRunnable(list, mainActivity), 100L);
    }

    public ChangeObserver(HomeFragment homeFragment, HomeAdapter homeAdapter) {
        this.type = 1;
        this.owner = homeFragment;
        this.adapter = homeAdapter;
    }
}
