/*
 * Shows a list of chapters. Each row's status text gets the chapter title, and each row gets a
 * click listener built from this adapter and that row's chapter. ListAdapter keeps the current
 * list and uses DIFF_CALLBACK to work out row changes when a new list is submitted. The click
 * callback passed to the constructor is stored in onItemClick.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemStatusBinding;
import en.app.comic.manga.story.anime.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import model.Chapter;

public final class ChapterAdapter extends ListAdapter<Chapter, ChapterAdapter.ChapterViewHolder> {
    /**
     * DiffUtil asks areItemsTheSame first and consults areContentsTheSame only for pairs that
     * passed. So an old row and a new row are matched only when the whole Chapter objects are
     * equal.
     */
    public static final DiffUtil.ItemCallback<Chapter> DIFF_CALLBACK = new DiffUtil.ItemCallback<Chapter>() {
        @Override
        public boolean areContentsTheSame(Chapter oldItem, Chapter newItem) {
            // Chapters with equal hrefs pass here even if their titles differ. areItemsTheSame below then
            // compares the full Chapter.
            return Intrinsics.areEqual(oldItem.getHref(), newItem.getHref());
        }

        @Override
        public boolean areItemsTheSame(Chapter oldItem, Chapter newItem) {
            return Intrinsics.areEqual(oldItem, newItem);
        }
    };
    public final Function1<Chapter, Unit> onItemClick;

    public final class ChapterViewHolder extends RecyclerView.ViewHolder {
        public final ItemStatusBinding binding;

        public ChapterViewHolder(ItemStatusBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public ChapterAdapter(Function1<? super Chapter, Unit> onItemClick) {
        super(DIFF_CALLBACK);
        // The unchecked cast only narrows the wildcard type; generics are erased, so nothing is
        // checked at run time.
        this.onItemClick = (Function1<Chapter, Unit>) onItemClick;
    }

    @Override
    public ChapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemStatusBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_details_chapter, parent, false);
        return new ChapterViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ChapterViewHolder holder, int position) {
        Chapter item = getItem(position);
        // A null item leaves the recycled row showing its previous title, yet the click listener
        // is still replaced, with null.
        if (item != null) {
            holder.binding.status.setText(item.getTitle());
        }
        holder.itemView.setOnClickListener(new SelectableClickListener(this, item));
    }
}
