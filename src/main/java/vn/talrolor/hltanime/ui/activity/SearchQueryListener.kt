/*
 * Pushes submitted search text into the SearchFragment's SearchViewModel, first showing the
 * fragment's progress bar and hiding its status text; focus is cleared on every submit, and typing
 * changes nothing.
 */
package vn.talrolor.hltanime.ui.activity

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import app.ui.fragment.SearchFragment
import en.app.comic.manga.story.anime.R
import vn.talrolor.hltanime.viewmodel.SearchViewModel

class SearchQueryListener(private val searchView: SearchView, private val activity: MainActivity) : SearchView.OnQueryTextListener {
    override fun onQueryTextSubmit(query: String?): Boolean {
        query?.let {
            val tag = SearchFragment::class.java.simpleName
            // Matches the tag MainActivity uses when adding the fragment; with no match, the
            // submit only clears focus.
            val fragment = activity.supportFragmentManager.findFragmentByTag(tag)

            if (fragment is SearchFragment) {
                fragment.requireView().findViewById<ProgressBar>(R.id.progessBarView)!!.visibility = View.VISIBLE
                fragment.requireView().findViewById<TextView>(R.id.tvStatusLoading)!!.visibility = View.GONE

                val viewModel = fragment.viewModel.value as SearchViewModel
                // An empty query is replaced by a fixed title.
                viewModel.currentQuery.value = if (it.isEmpty()) "The Prime Immortal Magic" else it
            }
        }
        searchView.clearFocus()
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        return true
    }
}
