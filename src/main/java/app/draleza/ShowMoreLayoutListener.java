/*
 * Waits for a layout in which a ShowMoreTextView has more lines than its collapsed limit, then
 * adds the show-more link once and unregisters itself.
 */
package app.draleza;

import android.view.ViewTreeObserver;

import vn.talrolor.hltanime.ui.customview.ShowMoreTextView;

public final class ShowMoreLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ShowMoreTextView textView;

    public ShowMoreLayoutListener(ShowMoreTextView textView) {
        this.textView = textView;
    }

    @Override
    public void onGlobalLayout() {
        // While the text still fits, the listener stays registered and checks again on the next
        // layout pass.
        if (textView.collapsedLines >= textView.getLineCount()) {
            return;
        }
        ShowMoreTextView.addShowMore(textView);
        textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
