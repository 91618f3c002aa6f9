/*
 * A clickable link without underline that collapses a ShowMoreTextView to its collapsed line count
 * and adds its show-more link back.
 */
package app.draleza;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import vn.talrolor.hltanime.ui.customview.ShowMoreTextView;

public final class ShowLessSpan extends ClickableSpan {
    public final ShowMoreTextView textView;

    public ShowLessSpan(ShowMoreTextView textView) {
        this.textView = textView;
    }

    @Override
    public void onClick(@NonNull View widget) {
        textView.setMaxLines(textView.collapsedLines);
        ShowMoreTextView.addShowMore(textView);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // Only the underline is turned off here; the link's colour comes from a separate
        // ForegroundColorSpan.
        ds.setUnderlineText(false);
    }
}
