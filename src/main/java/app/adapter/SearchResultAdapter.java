package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemChapterBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import en.app.comic.manga.story.anime.R;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import model.AnimeItem;

import java.util.Locale;

/**
 * Lists search results. Each row shows an AnimeItem's cover, title and last chapter, and a tap
 * goes through SearchItemClickListener with the row's item.
 */
public final class SearchResultAdapter
  extends androidx.paging.PagingDataAdapter
{
  /**
   * Method a matches two items only by title, so two results with the same title are treated as
   * one entry. Method b passes both whole items to i_2.b.
   */
  public static final DiffUtil.ItemCallback DIFF_CALLBACK =
    new DiffUtil.ItemCallback()
    {
      @Override
      public boolean areContentsTheSame(Object paramObject1, Object paramObject2)
      {
        // The list must hold only AnimeItem objects, or this cast throws ClassCastException.
        paramObject1 = (AnimeItem)paramObject1;
        paramObject2 = (AnimeItem)paramObject2;
        Intrinsics.checkNotNullParameter(paramObject1, "oldItem");
        Intrinsics.checkNotNullParameter(paramObject2, "newItem");
        return Intrinsics.areEqual(((AnimeItem)paramObject1).getTitle(), ((AnimeItem)paramObject2).getTitle());
      }
      
      @Override
      public boolean areItemsTheSame(Object paramObject1, Object paramObject2)
      {
        paramObject1 = (AnimeItem)paramObject1;
        paramObject2 = (AnimeItem)paramObject2;
        Intrinsics.checkNotNullParameter(paramObject1, "oldItem");
        Intrinsics.checkNotNullParameter(paramObject2, "newItem");
        return Intrinsics.areEqual(paramObject1, paramObject2);
      }
    };
  public final kotlin.jvm.functions.Function1<AnimeItem, kotlin.Unit> onItemClick;
  
  public SearchResultAdapter(kotlin.jvm.functions.Function1<? super AnimeItem, kotlin.Unit> paramFunction1)
  {
    super(DIFF_CALLBACK);
    onItemClick = (kotlin.jvm.functions.Function1<AnimeItem, kotlin.Unit>)paramFunction1;
  }
  
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder paramViewHolder, int paramInt)
  {
    SearchViewHolder localSearchViewHolder = (SearchViewHolder)paramViewHolder;
    Intrinsics.checkNotNullParameter(localSearchViewHolder, "holder");
    // The item can be null. In that case no view is touched, so a recycled row keeps the cover and
    // text from its previous binding.
    AnimeItem localAnimeItem = (AnimeItem)getItem(paramInt);
    if (localAnimeItem != null) {
      Intrinsics.checkNotNullParameter(localAnimeItem, "item");
      ItemChapterBinding localBinding = localSearchViewHolder.binding;
      RequestManager localRequestManager = Glide.with(localSearchViewHolder.itemView);
      String str = localAnimeItem.getImg();
      Intrinsics.checkNotNullParameter(str, "href");
      // Links without a scheme get "https:" put in front
      ((RequestBuilder)((RequestBuilder)localRequestManager.load(!StringsKt.startsWith(str, "http", true)
          ? "https:" + str : str).error(R.drawable.ic_error)).centerCrop()).into(localBinding.ivHomeItem);
      localBinding.title.setText(localAnimeItem.getTitle());
      TextView localTextView = localBinding.nameChapter;
      String lastChapter = localAnimeItem.getLastChapter();
      Intrinsics.checkNotNullParameter(lastChapter, "values");
      Locale localLocale = Locale.ROOT;
      // Locale.ROOT keeps the lowering independent of the device language. For example, a Turkish
      // locale would lower "I" to a dotless i.
      String lowerChapter = lastChapter.toLowerCase(localLocale);
      // "Chapter 0" is shown as an empty text
      localTextView.setText(lowerChapter.equals("Chapter 0".toLowerCase(localLocale)) ? "" : lastChapter);
    }
    // The listener is set on every bind, even for a null item. This replaces the old one, so a
    // recycled row never reports its previous item.
    localSearchViewHolder.itemView.setOnClickListener(new AdapterClickListener(this, localAnimeItem));
  }
  
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup paramViewGroup, int paramInt)
  {
    Intrinsics.checkNotNullParameter(paramViewGroup, "parent");
    LayoutInflater localLayoutInflater = LayoutInflater.from(paramViewGroup.getContext());
    // Reads the binding class's static field so that the class is initialised
    int bindingInit = ItemChapterBinding.NONE;
    androidx.databinding.DataBindingComponent bindingComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // attachToRoot is false because RecyclerView adds the row view itself.
    ItemChapterBinding localItemChapterBinding = (ItemChapterBinding)androidx.databinding.DataBindingUtil.inflate(localLayoutInflater, R.layout.item_search, paramViewGroup, false, null);
    Intrinsics.checkNotNullExpressionValue(localItemChapterBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
    return new SearchViewHolder(localItemChapterBinding);
  }
  
  public final class SearchViewHolder
    extends RecyclerView.ViewHolder
  {
    public final ItemChapterBinding binding;
    
    public SearchViewHolder(ItemChapterBinding paramItemChapterBinding)
    {
      super(paramItemChapterBinding.getRoot());
      binding = paramItemChapterBinding;
    }
  }
}
