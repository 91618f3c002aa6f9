package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemCardBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import en.app.comic.manga.story.anime.R;

import ea.n_2;
import i2.i_2;
import model.AnimeItem;
import text.StringUtils;
import url.UrlUtils;

import java.util.Locale;

/**
 * Shows new-chapter cards through a ListAdapter. It uses the same title-based item matching as the
 * search list, so items that share a title are paired with each other.
 */
public final class NewChapterAdapter2
  extends ListAdapter
{
  /**
   * Method a matches items by title alone. Method b passes both whole items to i_2.b. The list
   * must hold only AnimeItem objects, or the casts below throw.
   */
  public static final DiffUtil.ItemCallback DIFF_CALLBACK =
  
    new DiffUtil.ItemCallback()
    {
      @Override
      public boolean a(Object paramObject1, Object paramObject2)
      {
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
  
  public NewChapterAdapter2(w9.l_2<? super AnimeItem, n9.l_2> paramFunction1)
  {
    super(DIFF_CALLBACK);
    onItemClick = (w9.l_2<AnimeItem, n9.l_2>)paramFunction1;
  }
  
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder paramViewHolder, int paramInt)
  {
    NewChapterViewHolder localNewChapterViewHolder = (NewChapterViewHolder)paramViewHolder;
    i_2.g(localNewChapterViewHolder, "holder");
    
    // A null item skips all view updates, leaving a recycled card with its earlier image and text.
    AnimeItem localAnimeItem = (AnimeItem)d.f.get(paramInt);
    if (localAnimeItem != null) {
      i_2.g(localAnimeItem, "item");
      ViewDataBinding localViewDataBinding = localNewChapterViewHolder.binding;
      // The holder stores a plain ViewDataBinding, so the type is checked here. A binding of any
      // other type leaves the card unfilled, though it still gets a click listener.
      if ((localViewDataBinding instanceof ItemCardBinding))
      {
        ItemCardBinding localItemCardBinding = (ItemCardBinding)localViewDataBinding;
        String str = localAnimeItem.getImg();
        i_2.g(str, "href");
        // Links without a scheme get "https:" put in front
        String loadedImageUrl = !n_2.u(str, "http", true) ? UrlUtils.concat("https:", str) : str;
        ((RequestBuilder)((RequestBuilder)Glide.with(localNewChapterViewHolder.itemView).g().load(loadedImageUrl)
            .j(R.drawable.ic_error)).c()).into(localItemCardBinding.itemImage);
        localItemCardBinding.titleText.setText(localAnimeItem.getTitle());
        TextView localTextView = localItemCardBinding.chapterText;
        String lastChapter = localAnimeItem.getLastChapter();
        i_2.g(lastChapter, "values");
        Locale localLocale = Locale.ROOT;
        
        // Locale.ROOT keeps the result the same on every device language. For example, "CHAPTER"
        // never turns into a dotless-i form.
        String lowerChapter = lastChapter.toLowerCase(localLocale);
        
        // "Chapter 0" is shown as an empty text
        localTextView.setText(StringUtils.equalsLowerCase(lowerChapter, "this as java.lang.String).toLowerCase(Locale.ROOT)", "Chapter 0", localLocale,
            "this as java.lang.String).toLowerCase(Locale.ROOT)", lowerChapter) ? "" : lastChapter);
      }
    }
    // The listener is reset on each bind so a reused card cannot fire for the item it showed
    // before.
    localNewChapterViewHolder.itemView.setOnClickListener(new ContentClickListener(this, localAnimeItem));
  }
  
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup paramViewGroup, int paramInt)
  {
    i_2.g(paramViewGroup, "parent");
    LayoutInflater localLayoutInflater = LayoutInflater.from(paramViewGroup.getContext());
    // Reads the binding class's static field so that the class is initialised
    int bindingInit = ItemCardBinding.initTrigger;
    androidx.databinding.b_2 bindingComponent = androidx.databinding.d_2.a;
    // The layout is item_home_newchapter, inflated as ItemCardBinding. attachToRoot is false
    // because RecyclerView attaches the view.
    ItemCardBinding localItemCardBinding = (ItemCardBinding)ViewDataBinding.inflateInternal(localLayoutInflater, R.layout.item_home_newchapter, paramViewGroup, false, null);
    i_2.f(localItemCardBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
    return new NewChapterViewHolder(localItemCardBinding);
  }
  
  public final class NewChapterViewHolder
    extends RecyclerView.ViewHolder
  {
    /**
     * This is typed as the general ViewDataBinding, which is why onBindViewHolder checks for
     * ItemCardBinding.
     */
    public final ViewDataBinding binding;
    
    public NewChapterViewHolder(ViewDataBinding paramViewDataBinding)
    {
      super(paramViewDataBinding.c);
      binding = paramViewDataBinding;
    }
  }
}
