/*
 * Shows a paged list of chapter items from ChinaPageViewModel, with a toolbar back arrow and a
 * banner ad. Everything is wired up in initViews. It sets up the toolbar and builds the adapter,
 * whose item clicks open DetailsActivity. It then attaches a load-state listener that toggles the
 * empty-state text, creates and loads the banner, and finally starts collecting pagingData into
 * the adapter. The banner's pause, resume and destroy calls follow the activity lifecycle
 * callbacks.
 */
package vn.talrolor.hltanime.ui.activity

import app.adapter.NewChapterAdapter
import android.content.Intent
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import app.ui.BannerAds
import app.ui.NotifyBaseActivity
import app.databinding.ActivityNotifyBinding
import en.app.comic.manga.story.anime.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import vn.talrolor.hltanime.viewmodel.ChinaPageViewModel

class NotifyActivity : NotifyBaseActivity<ActivityNotifyBinding>() {
    /**
     * Set in initViews, so onPause, onResume and onDestroy assume initViews has already run.
     * Before that, reading it throws UninitializedPropertyAccessException.
     */
    lateinit var adView: AdView
    private lateinit var adapter: NewChapterAdapter
    private val viewModel: ChinaPageViewModel by viewModels()
    override fun initViews() {
        setSupportActionBar(findViewById<Toolbar>(R.id.my_toolbar_notify))
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
            it.title = "Thông báo"
        }

        // A null item is ignored. Any other item is passed whole to DetailsActivity under the
        // extra key "javaClass".
        adapter = NewChapterAdapter { item ->
            if (item != null) {
                Intent(this, DetailsActivity::class.java).apply {
                    this.putExtra("javaClass", item)
                }.run {
                    startActivity(this)
                }
            }
        }

        with(binding) {
            recyclerView.setHasFixedSize(true)
            recyclerView.adapter = adapter

            // Show the empty-state text once loading has finished without any item
            adapter.addLoadStateListener { loadState ->
                val isListEmpty = loadState.source.refresh is LoadState.NotLoading &&
                        loadState.append.endOfPaginationReached && adapter.itemCount < 1
                // Example: refresh finished, end of pagination reached and 0 items gives true, so
                // the text shows. The progress indicator is hidden only in the else branch, so an
                // empty result leaves it as it was.
                if (isListEmpty) {
                    tvStatusLoadingChina.visibility = View.VISIBLE
                } else {
                    hideProgress()
                    tvStatusLoadingChina.visibility = View.GONE
                }
            }
            // The banner is built against flAdsReated and then added to that same container.
            adView = BannerAds.createBannerAd(
                this@NotifyActivity,
                flAdsReated
            )
            // This must run before loadAd, so the banner is already in the layout when the request
            // is sent.
            flAdsReated.addView(adView)
            val adRequest: AdRequest = AdRequest.Builder().build()
            // Load the banner with the request
            adView.loadAd(adRequest)
            lifecycleScope.launch {
                // collectLatest cancels a still-running submitData when newer PagingData arrives.
                // lifecycleScope stops collection when the activity is destroyed.
                viewModel.pagingData.collectLatest {
                    // Hand each new page set to the adapter
                    adapter.submitData(it)
                }

            }
        }
    }

    override fun getLayoutId() = R.layout.activity_notify

    override fun onDestroy() {
        // The banner is detached from its container before it is destroyed.
        binding.flAdsReated.removeAllViews()
        // Release the banner
        adView.destroy()
        super.onDestroy()
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar home arrow closes this activity instead of navigating to a declared
            // parent.
            android.R.id.home -> {
                finish()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }
    override fun onPause() {
        // Pause the banner
        adView.pause()
        super.onPause()
    }

    /** Called when resuming the activity.  */
    override fun onResume() {
        // The activity resumes before the banner. In onPause the order is reversed: the banner is
        // paused before super.
        super.onResume()

        // Resume the banner
        adView.resume()
    }
}
