/*
 * Lists AnimeItem entries as chapter cards in a RecyclerView. Each card loads its cover with Glide
 * and shows the title plus a highlighted latest-chapter line. ListAdapter holds the submitted list
 * and compares lists with DIFF_CALLBACK. onCreateViewHolder inflates item_gay_adapter through data
 * binding into a GayViewHolder. onBindViewHolder fills the card and attaches an
 * AdapterClickListener, which reports the tap to onItemClick.
 */
package app.adapter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import en.app.comic.manga.story.anime.R;

import java.util.Locale;
import java.util.Objects;

import app.databinding.ChapterItemBinding;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import model.AnimeItem;

public final class GayAdapter extends ListAdapter {
    public final Function1<AnimeItem, Unit> onItemClick;
    /**
     * Items are the same item when they are equal, and count as unchanged when their href values
     * match.
     */
    public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {
        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            return Objects.equals(((AnimeItem) oldItem).getHref(), ((AnimeItem) newItem).getHref());
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            return Objects.equals(oldItem, newItem);
        }
    };

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GayViewHolder gayViewHolder = (GayViewHolder) holder;
        AnimeItem item = (AnimeItem) getItem(position);
        if (item != null) {
            ViewDataBinding viewDataBinding = gayViewHolder.binding;
            // Only ChapterItemBinding rows are filled in; any other binding is left as
            // inflated.
            if (viewDataBinding instanceof ChapterItemBinding) {
                ChapterItemBinding chapterBinding = (ChapterItemBinding) viewDataBinding;
                // Loading into the ImageView lets Glide cancel an earlier request on the same view
                // when the row is recycled.
                com.bumptech.glide.RequestBuilder<Bitmap> requestBuilder = com.bumptech.glide.Glide.with(gayViewHolder.itemView).asBitmap();
                String img = item.getImg();
                // Links without a scheme get https
                requestBuilder.load(!kotlin.text.StringsKt.startsWith(img, "http", true)
                        ? "https:" + img : img).error(R.drawable.ic_error).centerCrop().into(chapterBinding.imageView);
                chapterBinding.chapterText.setText(item.getTitle());
                // Example: "Chapter 12" shows as new_chapter + ": Chapter 12". "chapter 0", or a
                // blank value, leaves the title empty.
                String lastChapter = item.getLastChapter();
                // The ROOT locale keeps lowercasing independent of the device language, so
                // "CHAPTER 0" also matches.
                Locale locale = Locale.ROOT;
                String lowerCase = lastChapter.toLowerCase(locale);
                if ("Chapter 0".toLowerCase(locale).equals(lowerCase)) {
                    lastChapter = "";
                }
                // Blank values become null so that no label is built; this covers both the value
                // emptied above and one that is only whitespace.
                if (kotlin.text.StringsKt.isBlank(lastChapter)) {
                    lastChapter = null;
                }
                CharSequence titleText = "";
                if (lastChapter != null) {
                    // The label comes from resources, so the length of the red span follows the
                    // localized string.
                    String newChapterLabel = chapterBinding.chapterText.getContext().getString(R.string.new_chapter);
                    String text = newChapterLabel + ": " + lastChapter;
                    SpannableString spannableString = new SpannableString(text);
                    // Label in red, whole text in bold
                    spannableString.setSpan(new ForegroundColorSpan(Color.RED), 0, newChapterLabel.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length(), 0);
                    titleText = spannableString;
                }
                // The text is set on every bind, so a recycled row without a new chapter is
                // cleared instead of keeping the previous row's label.
                chapterBinding.titleText.setText(titleText);
            }
        }
        // The listener is set even for a null item, in which case the callback receives null.
        gayViewHolder.itemView.setOnClickListener(new AdapterClickListener(this, item));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ChapterItemBinding chapterBinding = DataBindingUtil.inflate(inflater, R.layout.item_gay_adapter, parent, false, null);
        return new GayViewHolder(chapterBinding);
    }

    public GayAdapter(Function1<? super AnimeItem, Unit> onItemClick) {
        super(DIFF_CALLBACK);
        this.onItemClick = (Function1<AnimeItem, Unit>) onItemClick;
    }

    public final class GayViewHolder extends RecyclerView.ViewHolder {

        /**
         * Typed as ViewDataBinding, which is why onBindViewHolder checks for ChapterItemBinding
         * before filling the row.
         */
        public final ViewDataBinding binding;

        public GayViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
