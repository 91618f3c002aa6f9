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

import ea.n_2;
import i2.i_2;
import model.AnimeItem;
import text.StringUtils;
import url.UrlUtils;
import z0.c1_2;

import java.util.Locale;

/**
 * Lists search results. Each row shows an AnimeItem's cover, title and last chapter, and a tap
 * goes through SearchItemClickListener with the row's item.
 */
public final class SearchResultAdapter
  extends c1_2
{
  /**
   * Method a matches two items only by title, so two results with the same title are treated as
   * one entry. Method b passes both whole items to i_2.b.
   */
  public static final DiffUtil.ItemCallback DIFF_CALLBACK =
    new DiffUtil.ItemCallback()
    {
      @Override
      public boolean a(Object paramObject1, Object paramObject2)
      {
        // The list must hold only AnimeItem objects, or this cast throws ClassCastException.
        paramObject1 = (AnimeItem)paramObject1;
        paramObject2 = (AnimeItem)paramObject2;
        i_2.g(paramObject1, "oldItem");
        i_2.g(paramObject2, "newItem");
        return i_2.b(((AnimeItem)paramObject1).getTitle(), ((AnimeItem)paramObject2).getTitle());
      }
      
      @Override
      public boolean b(Object paramObject1, Object paramObject2)
      {
        paramObject1 = (AnimeItem)paramObject1;
        paramObject2 = (AnimeItem)paramObject2;
        i_2.g(paramObject1, "oldItem");
        i_2.g(paramObject2, "newItem");
        return i_2.b(paramObject1, paramObject2);
      }
    };
  public final w9.l_2<AnimeItem, n9.l_2> onItemClick;
  
  public SearchResultAdapter(w9.l_2<? super AnimeItem, n9.l_2> paramFunction1)
  {
    super(DIFF_CALLBACK, null, null, 6);
    onItemClick = (w9.l_2<AnimeItem, n9.l_2>)paramFunction1;
  }
  
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder paramViewHolder, int paramInt)
  {
    SearchViewHolder localSearchViewHolder = (SearchViewHolder)paramViewHolder;
    i_2.g(localSearchViewHolder, "holder");
    // The item can be null. In that case no view is touched, so a recycled row keeps the cover and
    // text from its previous binding.
    AnimeItem localAnimeItem = (AnimeItem)y(paramInt);
    if (localAnimeItem != null) {
      i_2.g(localAnimeItem, "item");
      ItemChapterBinding localBinding = localSearchViewHolder.binding;
      RequestManager localRequestManager = Glide.with(localSearchViewHolder.itemView);
      String str = localAnimeItem.getImg();
      i_2.g(str, "href");
      // Links without a scheme get "https:" put in front
      ((RequestBuilder)((RequestBuilder)localRequestManager.load(!n_2.u(str, "http", true)
          ? UrlUtils.concat("https:", str) : str).j(R.drawable.ic_error)).c()).into(localBinding.coverImage);
      localBinding.titleText.setText(localAnimeItem.getTitle());
      TextView localTextView = localBinding.chapterText;
      String lastChapter = localAnimeItem.getLastChapter();
      i_2.g(lastChapter, "values");
      Locale localLocale = Locale.ROOT;
      // Locale.ROOT keeps the lowering independent of the device language. For example, a Turkish
      // locale would lower "I" to a dotless i.
      String lowerChapter = lastChapter.toLowerCase(localLocale);
      // "Chapter 0" is shown as an empty text
      localTextView.setText(StringUtils.equalsLowerCase(lowerChapter, "this as java.lang.String).toLowerCase(Locale.ROOT)", "Chapter 0", localLocale,
          "this as java.lang.String).toLowerCase(Locale.ROOT)", lowerChapter) ? "" : lastChapter);
    }
    // The listener is set on every bind, even for a null item. This replaces the old one, so a
    // recycled row never reports its previous item.
    localSearchViewHolder.itemView.setOnClickListener(new SearchItemClickListener(this, localAnimeItem));
  }
  
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup paramViewGroup, int paramInt)
  {
    i_2.g(paramViewGroup, "parent");
    LayoutInflater localLayoutInflater = LayoutInflater.from(paramViewGroup.getContext());
    // Reads the binding class's static field so that the class is initialised
    int bindingInit = ItemChapterBinding.initTrigger;
    androidx.databinding.b_2 bindingComponent = androidx.databinding.d_2.a;
    // attachToRoot is false because RecyclerView adds the row view itself.
    ItemChapterBinding localItemChapterBinding = (ItemChapterBinding)ViewDataBinding.inflateInternal(localLayoutInflater, R.layout.item_search, paramViewGroup, false, null);
    i_2.f(localItemChapterBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
    return new SearchViewHolder(localItemChapterBinding);
  }
  
  public final class SearchViewHolder
    extends RecyclerView.ViewHolder
  {
    public final ItemChapterBinding binding;
    
    public SearchViewHolder(ItemChapterBinding paramItemChapterBinding)
    {
      super(paramItemChapterBinding.c);
      binding = paramItemChapterBinding;
    }
  }
}
