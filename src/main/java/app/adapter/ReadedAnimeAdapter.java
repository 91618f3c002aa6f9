/*
 * Shows read AnimeItem entries as cards with a Glide-loaded cover, a title and the last chapter,
 * and reports taps to onItemClick. Each row is inflated from item_anime_readed into an
 * ItemAnimeCardBinding held by ReadedViewHolder. onBindViewHolder fills the card and installs a
 * SelectableClickListener of kind 0, which calls back into this adapter. ListAdapter keeps the
 * list and compares submitted lists with DIFF_CALLBACK.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import en.app.comic.manga.story.anime.R;

import java.util.Locale;
import java.util.Objects;

import app.databinding.ItemAnimeCardBinding;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import model.AnimeItem;

public final class ReadedAnimeAdapter extends ListAdapter {
    public final Function1<AnimeItem, Unit> onItemClick;
    /**
     * Equal items are the same item, and matching titles mean the contents are unchanged.
     */
    public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {
        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            return Objects.equals(((AnimeItem) oldItem).getTitle(), ((AnimeItem) newItem).getTitle());
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            return Objects.equals(oldItem, newItem);
        }
    };

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ReadedViewHolder readedHolder = (ReadedViewHolder) holder;
        AnimeItem item = (AnimeItem) getItem(position);
        if (item != null) {
            ItemAnimeCardBinding cardBinding = readedHolder.binding;
            String img = item.getImg();
            // Links without a scheme get https
            String url = !kotlin.text.StringsKt.startsWith(img, "http", true) ? "https:" + img : img;
            com.bumptech.glide.Glide.with(readedHolder.itemView).load(url)
                    .error(R.drawable.ic_error).centerCrop().into(cardBinding.ivHomeItem);
            cardBinding.title.setText(item.getTitle());
            TextView chapterText = cardBinding.chaperRead;
            String lastChapter = item.getLastChapter();
            // The comparison ignores case through ROOT lowercasing, so "chapter 0" or "CHAPTER 0"
            // shows as empty text. Any other value, blank ones included, is shown unchanged.
            Locale locale = Locale.ROOT;
            String lowerCase = lastChapter.toLowerCase(locale);
            if ("Chapter 0".toLowerCase(locale).equals(lowerCase)) {
                lastChapter = "";
            }
            chapterText.setText(lastChapter);
        }
        // The listener is attached even when item is null.
        readedHolder.itemView.setOnClickListener(new SelectableClickListener(this, item));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemAnimeCardBinding cardBinding = DataBindingUtil.inflate(inflater, R.layout.item_anime_readed, parent, false, null);
        return new ReadedViewHolder(cardBinding);
    }

    public ReadedAnimeAdapter(Function1<? super AnimeItem, Unit> onItemClick) {
        super(DIFF_CALLBACK);
        this.onItemClick = (Function1<AnimeItem, Unit>) onItemClick;
    }

    public final class ReadedViewHolder extends RecyclerView.ViewHolder {
        public final ItemAnimeCardBinding binding;

        public ReadedViewHolder(ItemAnimeCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
