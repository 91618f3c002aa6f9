/*
 * Expands a ShowMoreTextView when its show-more link is tapped. It lifts the line limit, restores
 * the full text and appends a coloured show-less link that collapses the text again.
 */
package app.draleza;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import vn.talrolor.hltanime.ui.customview.ShowMoreTextView;

public final class ShowMoreSpan extends ClickableSpan {
    public final ShowMoreTextView textView;

    public ShowMoreSpan(ShowMoreTextView textView) {
        this.textView = textView;
    }

    @Override
    public void onClick(@NonNull View widget) {
        textView.setMaxLines(Integer.MAX_VALUE);
        // The full text is set first so that getText returns it, which means the show-less link is
        // appended to fullText.
        textView.setText(textView.fullText);
        // Append the "show less" link after the full text
        String text = textView.getText() + " " + textView.showLessText;
        SpannableString spannable = new SpannableString(text);
        // The click range covers only the trailing showLessText, starting after the separating
        // space.
        spannable.setSpan(new ShowLessSpan(textView), text.length() - textView.showLessText.length(), text.length(), 0);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(textView.linkColor);
        // The colour covers the show-less link alone. Example: length 20 with a link of 4
        // characters puts both the colour and the link at 16.
        spannable.setSpan(colorSpan,
                text.length() - textView.showLessText.length(),
                text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod, taps on the ClickableSpan would not reach its onClick.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannable, TextView.BufferType.SPANNABLE);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
