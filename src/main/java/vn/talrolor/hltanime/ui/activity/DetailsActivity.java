/*
 * Shows one anime's details screen: header image and title, a follow toggle and a chapter list fed
 * by DetailsPageViewModel, from which a chosen chapter opens ReadsNewActivity. initViews reads the
 * AnimeItem from the launching intent, wires the adapter, click listeners and observers, and then
 * sets the view model's query either to the last path segment of the item's href or to a
 * normalized title, depending on AppFlags.chaptersLoaded. currentList carries the anime so that
 * each chapter handed to the reader gets the anime title. A repeating timer, together with
 * chapterIndex and chapterOpened, steps through chapters one at a time; each tick opens a chapter
 * only after onActivityResult has cleared chapterOpened. When opened from a notification, back
 * navigation builds a fresh task instead of a plain back.
 */
package vn.talrolor.hltanime.ui.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.NavUtils;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.WorkManager;

import app.adapter.ChapterAdapter;
import callback.DetailsResultCallback;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.databinding.DetailsBinding;

import en.app.comic.manga.story.anime.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import model.AnimeItem;
import model.Chapter;
import model.ChapterData;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

import app.util.TitleNormalizerKt;

import app.ui.AppFlags;
import ui.DetailsAdListener;
import ui.DetailsBaseActivity;
import app.ui.DetailsClickListener;
import app.ui.DetailsObserver;

import vn.talrolor.hltanime.viewmodel.DetailsPageViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class DetailsActivity extends DetailsBaseActivity
{
    public InterstitialAd interstitialAd;
    public AnimeItem itemAnime;
    public String href;

    public ChapterAdapter adapter;
    /**
     * Resolved on the first getViewModel() call, using this activity's view-model store and its
     * default factory.
     */
    public final Lazy viewModel;
    /**
     * Registered in the constructor because registerForActivityResult must run before the activity
     * starts; results of chapters opened by tapping go to DetailsResultCallback.
     */
    public final ActivityResultLauncher<Intent> resultLauncher;
    /**
     * Starts with an empty chapter list; initViews fills in the anime before any chapter is
     * opened.
     */
    public ChapterData currentList = new ChapterData(null, new ArrayList<>(), null);
    /**
     * The Long.MAX_VALUE duration means it never finishes in practice; it ticks every 1.5 s and is
     * stopped only by onDestroy.
     */
    public final CountDownTimer autoNextTimer;
    /**
     * Index in the adapter's list of the next chapter the timer opens.
     */
    public int chapterIndex;
    public boolean isNotifyChapter;
    /**
     * True while a timer-opened reader is in front, so ticks during that time do nothing.
     */
    public boolean chapterOpened;
    /**
     * Work built with these constraints runs only on a connected network with storage and battery
     * not low.
     */
    public final Constraints workConstraints;
    /**
     * WorkManager is fetched with the application context on first access, not the activity, so it
     * does not hold this screen.
     */
    public final Lazy workManagerDelegate;
    public DetailsActivity() {
        super();


        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(DetailsPageViewModel.class), new DetailsViewModelStoreProvider(this), new DetailsViewModelFactory(this));
        // Create a new ActivityResultLauncher instance
        this.resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DetailsResultCallback(this));

        workConstraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresStorageNotLow(true)
                .setRequiresBatteryNotLow(true)
                .build();

        final class WorkManagerProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return WorkManager.getInstance(DetailsActivity.this.getApplicationContext());
            }

            public WorkManagerProvider() {
                super(0);
            }
        }
        workManagerDelegate = LazyKt.lazy(new WorkManagerProvider());

         autoNextTimer = new CountDownTimer(Long.MAX_VALUE, 1500L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Acts only while chapterIndex lies between 0 and getAdapter().getItemCount(); outside that
                // range a tick does nothing.
                if (chapterIndex >= 0 && chapterIndex < getAdapter().getItemCount()) {
                    List chapters = getAdapter().getCurrentList();
                    Object item = chapters.get(chapterIndex);
                    final  Chapter chapter = (Chapter)item;
                    if (!chapterOpened) {
                        Log.d("==> Count " + getAdapter().getItemCount(), String.valueOf(chapterIndex));
                        chapterOpened = true;
                        chapterIndex++;

                        ((RecyclerView) findCachedView(R.id.recycler_view_details)).scrollToPosition(chapterIndex);

                        // With chapterIndex starting at 0, the first tick opens chapter 0 and
                        // leaves the index at 1; after that reader returns, the next tick opens
                        // chapter 1, raises the index to 2, and so sets RESULT_OK and finishes
                        // while still launching that reader below.
                        if (chapterIndex > 1) {
                            setResult(RESULT_OK);
                            finish();
                        }

                        AnimeItem anime = currentList.anime;
                        String title;
                        // A missing anime or title becomes an empty string, so setTitleAnnime
                        // never receives null.
                        if (anime == null || (title = anime.getTitle()) == null) {
                            title = "";
                        }
                        chapter.setTitleAnnime(title);

                        Intent intent = new Intent(DetailsActivity.this, ReadsNewActivity.class);
                        intent.putExtra("javaClass", chapter);

                        // Request code 123423 must match the check in onActivityResult, which
                        // clears chapterOpened so the next tick can proceed.
                        startActivityForResult(intent,123423);

                    }
                }
            }

            @Override
            public void onFinish() {
            }
        };
    }

    @Override
    public void initViews() {
        // If the "javaClass" extra is missing, a blank AnimeItem is used, so itemAnime is never
        // null afterwards.
        AnimeItem extraItem = getIntent().getParcelableExtra("javaClass");

        itemAnime = extraItem != null ? extraItem : new AnimeItem();
        // The extra key is read exactly as "isNorifyChapter"; when absent it defaults to false and
        // back behaves normally.
        isNotifyChapter = getIntent().getBooleanExtra("isNorifyChapter", false);
        // Must run before any chapter is opened, since both click and timer paths take the anime
        // title from currentList.
        currentList.anime = getItemAnime();
        final class ChapterClickHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                Chapter chapter = (Chapter) o;
                if (chapter != null) {
                    // The entry titled "Xem Thêm" does not open the reader; it resets the query to
                    // href and shows progress.
                    if (Intrinsics.areEqual(chapter.getTitle(), "Xem Thêm")){
                        getViewModel().currentQuery.setValue(getHref());
                        showProgress();

                    }
                    else{
                        getViewModel().markRead(currentList);

                        AnimeItem anime = currentList.anime;
                        String title;
                        if (anime == null || (title = anime.getTitle()) == null) {
                            title = "";
                        }
                        chapter.setTitleAnnime(title);

                        Intent intent = new Intent(DetailsActivity.this, ReadsNewActivity.class);
                        intent.putExtra("javaClass", chapter);

                        // Launched through resultLauncher rather than with request code 123423, so
                        // onActivityResult's timer branch ignores these results.
                        resultLauncher.launch(intent,null);
                    }

                }
                return kotlin.Unit.INSTANCE;
            }

            public ChapterClickHandler() {
                super(1);
            }
        }
        adapter = new ChapterAdapter(new ChapterClickHandler());
        ((TextView)findCachedView(R.id.titleChapter)).setText(getString(R.string.list_chapter));


        // Load the header image, prefixing "https:" when the url has no scheme
        String imageUrl = getItemAnime().getImg();
        if (!StringsKt.startsWith(imageUrl, "http", true)) {
            imageUrl = "https:" + imageUrl;
        }
        Glide.with(this).load(imageUrl).error(R.drawable.ic_error).centerCrop().into((AppCompatImageView)findCachedView(R.id.item_details_header_toolbar).findViewById(R.id.iv_home_item));
        DetailsBinding binding = (DetailsBinding)this.getBinding();
        binding.headerBinding.tvViewMore.setText(this.getItemAnime().getTitle());
        binding.headerBinding.keyText.setShowingLine(4);
        binding.detailsRecyclerView.setHasFixedSize(true);
        binding.detailsRecyclerView.setAdapter(this.getAdapter());
        // The int passed to DetailsClickListener tells apart the three buttons: previous chapter
        // 0, next chapter 1, follow icon 2.
        this.findCachedView(R.id.btPreChapter).setOnClickListener(new DetailsClickListener(this,0));
        this.findCachedView(R.id.btNextChapter).setOnClickListener(new DetailsClickListener(this,1));

        binding.followIcon.setOnClickListener(new DetailsClickListener(this,2));

        // Observer mode 0 watches follow state and mode 1 the chapter list.
        getViewModel().isFollow.observe(this, new DetailsObserver(this,0));

        // The anime is set as input before the chapter observer is attached.
        getViewModel().detailsInput.setValue(getItemAnime());
        getViewModel().repChapters.observe(this, new  DetailsObserver(this,1));

        if(AppFlags.chaptersLoaded == false){
            this.href = getItemAnime().getHref();
            this.href = this.href != null ? this.href : "";


            // keep only the last path segment of the item url
            String withoutDoubleSlash = getHref().replace("//", "");
            String path = withoutDoubleSlash.substring(withoutDoubleSlash.indexOf("/") + 1);
            this.href = path;


            getViewModel().currentQuery.setValue(getHref());

        }
        else{
            String title = getItemAnime().getTitle();
            // Throws if the anime has no title.
            Intrinsics.checkNotNull(title);
            getViewModel().currentQuery.setValue(TitleNormalizerKt.normalizeAnimeTitle(title));
        }


        // The interstitial is only requested when AppFlags.notifyEnabled is set; DetailsAdListener
        // receives the load result.
        if(AppFlags.notifyEnabled){
            MobileAds.initialize(this);

            AdRequest.Builder builder = new AdRequest.Builder();

            InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", builder.build(), new DetailsAdListener(this));

        }

    }

    public final DetailsPageViewModel getViewModel() {
        return (DetailsPageViewModel)this.viewModel.getValue();
    }

    public final String getHref() {
        return this.href;
    }

    public final AnimeItem getItemAnime() {
        return this.itemAnime;
    }

   public final ChapterAdapter getAdapter() {
        return this.adapter;
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_details;
    }

    @Override
    public void onPause() {
        super.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // Only a launch flagged as a notification chapter gets special back handling; otherwise,
        // or without a parent intent, the default back runs.
        if(isNotifyChapter){
            Intent upIntent = getParentActivityIntent();
            if (upIntent != null) {
                if (shouldUpRecreateTask(upIntent)) {
                    // This activity is NOT part of this app's task, so create a new task
                    // when navigating up, with a synthesized back stack.
                    ArrayList<Intent> intents = new ArrayList<>();
                    ComponentName component = upIntent.getComponent();
                    if (component == null) {
                        component = upIntent.resolveActivity(getPackageManager());
                    }
                    if (component != null) {
                        // Add all of this activity's parents to the back stack
                        int insertAt = intents.size();
                        try {
                            while (true) {
                                Intent parentIntent = NavUtils.getParentActivityIntent(this, component);
                                if (parentIntent == null) {
                                    break;
                                }
                                intents.add(insertAt, parentIntent);
                                component = parentIntent.getComponent();
                            }
                        } catch (PackageManager.NameNotFoundException e) {
                            Log.e("TaskStackBuilder", "Bad ComponentName while traversing activity parent metadata");
                            // A parent named in metadata that cannot be resolved aborts navigation
                            // with IllegalArgumentException.
                            throw new IllegalArgumentException(e);
                        }
                    }
                    intents.add(upIntent);
                    if (intents.isEmpty()) {
                        throw new IllegalStateException("No intents added to TaskStackBuilder; cannot startActivities");
                    }
                    Intent[] stack = intents.toArray(new Intent[intents.size()]);
                    // Only the first intent gets the new-task flags, so the whole stack replaces
                    // the current task above home.
                    stack[0] = new Intent(stack[0]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
                    ContextCompat.startActivities(this, stack, null);
                    return;
                }
                // Inside the app's own task, back restarts SplashActivity, clearing activities
                // above it, and closes this screen.
                startActivity(new Intent(this,SplashActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                finish();
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 123423) {
            if (resultCode == RESULT_OK) {
                // Lets the next timer tick open the following chapter.
                chapterOpened = false;
                // Closes once chapterIndex - 1 exceeds getAdapter().getItemCount(); for example getItemCount() = 3 and
                // chapterIndex = 5 gives 3 < 4, so the screen finishes.
                if (getAdapter().getItemCount() < chapterIndex-1) {
                    setResult(RESULT_OK);
                    finish();
                }
            }
        }
    }
    @Override
    public void onDestroy() {
        // Stops the timer so it no longer ticks and launches readers after the activity is
        // destroyed.
        autoNextTimer.cancel();
        super.onDestroy();
    }
    /**
     * Looks views up once and caches them by id; a missing view is not cached, so a later call
     * searches again.
     */
    public View findCachedView(int id) {
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(id);
        if (view == null) {
            View found = this.getDelegate().findViewById(id);
            if (found == null) {
                return null;
            }

            view = found;
            cache.put(id, found);
        }

        return view;
    }
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
}
