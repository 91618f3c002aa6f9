/*
 * Base for data-bound activities: onCreate first sets the shared activity_base layout, then
 * inflates the subclass's getLayoutId() layout into its rlBaseContainer and calls initViews. Views
 * inside the shared frame (progress spinner, dim layer, exit-toast holder) are looked up through
 * getCachedView, which memoizes findViewById results in viewCache. showProgress and hideProgress
 * toggle the spinner and dim layer together, and onBackPressed uses the spinner's state to decide
 * whether back only hides it. The back-stack listener is attached in onResume and removed in
 * onPause, so it sees changes only while the activity is in the foreground.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.snackbar.Snackbar;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.util.DialogUtils;
import en.app.comic.manga.story.anime.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

abstract public class BaseBindingActivity<T extends ViewDataBinding> extends AppCompatActivity {
    /**
     * Null until onCreate inflates the subclass layout; it stays null when the update alert path
     * returns early.
     */
    public T binding;
    /**
     * Keyed by view id; only successful lookups are stored, so an id missing from the hierarchy is
     * searched again on every call.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public final FragmentManager.OnBackStackChangedListener backStackListener = new BaseActivityListener(this);

    /**
     * Layout inflated and attached into rlBaseContainer of activity_base, after which its binding
     * is stored in binding.
     */
    @LayoutRes
    abstract public int getLayoutId();

    /**
     * Called once from onCreate right after binding is assigned, so implementations can use
     * binding; it is not called on the update alert path.
     */
    abstract public void initViews();

    public final T getBinding() {
        return binding;
    }

    /**
     * Acts only when the spinner is not already visible; both progressBar and flDim must exist in
     * the content view, since a missing one makes getCachedView return null.
     */
    public final void showProgress() {
        ProgressBar progressBar = (ProgressBar) getCachedView(R.id.progressBar);
        if (progressBar.getVisibility() != View.VISIBLE) {
            RelativeLayout relativeLayout = (RelativeLayout) getCachedView(R.id.flDim);
            relativeLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Mirror of showProgress: hides the spinner and then the dim layer, doing nothing if the
     * spinner is already gone.
     */
    public final void hideProgress() {
        ProgressBar progressBar = (ProgressBar) getCachedView(R.id.progressBar);
        if (progressBar.getVisibility() != View.GONE) {
            progressBar.setVisibility(View.GONE);
            RelativeLayout relativeLayout = (RelativeLayout) getCachedView(R.id.flDim);
            relativeLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        getSupportFragmentManager().removeOnBackStackChangedListener(backStackListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        getSupportFragmentManager().addOnBackStackChangedListener(backStackListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * A visible spinner takes priority: outside SplashActivity back only hides it, while
     * SplashActivity gets the default back action and skips the fragment and snackbar steps below.
     */
    @Override
    public void onBackPressed() {
        ProgressBar progressBar = (ProgressBar) getCachedView(R.id.progressBar);
        if (progressBar.getVisibility() == View.VISIBLE && !Intrinsics.areEqual(getClass().getSimpleName(), "SplashActivity")) {
            hideProgress();
            return;
        } else if (progressBar.getVisibility() == View.VISIBLE && Intrinsics.areEqual(getClass().getSimpleName(), "SplashActivity")) {
            super.onBackPressed();
            return;
        }

        boolean fragmentPopped = false;
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            // quay về fragment trên cùng của back stack
            FragmentManager fragmentManager = getSupportFragmentManager();
            String tag;
            if (fragmentManager.getBackStackEntryCount() > 0) {
                tag = fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1).getName();
            } else {
                tag = "";
            }
            // The top back-stack entry's name is used as a fragment tag, so entries must be added
            // with a name equal to the fragment's tag; if no fragment matches, nothing is popped
            // and fragmentPopped stays false.
            Fragment fragment = fragmentManager.findFragmentByTag(tag);
            if (fragment != null) {
                // Ưu tiên back stack của fragment con nếu có
                (fragment.getChildFragmentManager().getBackStackEntryCount() > 0 ? fragment.getChildFragmentManager() : getSupportFragmentManager()).popBackStack();
                fragmentPopped = true;
            }
        }

        // MainActivity luôn hiện snackbar hỏi thoát ứng dụng
        if (Intrinsics.areEqual(getClass().getSimpleName(), "MainActivity")) {
            // Prepare the toast message
            String message = getString(R.string.user_exit_app);
            FrameLayout view = (FrameLayout) getCachedView(R.id.flToastExit);

            // Create the Snackbar
            Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);

            // Thiết lập nút "Có"
            snackbar.setAction(getText(R.string.yes), new ClickHandler(this));

            // Show the Snackbar
            snackbar.show();
        } else if (!fragmentPopped) {
            // Không còn fragment nào để quay lại
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window flags and requestWindowFeature are applied before super.onCreate and before any
        // content view is set, since requestWindowFeature must be called before content is added.
        if (Intrinsics.areEqual(getClass().getSimpleName(), "ReadsNewActivity")) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }
        }

        super.onCreate(savedInstanceState);

        // When an update is flagged, the activity only shows an alert whose callback finishes it,
        // returning before any layout is set, so binding stays null and initViews is never called.
        if (AppFlags.updating) {
            String updateMessage = getString(R.string.update_anime);
            Function0<Unit> onAlertDismissed = () -> {
                finish();
                return Unit.INSTANCE;
            };
            DialogUtils.showAlert(this, updateMessage, onAlertDismissed);
            return;
        }

        // The base layout must be set first so that rlBaseContainer exists as the parent for the
        // subclass layout inflated on the next step.
        DataBindingUtil.setContentView(this, R.layout.activity_base);

        binding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(), (RelativeLayout) getCachedView(R.id.rlBaseContainer), true);
        initViews();

        // Every creation overwrites both timestamps with times ahead of now: created at t ms,
        // KeyNotifyLocal becomes t + 60000 and KeyNotifyUserOnl becomes t + 3600000, so opening
        // any screen pushes both forward again.
        SharedPreferences sharedPreferences = getSharedPreferences(getString(R.string.preference_local_Notify_key), Context.MODE_PRIVATE);
        sharedPreferences.edit().putLong("KeyNotifyLocal", System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(1)).apply();

        SharedPreferences sharedPreferencesNotifyUser = getSharedPreferences(getString(R.string.preference_local_user_onl), Context.MODE_PRIVATE);
        sharedPreferencesNotifyUser.edit().putLong("KeyNotifyUserOnl", System.currentTimeMillis() + TimeUnit.HOURS.toMillis(1)).apply();
    }

    /**
     * The view lookup the activities override, each with its own cache.
     */
    public View findCachedViewById(@IdRes int id) {
        return getCachedView(id);
    }

    /**
     * Returns the cached view if present, otherwise searches the current content view; a null
     * result is returned uncached, and cached views are kept even if the content view changes
     * later.
     */
    public View getCachedView(@IdRes int id) {
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
            }
        }
        return view;
    }
}
