/*
 * Removes focus from the given SearchView whenever the search listener's onClear callback fires.
 */
package vn.talrolor.hltanime.ui.activity

import androidx.appcompat.widget.SearchView
import fragment.SearchLoadMoreListener

class ClearSearchFocusCallback(private val view: SearchView) : SearchLoadMoreListener {
    override fun onClear() {
        view.clearFocus()
    }
}
