/*
 * Shows a list of anime items, each with a cover image loaded through Glide, a title, the last
 * chapter and a delete button. The list lives in the public items field, which getItemCount and
 * onBindViewHolder read directly. Nothing in this adapter calls a notify method, so whoever
 * changes items must also notify the adapter. Row clicks and delete clicks go to listener objects
 * built from this adapter plus either the item or the bound position.
 */
package app.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.databinding.ItemDownloadBinding;
import en.app.comic.manga.story.anime.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import model.AnimeItem;

import java.util.ArrayList;
import java.util.Locale;

public final class CrawlerAdapter extends RecyclerView.Adapter<CrawlerAdapter.CrawlerViewHolder> {
    public final Function1<AnimeItem, Unit> onItemClick;
    /**
     * Starts empty. The field can be replaced or edited from outside, and an index past its end at
     * bind time throws IndexOutOfBoundsException.
     */
    public ArrayList<AnimeItem> items;

    public final class CrawlerViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public CrawlerViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public CrawlerAdapter(Function1<? super AnimeItem, Unit> onItemClick) {
        this.onItemClick = (Function1<AnimeItem, Unit>) onItemClick;
        this.items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public CrawlerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemDownloadBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_crawler_adapter, parent, false);
        return new CrawlerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(CrawlerViewHolder holder, int position) {
        AnimeItem item = items.get(position);
        ViewDataBinding binding = holder.binding;
        // onCreateViewHolder only ever makes ItemDownloadBinding, so this check holds for
        // every holder this adapter creates.
        if (binding instanceof ItemDownloadBinding) {
            ItemDownloadBinding itemBinding = (ItemDownloadBinding) binding;
            RequestBuilder<Bitmap> request = Glide.with(holder.itemView).asBitmap();
            String img = item.getImg();
            // Image links without a scheme get https
            request.load(!StringsKt.startsWith(img, "http", true) ? "https:" + img : img)
                    .error(R.drawable.ic_error).centerCrop().into(itemBinding.ivImageDownloaded);
            itemBinding.title.setText(item.getTitle());
            TextView chapterText = itemBinding.chapterTxt;
            // Both sides are lower-cased with Locale.ROOT, so "CHAPTER 0" is hidden too, while
            // "Chapter 01" is shown. lastChapter must not be null, or toLowerCase throws.
            String lastChapter = item.getLastChapter();
            // "Chapter 0" means no chapter yet and is not shown
            chapterText.setText(lastChapter.toLowerCase(Locale.ROOT).equals("Chapter 0".toLowerCase(Locale.ROOT))
                    ? "" : lastChapter);
            // Delete carries the position as of this bind, while the row click below carries the
            // item itself.
            itemBinding.delete.setOnClickListener(new RemoveItemClickListener(this, position));
        }
        // Set on every bind, even when the binding check fails, so a recycled row never keeps the
        // listener of an earlier item.
        holder.itemView.setOnClickListener(new ContentClickListener(this, item));
    }
}
