package vn.talrolor.hltanime.ui.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.WorkManager;

import app.adapter.ChapterAdapter;
import callback.DetailsResultCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.databinding.DetailsBinding;

import en.app.comic.manga.story.anime.R;

import i2.i_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import model.AnimeItem;
import model.Chapter;
import model.ChapterData;

import n9.d_2;
import n9.e_2;

import p3.j2_2;

import r4.rk1;

import app.ui.AppFlags;
import ui.DetailsAdListener;
import ui.DetailsBaseActivity;
import app.ui.DetailsClickListener;
import app.ui.DetailsObserver;

import vn.talrolor.hltanime.viewmodel.DetailsPageViewModel;

import app.function.a_2;
import app.function.l_2;

import x9.k_2;
import x9.p_2;

/**
 * Shows one item's chapter list and opens chapters in the reader, either on click or through the
 * auto-advance timer below.
 */
public final class DetailsActivity extends DetailsBaseActivity
{
    public s3.a_2 adRequest;
    public static final int INITIAL_INDEX = 0;
    public AnimeItem itemAnime;
    public String href;

    public ChapterAdapter adapter;
    public final d_2 viewModel;
    public final ActivityResultLauncher<Intent> resultLauncher;
    /**
     * Starts with an empty chapter list; setupViews fills in the anime before any chapter is
     * opened.
     */
    public ChapterData currentList = new ChapterData(null, new ArrayList<>(), null);
    public final CountDownTimer autoNextTimer;
    public int chapterIndex;
    public boolean isNotifyChapter;
    public boolean chapterOpened;
    public final Constraints workConstraints;
    public final d_2 workManager;
    public DetailsActivity() {
        super();


        // Resolved lazily, so the view model is only created on the first getViewModel() call.
        this.viewModel = new ViewModelLazy<>(p_2.a(DetailsPageViewModel.class), new DetailsViewModelStoreProvider(this), new DetailsViewModelFactory(this));
        // Create a new ActivityResultLauncher instance
        this.resultLauncher = registerForActivityResult(new e.c_2(), new DetailsResultCallback(this));

        workConstraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresStorageNotLow(true)
                .setRequiresBatteryNotLow(true)
                .build();

        final class WorkManagerProvider extends k_2 implements a_2 {
            @Override
            public Object c() {
                // Uses the application context so the WorkManager lookup does not hold this
                // activity.
                return WorkManager.getInstance(DetailsActivity.this.getApplicationContext());
            }

            public WorkManagerProvider() {
                super(0);
            }
        }
        workManager = e_2.a(new WorkManagerProvider());

         // The duration is Long.MAX_VALUE, so the timer ticks every 1.5 s until it is cancelled in
         // onDestroy.
         autoNextTimer = new CountDownTimer(9_223_372_036_854_775_807L, 1500L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Acts only while chapterIndex lies between 0 and getAdapter().j(); outside that
                // range a tick does nothing.
                if (chapterIndex >= 0 && chapterIndex < getAdapter().j()) {
                    List chapter = getAdapter().d.f;
                    Object obj = o9.k_2.A(chapter);
                    final  Chapter chapter2 = (Chapter)obj;
                    // chapterOpened blocks further opens until onActivityResult clears it for
                    // request 123423, so ticks never stack readers.
                    if (!chapterOpened) {
                        Log.d("==> Count " + getAdapter().j(), String.valueOf(chapterIndex));
                        chapterOpened = true;
                        chapterIndex++;

                        ((RecyclerView) findCachedView(R.id.recycler_view_details)).f0(chapterIndex);

                        // finish() only schedules the close, so the rest of this tick still runs
                        // and starts the reader.
                        if (chapterIndex > 1) {
                            setResult(RESULT_OK);
                            finish();
                        }

                        AnimeItem anime = currentList.anime;
                        String title;
                        // A missing anime or title becomes "", so setTitleAnnime never receives
                        // null.
                        if (anime == null || (title = anime.getTitle()) == null) {
                            title = "";
                        }
                        chapter2.setTitleAnnime(title);

                        Intent intent = new Intent(DetailsActivity.this, ReadsNewActivity.class);
                        intent.putExtra("javaClass", chapter2);

                        // This request code must match the check in onActivityResult, or
                        // chapterOpened is never reset.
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
    public void setupViews() {
        AnimeItem extrasItemAnme = (AnimeItem) getIntent().getParcelableExtra("javaClass");

        // Without the extra, a default-built item is used so later getTitle/getImg/getHref calls
        // still have an object.
        itemAnime = extrasItemAnme != null ? extrasItemAnme : new AnimeItem(null, null, null, null, false, null, 0L, null, null, false, false, 2047, null);
        // The key is spelled "isNorifyChapter"; senders must use the same spelling.
        isNotifyChapter = getIntent().getBooleanExtra("isNorifyChapter", false);
        currentList.anime = getItemAnime();
        final class ChapterClickHandler extends k_2 implements l_2 {
            @Override
            public Object invoke(Object o) {
                Chapter it = (Chapter) o;
                if (it != null) {
                    // The "Xem Thêm" entry does not open the reader; it re-posts href to the query
                    // and shows progress.
                    if (i_2.b(it.getTitle(), "Xem Thêm")){
                        getViewModel().query.k(getHref2());
                        showProgress();

                    }
                    else{
                        // The list is marked read before the reader is launched.
                        getViewModel().markRead(currentList);

                        AnimeItem anime = currentList.anime;
                        String title;
                        if (anime == null || (title = anime.getTitle()) == null) {
                            title = "";
                        }
                        it.setTitleAnnime(title);

                        Intent intent = new Intent(DetailsActivity.this, ReadsNewActivity.class);
                        intent.putExtra("javaClass", it);

                        // Results from this launch go to DetailsResultCallback, not
                        // onActivityResult, so chapterOpened is not touched here.
                        resultLauncher.launch(intent,null);
                    }

                }
                return n9.l_2.a;
            }

            public ChapterClickHandler() {
                super(1);
            }
        }
        adapter = new ChapterAdapter(new ChapterClickHandler());
        ((TextView)findCachedView(R.id.titleChapter)).setText(getString(R.string.list_chapter));


        // Load the header image, prefixing "https:" when the url has no scheme
        String href = getItemAnime().getImg();
        if (!ea.n_2.u(href, "http", true)) {
            href = "https:" + href;
        }
        ((RequestBuilder)((RequestBuilder)Glide.f(this).load(href).j(R.drawable.ic_error)).c()).into((AppCompatImageView)findCachedView(R.id.item_details_header_toolbar).findViewById(R.id.iv_home_item));
        DetailsBinding binding = (DetailsBinding)this.getBinding();
        binding.headerBinding.titleView.setText(this.getItemAnime().getTitle());
        binding.headerBinding.descriptionView.setShowingLine(4);
        binding.detailsRecyclerView.setHasFixedSize(true);
        binding.detailsRecyclerView.setAdapter(this.getAdapter());
        (((Button)this.findCachedView(R.id.btPreChapter))).setOnClickListener(new DetailsClickListener(this,0));
        (((Button)this.findCachedView(R.id.btNextChapter))).setOnClickListener(new DetailsClickListener(this,1));

        binding.followIcon.setOnClickListener(new DetailsClickListener(this,2));

        // Both observers are bound to this activity's lifecycle and stop with it.
        getViewModel().isFollow.e(this, new DetailsObserver(this,0));

        getViewModel().animeItem.k(getItemAnime());
        getViewModel().repChapters.e(this, new  DetailsObserver(this,1));

        // Only this branch sets href, which the "Xem Thêm" click later re-posts; the other branch
        // keys the page by title instead.
        if(AppFlags.chaptersLoaded == false){
            this.href = getItemAnime().getHref();
            // A null href becomes "" before it is trimmed.
            this.href = this.href != null ? this.href : "";


            // keep only the last path segment of the item url
            String h1 = ea.j_2.p(getHref2(), "//", "", false, 4);
            String h2 = h1.substring(ea.n_2.C(h1, "/", 0, false, 6) + 1);
            this.href = h2;


            getViewModel().urlHref.k(getHref2());

        }
        else{
            String title = getItemAnime().getTitle();
            i_2.e(title);
            getViewModel().urlHref.k(rk1.d(title));
        }


        // The interstitial setup and ad load run only when AppFlags.notifyEnabled is set.
        if(AppFlags.notifyEnabled){
            j2_2.b().c(this, null, null);

            i3.d_2.a_2 builder = new i3.d_2.a_2();

            s3.a_2.a(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new i3.d_2(builder), new DetailsAdListener(this));

        }

    }

    public final DetailsPageViewModel getViewModel() {
        return (DetailsPageViewModel)this.viewModel.getValue();
    }

    public final String getHref2() {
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
        // Custom back handling applies only when the screen was opened for a chapter notification;
        // otherwise the default runs.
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
                        // Each parent is inserted at index 0, so the farthest ancestor comes
                        // first; for up intent C with parent B and grandparent A the stack ends as
                        // [A, B, C].
                        try {
                            while (true) {
                                Intent parentIntent = c0.i_2.b(this, component);
                                if (parentIntent == null) {
                                    break;
                                }
                                intents.add(insertAt, parentIntent);
                                component = parentIntent.getComponent();
                            }
                        } catch (PackageManager.NameNotFoundException e) {
                            Log.e("TaskStackBuilder", "Bad ComponentName while traversing activity parent metadata");
                            throw new IllegalArgumentException(e);
                        }
                    }
                    intents.add(upIntent);
                    if (intents.isEmpty()) {
                        throw new IllegalStateException("No intents added to TaskStackBuilder; cannot startActivities");
                    }
                    Intent[] stack = intents.toArray(new Intent[intents.size()]);
                    // Only the root intent gets these flags, so the rebuilt stack replaces the
                    // existing task and backing out of it returns home.
                    stack[0] = new Intent(stack[0]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
                    d0.a_2.a_3.a(this, stack, null);
                    return;
                }
                // When no new task is needed, the app restarts at SplashActivity and clears any
                // activities above it.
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
                chapterOpened = false;
                // Closes once chapterIndex - 1 exceeds getAdapter().j(); for example j() = 3 and
                // chapterIndex = 5 gives 3 < 4, so the screen finishes.
                if (getAdapter().j() < chapterIndex-1) {
                    setResult(RESULT_OK);
                    finish();
                }
            }
        }
    }
    @Override
    public void onDestroy() {
        // The timer is cancelled before teardown so no tick runs against a destroyed activity.
        autoNextTimer.cancel();
        super.onDestroy();
    }
    @Override
    public View findCachedView(int id) {
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(id);
        if (view == null) {
            View found = this.v().e(id);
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
