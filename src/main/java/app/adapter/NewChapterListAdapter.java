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

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import model.AnimeItem;

import java.util.Locale;

/**
 * Shows new-chapter cards through a ListAdapter. It uses the same title-based item matching as the
 * search list, so items that share a title are paired with each other.
 */
public final class NewChapterListAdapter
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
      public boolean areContentsTheSame(Object paramObject1, Object paramObject2)
      {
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
  
  public NewChapterListAdapter(kotlin.jvm.functions.Function1<? super AnimeItem, kotlin.Unit> paramFunction1)
  {
    super(DIFF_CALLBACK);
    onItemClick = (kotlin.jvm.functions.Function1<AnimeItem, kotlin.Unit>)paramFunction1;
  }
  
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder paramViewHolder, int paramInt)
  {
    NewChapterViewHolder localNewChapterViewHolder = (NewChapterViewHolder)paramViewHolder;
    Intrinsics.checkNotNullParameter(localNewChapterViewHolder, "holder");
    
    // A null item skips all view updates, leaving a recycled card with its earlier image and text.
    AnimeItem localAnimeItem = (AnimeItem)getItem(paramInt);
    if (localAnimeItem != null) {
      Intrinsics.checkNotNullParameter(localAnimeItem, "item");
      ViewDataBinding localViewDataBinding = localNewChapterViewHolder.binding;
      // The holder stores a plain ViewDataBinding, so the type is checked here. A binding of any
      // other type leaves the card unfilled, though it still gets a click listener.
      if ((localViewDataBinding instanceof ItemCardBinding))
      {
        ItemCardBinding localItemCardBinding = (ItemCardBinding)localViewDataBinding;
        String str = localAnimeItem.getImg();
        Intrinsics.checkNotNullParameter(str, "href");
        // Links without a scheme get "https:" put in front
        String loadedImageUrl = !StringsKt.startsWith(str, "http", true) ? "https:" + str : str;
        ((RequestBuilder)((RequestBuilder)Glide.with(localNewChapterViewHolder.itemView).asBitmap().load(loadedImageUrl)
            .error(R.drawable.ic_error)).centerCrop()).into(localItemCardBinding.itemImage);
        localItemCardBinding.titleText.setText(localAnimeItem.getTitle());
        TextView localTextView = localItemCardBinding.chapterText;
        String lastChapter = localAnimeItem.getLastChapter();
        Intrinsics.checkNotNullParameter(lastChapter, "values");
        Locale localLocale = Locale.ROOT;
        
        // Locale.ROOT keeps the result the same on every device language. For example, "CHAPTER"
        // never turns into a dotless-i form.
        String lowerChapter = lastChapter.toLowerCase(localLocale);
        
        // "Chapter 0" is shown as an empty text
        localTextView.setText(lowerChapter.equals("Chapter 0".toLowerCase(localLocale)) ? "" : lastChapter);
      }
    }
    // The listener is reset on each bind so a reused card cannot fire for the item it showed
    // before.
    localNewChapterViewHolder.itemView.setOnClickListener(new ContentClickListener(this, localAnimeItem));
  }
  
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup paramViewGroup, int paramInt)
  {
    Intrinsics.checkNotNullParameter(paramViewGroup, "parent");
    LayoutInflater localLayoutInflater = LayoutInflater.from(paramViewGroup.getContext());
    // Reads the binding class's static field so that the class is initialised
    int bindingInit = ItemCardBinding.defaultFlag;
    androidx.databinding.DataBindingComponent bindingComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // The layout is item_home_newchapter, inflated as ItemCardBinding. attachToRoot is false
    // because RecyclerView attaches the view.
    ItemCardBinding localItemCardBinding = (ItemCardBinding)androidx.databinding.DataBindingUtil.inflate(localLayoutInflater, R.layout.item_home_newchapter, paramViewGroup, false, null);
    Intrinsics.checkNotNullExpressionValue(localItemCardBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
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
      super(paramViewDataBinding.getRoot());
      binding = paramViewDataBinding;
    }
  }
}
