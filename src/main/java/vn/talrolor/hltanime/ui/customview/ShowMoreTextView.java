package vn.talrolor.hltanime.ui.customview;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.draleza.ShowMoreLayoutListener;
import app.draleza.ShowMoreSpan;
import en.app.comic.manga.story.anime.R;

/**
 * A text view that, once its text runs past collapsedLines, cuts it there and ends it with a "show
 * more" link. ShowMoreSpan expands it to fullText with a "show less" link, and ShowLessSpan cuts
 * it again.
 */
public class ShowMoreTextView extends AppCompatTextView {
    public int collapsedLines = Integer.MAX_VALUE;
    public CharSequence fullText;
    public final String showMoreText;
    public final String showLessText;
    public final int linkColor = Color.rgb(0x19, 0x76, 0xD2);

    public ShowMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        showMoreText = context.getString(R.string.show_more);
        showLessText = context.getString(R.string.show_less);
    }

    /** Collapses to lines; the link is added at the first layout where the text is longer. */
    public void setShowingLine(int lines) {
        collapsedLines = lines;
        fullText = null;
        setMaxLines(lines);
        getViewTreeObserver().addOnGlobalLayoutListener(new ShowMoreLayoutListener(this));
    }

    /** Shows the first collapsedLines of fullText, ended by "... " and the "show more" link. */
    public static void addShowMore(ShowMoreTextView view) {
        if (view.fullText == null) {
            view.fullText = view.getText();
        }
        Layout layout = view.getLayout();
        String tail = "... " + view.showMoreText;
        int end = layout == null ? view.fullText.length()
                : Math.min(layout.getLineEnd(view.collapsedLines - 1), view.fullText.length());
        String text = view.fullText.subSequence(0, Math.max(0, end - tail.length())) + tail;
        SpannableString spannable = new SpannableString(text);
        int start = text.length() - view.showMoreText.length();
        spannable.setSpan(new ShowMoreSpan(view), start, text.length(), 0);
        spannable.setSpan(new ForegroundColorSpan(view.linkColor), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setMovementMethod(LinkMovementMethod.getInstance());
        view.setText(spannable, BufferType.SPANNABLE);
    }
}
