/*
 * Shows the home feed as a paged list of ListItem values that mixes two kinds of row. A
 * NewChapterEvent becomes a section with a title and its own nested list, and an AnimeItem becomes
 * a single tile with cover, title and last chapter. getItemViewType picks the kind and
 * onCreateViewHolder inflates the matching binding. onBindViewHolder fills a row only when the
 * binding type and the item type agree. Tile clicks go through ContentClickListener, while clicks
 * inside a section reach onItemClick through ItemClickForwarder with a null position.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.databinding.HomeItemBinding;
import app.databinding.SectionOutBinding;
import en.app.comic.manga.story.anime.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import model.AnimeItem;
import model.ListItem;
import model.NewChapterEvent;

import java.util.List;
import java.util.Locale;

public final class HomeAdapter extends PagingDataAdapter<ListItem, HomeAdapter.HomeViewHolder> {
    public static final DiffUtil.ItemCallback<ListItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<ListItem>() {
        // Only same-type pairs can match: two events are compared by title and two anime items by
        // href. Any mixed pair, or any other ListItem type, counts as changed.
        @Override
        public boolean areContentsTheSame(ListItem oldItem, ListItem newItem) {
            String oldKey;
            String newKey;
            if (oldItem instanceof NewChapterEvent && newItem instanceof NewChapterEvent) {
                oldKey = ((NewChapterEvent) oldItem).title;
                newKey = ((NewChapterEvent) newItem).title;
            } else {
                if (!(oldItem instanceof AnimeItem) || !(newItem instanceof AnimeItem)) {
                    return false;
                }
                oldKey = ((AnimeItem) oldItem).getHref();
                newKey = ((AnimeItem) newItem).getHref();
            }
            return Intrinsics.areEqual(oldKey, newKey);
        }

        @Override
        public boolean areItemsTheSame(ListItem oldItem, ListItem newItem) {
            return Intrinsics.areEqual(oldItem, newItem);
        }
    };
    /**
     * The Integer argument may be null, because ItemClickForwarder passes no position for clicks
     * in a section's nested list.
     */
    public final Function2<AnimeItem, Integer, Unit> onItemClick;

    public final class HomeViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public HomeViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public HomeAdapter(Function2<? super AnimeItem, ? super Integer, Unit> onItemClick) {
        super(DIFF_CALLBACK);
        this.onItemClick = (Function2<AnimeItem, Integer, Unit>) onItemClick;
    }

    // 1: section with a nested list, 2: single item
    @Override
    public int getItemViewType(int position) {
        // getItem returns null for a row not loaded yet. Null is not a NewChapterEvent, so such
        // rows get type 2.
        ListItem item = getItem(position);
        if (item instanceof NewChapterEvent) {
            return 1;
        }
        return 2;
    }

    @Override
    public HomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding;
        if (viewType == 1) {
            // Type 1 goes through DataBindingUtil, so the result can be any generated binding.
            // onBindViewHolder fills it only if it is a SectionOutBinding.
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_recycleview_home, parent, false);
        } else {
            binding = HomeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        }
        return new HomeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(HomeViewHolder holder, int position) {
        ListItem listItem = getItem(position);
        // A null item binds nothing and sets no listener, so a recycled holder keeps both its old
        // content and its old click listener.
        if (listItem != null) {
            ViewDataBinding binding = holder.binding;
            if ((binding instanceof SectionOutBinding) && (listItem instanceof NewChapterEvent)) {
                // A new nested adapter is built and attached on every bind, and tvViewMore is
                // always GONE.
                NewChapterListAdapter nestedAdapter = new NewChapterListAdapter(new ItemClickForwarder(this));
                ((SectionOutBinding) binding).rvOutHome.setAdapter(nestedAdapter);
                ((SectionOutBinding) binding).titleOut.setText(((NewChapterEvent) listItem).title);
                ((SectionOutBinding) binding).tvViewMore.setVisibility(View.GONE);
                List<AnimeItem> items = ((NewChapterEvent) listItem).items;
                // With a null list the fresh nested adapter stays empty, so the section shows no
                // entries.
                if (items != null) {
                    nestedAdapter.submitList(items);
                }
            } else if ((binding instanceof HomeItemBinding) && (listItem instanceof AnimeItem)) {
                HomeItemBinding itemBinding = (HomeItemBinding) binding;
                AnimeItem item = (AnimeItem) listItem;
                String img = item.getImg();
                // Image links without a scheme get https
                String url = !StringsKt.startsWith(img, "http", true) ? "https:" + img : img;
                Glide.with(holder.itemView).asBitmap().load(url).error(R.drawable.ic_error).centerCrop().into(itemBinding.itemImage);
                itemBinding.titleText.setText(item.getTitle());
                String lastChapter = item.getLastChapter();
                // "Chapter 0" means no chapter yet and is not shown
                itemBinding.chapterText.setText(lastChapter.toLowerCase(Locale.ROOT).equals("Chapter 0".toLowerCase(Locale.ROOT))
                        ? "" : lastChapter);
                // Only tiles get a row listener here; section rows rely on the nested adapter's
                // clicks forwarded through ItemClickForwarder.
                holder.itemView.setOnClickListener(new ContentClickListener(this, listItem));
            }
        }
    }
}
