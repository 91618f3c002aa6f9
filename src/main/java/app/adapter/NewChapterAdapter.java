/*
 * Shows a paged list of AnimeItem values as tiles. The chapter line is styled text made from the
 * new_chapter string resource and the item's last chapter. When there is no chapter to show, the
 * line is set to empty text, so a recycled tile does not keep old text. Row clicks go to a
 * SelectableClickListener built from this adapter and the row's item.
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

import androidx.databinding.ViewDataBinding;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.databinding.HomeItemBinding;
import en.app.comic.manga.story.anime.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import model.AnimeItem;

import java.util.Locale;

public final class NewChapterAdapter extends PagingDataAdapter<AnimeItem, NewChapterAdapter.NewChapterViewHolder> {
    /**
     * Rows match by href, and their contents compare by full equality. So an item with the same
     * href but a changed chapter is treated as a change to that row rather than as a removal plus
     * an insertion.
     */
    public static final DiffUtil.ItemCallback<AnimeItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<AnimeItem>() {
        @Override
        public boolean areContentsTheSame(AnimeItem oldItem, AnimeItem newItem) {
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(AnimeItem oldItem, AnimeItem newItem) {
            return Intrinsics.areEqual(oldItem.getHref(), newItem.getHref());
        }
    };
    public final Function1<AnimeItem, Unit> onItemClick;

    public final class NewChapterViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public NewChapterViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public NewChapterAdapter(Function1<? super AnimeItem, Unit> onItemClick) {
        super(DIFF_CALLBACK);
        this.onItemClick = (Function1<AnimeItem, Unit>) onItemClick;
    }

    @Override
    public NewChapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HomeItemBinding binding = HomeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new NewChapterViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(NewChapterViewHolder holder, int position) {
        AnimeItem item = getItem(position);
        if (item != null) {
            ViewDataBinding binding = holder.binding;
            if (binding instanceof HomeItemBinding) {
                HomeItemBinding itemBinding = (HomeItemBinding) binding;
                RequestBuilder<Bitmap> request = Glide.with(holder.itemView).asBitmap();
                String img = item.getImg();
                // Image links without a scheme get https
                request.load(!StringsKt.startsWith(img, "http", true) ? "https:" + img : img)
                        .error(R.drawable.ic_error).centerCrop().into(itemBinding.itemImage);
                itemBinding.titleText.setText(item.getTitle());
                String lastChapter = item.getLastChapter();
                // "Chapter 0" means no chapter yet and is not shown
                boolean isPlaceholder = lastChapter.toLowerCase(Locale.ROOT).equals("Chapter 0".toLowerCase(Locale.ROOT));
                // Stays empty unless a chapter is shown, so a blank or "Chapter 0" value clears
                // the line. isBlank also treats whitespace-only text as no chapter.
                CharSequence charSequence = "";
                if (isPlaceholder) {
                    lastChapter = "";
                }
                // Read from the view's resources on each bind, so it follows the current
                // configuration.
                String label = itemBinding.titleText.getContext().getResources().getString(R.string.new_chapter);
                if (!StringsKt.isBlank(lastChapter)) {
                    String fullString = label + ": " + lastChapter;
                    // For a 3-character label and chapter "12", the text has 7 characters. Red
                    // covers indices 0 to 3, the label and its colon, and bold covers all 7.
                    SpannableString spannable = new SpannableString(fullString);
                    charSequence = spannable;
                    // Red label with its colon, whole text bold
                    spannable.setSpan(new ForegroundColorSpan(Color.RED), 0, label.length() + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, spannable.length(), 0);
                }
                itemBinding.chapterText.setText(charSequence);
            }
        }
        // Set even when item is null, with null passed to the listener.
        holder.itemView.setOnClickListener(new SelectableClickListener(this, item));
    }
}
