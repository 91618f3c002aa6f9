/*
 * Shows a paged list of ListItem values, each as a tile with cover image, title and last chapter.
 * Row clicks go to an AdapterClickListener built from this adapter and the row's item. Every
 * non-null item is treated as an AnimeItem, and every holder uses a HomeItemBinding.
 */
package app.adapter;

import android.graphics.Bitmap;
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
import model.ListItem;

import java.util.Locale;

public final class ItemListAdapter extends PagingDataAdapter<ListItem, ItemListAdapter.ItemViewHolder> {
    /**
     * areItemsTheSame decides by full equality whether two rows match. areContentsTheSame then
     * compares only the Parcelable describeContents() flags, not any field values, so a matched
     * pair is rebound only if those flags differ.
     */
    public static final DiffUtil.ItemCallback<ListItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<ListItem>() {
        @Override
        public boolean areContentsTheSame(ListItem oldItem, ListItem newItem) {
            return oldItem.describeContents() == newItem.describeContents();
        }

        @Override
        public boolean areItemsTheSame(ListItem oldItem, ListItem newItem) {
            return Intrinsics.areEqual(oldItem, newItem);
        }
    };
    /**
     * Takes any ListItem. The cast from the wildcard type is unchecked and is not checked at run
     * time.
     */
    public final Function1<ListItem, Unit> onItemClick;

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public ItemViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public ItemListAdapter(Function1<? super ListItem, Unit> onItemClick) {
        super(DIFF_CALLBACK);
        this.onItemClick = (Function1<ListItem, Unit>) onItemClick;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only one layout exists, so viewType is ignored.
        HomeItemBinding binding = HomeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // When getItem returns null nothing is bound and the row keeps its old content. The click
        // listener is still attached, with null.
        ListItem listItem = getItem(position);
        if (listItem != null) {
            ViewDataBinding binding = holder.binding;
            if (binding instanceof HomeItemBinding) {
                // Any non-null item that is not an AnimeItem throws ClassCastException here, so
                // the paged data must hold only AnimeItem values.
                AnimeItem item = (AnimeItem) listItem;
                HomeItemBinding itemBinding = (HomeItemBinding) binding;
                // Loading into the same ImageView replaces any earlier Glide request for it, so a
                // recycled tile does not end up with a stale cover.
                RequestBuilder<Bitmap> request = Glide.with(holder.itemView).asBitmap();
                String img = item.getImg();
                // Image links without a scheme get https
                request.load(!StringsKt.startsWith(img, "http", true) ? "https:" + img : img)
                        .error(R.drawable.ic_error).centerCrop().into(itemBinding.itemImage);
                itemBinding.titleText.setText(item.getTitle());
                String lastChapter = item.getLastChapter();
                // "Chapter 0" means no chapter yet and is not shown
                itemBinding.chapterText.setText(lastChapter.toLowerCase(Locale.ROOT).equals("Chapter 0".toLowerCase(Locale.ROOT))
                        ? "" : lastChapter);
            }
        }
        holder.itemView.setOnClickListener(new AdapterClickListener(this, listItem));
    }
}
