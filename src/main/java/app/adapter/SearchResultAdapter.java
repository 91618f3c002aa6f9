package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemChapterBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import en.app.comic.manga.story.anime.R;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import model.AnimeItem;

import java.util.Locale;

/**
 * Lists search results. Each row shows an AnimeItem's cover, title and last chapter, and a tap
 * goes through AdapterClickListener with the row's item.
 */
public final class SearchResultAdapter
  extends androidx.paging.PagingDataAdapter
{
  /**
   * Here areContentsTheSame matches two items only by title, so two results with the same title are treated as
   * one entry. areItemsTheSame then passes both whole items to Intrinsics.areEqual.
   */
  public static final DiffUtil.ItemCallback<AnimeItem> DIFF_CALLBACK =
    new DiffUtil.ItemCallback<AnimeItem>()
    {
      @Override
      public boolean areContentsTheSame(AnimeItem oldItem, AnimeItem newItem)
      {
        // The list must hold only AnimeItem objects, or this call throws ClassCastException.
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem.getTitle(), newItem.getTitle());
      }
      
      @Override
      public boolean areItemsTheSame(AnimeItem oldItem, AnimeItem newItem)
      {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
      }
    };
  public final kotlin.jvm.functions.Function1<AnimeItem, kotlin.Unit> onItemClick;
  
  public SearchResultAdapter(kotlin.jvm.functions.Function1<? super AnimeItem, kotlin.Unit> onItemClick)
  {
    super(DIFF_CALLBACK);
    this.onItemClick = (kotlin.jvm.functions.Function1<AnimeItem, kotlin.Unit>)onItemClick;
  }
  
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
  {
    SearchViewHolder holder = (SearchViewHolder)viewHolder;
    Intrinsics.checkNotNullParameter(holder, "holder");
    // The item can be null. In that case no view is touched, so a recycled row keeps the cover and
    // text from its previous binding.
    AnimeItem item = (AnimeItem)getItem(position);
    if (item != null) {
      Intrinsics.checkNotNullParameter(item, "item");
      ItemChapterBinding binding = holder.binding;
      RequestManager requestManager = Glide.with(holder.itemView);
      String img = item.getImg();
      Intrinsics.checkNotNullParameter(img, "href");
      // Links without a scheme get "https:" put in front
      requestManager.load(!StringsKt.startsWith(img, "http", true)
          ? "https:" + img : img).error(R.drawable.ic_error).centerCrop().into(binding.ivHomeItem);
      binding.title.setText(item.getTitle());
      TextView chapterText = binding.nameChapter;
      String lastChapter = item.getLastChapter();
      Intrinsics.checkNotNullParameter(lastChapter, "values");
      Locale locale = Locale.ROOT;
      // Locale.ROOT keeps the lowering independent of the device language. For example, a Turkish
      // locale would lower "I" to a dotless i.
      String lowerChapter = lastChapter.toLowerCase(locale);
      // "Chapter 0" is shown as an empty text
      chapterText.setText(lowerChapter.equals("Chapter 0".toLowerCase(locale)) ? "" : lastChapter);
    }
    // The listener is set on every bind, even for a null item. This replaces the old one, so a
    // recycled row never reports its previous item.
    holder.itemView.setOnClickListener(new AdapterClickListener(this, item));
  }
  
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    Intrinsics.checkNotNullParameter(parent, "parent");
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    // attachToRoot is false because RecyclerView adds the row view itself.
    ItemChapterBinding binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_search, parent, false, null);
    Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
    return new SearchViewHolder(binding);
  }
  
  public final class SearchViewHolder
    extends RecyclerView.ViewHolder
  {
    public final ItemChapterBinding binding;
    
    public SearchViewHolder(ItemChapterBinding itemBinding)
    {
      super(itemBinding.getRoot());
      binding = itemBinding;
    }
  }
}
