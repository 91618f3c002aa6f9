package vn.talrolor.hltanime.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import en.app.comic.manga.story.anime.R
import app.draleza.EmptyStateObserver

class SmartRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    /**
     * Inflated without a parent, so layout params on the root of empty_layout are not applied.
     * setEmptyView replaces it. EmptyStateObserver reads it, and parentView, as fields.
     */
    @JvmField
    var emptyView: View? = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.empty_layout, null)
    // Nearest RelativeLayout ancestor, or null when there is none
    private val parentRv: ViewGroup? get() {
        var p = parent ?: return null
        // Returns null on reaching a view with no parent.
        while (p !is RelativeLayout) { p = p.parent ?: return null }
        return p as ViewGroup
    }
    // The container the empty view was added to, kept so that it is removed from the same one
    @JvmField
    var parentView: ViewGroup? = null
    private val adapterObserver = EmptyStateObserver(this)
    private fun getEmptyView(): View? = emptyView
    fun setEmptyView(emptyView: View) {
        this.emptyView = emptyView
    }
    override fun setAdapter(adapter: Adapter<*>?) {
        // The old adapter's changes no longer drive this view's empty state.
        getAdapter()?.unregisterAdapterDataObserver(adapterObserver)
        super.setAdapter(adapter)
        adapter?.registerAdapterDataObserver(adapterObserver)
        // Runs even for a null adapter, so the empty state updates on every adapter swap.
        adapterObserver.onChanged()
    }

    companion object {
        @JvmStatic
        fun parentRvOf(view: SmartRecyclerView): ViewGroup? = view.parentRv
    }


}
