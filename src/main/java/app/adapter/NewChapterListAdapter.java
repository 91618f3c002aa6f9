/*
 * Shows AnimeItem entries as item_home_newchapter cards in a RecyclerView. ListAdapter compares
 * each submitted list with the previous one through DIFF_CALLBACK. onCreateViewHolder inflates a
 * card binding and wraps it in NewChapterViewHolder. onBindViewHolder then takes the item at the
 * position, loads its cover with Glide, fills the title and chapter texts, and gives the row a
 * ContentClickListener built from this adapter and that item.
 */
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

import en.app.comic.manga.story.anime.R;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import model.AnimeItem;

import java.util.Locale;

public final class NewChapterListAdapter
  extends ListAdapter
{
  /**
   * Here areContentsTheSame matches items by title alone. areItemsTheSame then passes both whole items to Intrinsics.areEqual. The list
   * must hold only AnimeItem objects, or the calls throw ClassCastException.
   */
  public static final DiffUtil.ItemCallback<AnimeItem> DIFF_CALLBACK =
  
    new DiffUtil.ItemCallback<AnimeItem>()
    {
      @Override
      public boolean areContentsTheSame(AnimeItem oldItem, AnimeItem newItem)
      {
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
  
  public NewChapterListAdapter(kotlin.jvm.functions.Function1<? super AnimeItem, kotlin.Unit> onItemClick)
  {
    super(DIFF_CALLBACK);
    // The function accepts AnimeItem or any supertype, so it can safely be narrowed to
    // Function1<AnimeItem, Unit>.
    this.onItemClick = (kotlin.jvm.functions.Function1<AnimeItem, kotlin.Unit>)onItemClick;
  }
  
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
  {
    NewChapterViewHolder holder = (NewChapterViewHolder)viewHolder;
    Intrinsics.checkNotNullParameter(holder, "holder");
    
    // ListAdapter is used here without type arguments, so getItem returns Object and the cast is
    // needed.
    AnimeItem item = (AnimeItem)getItem(position);
    // When the item is null, the views are not touched, and a recycled holder keeps whatever it
    // showed before.
    if (item != null) {
      Intrinsics.checkNotNullParameter(item, "item");
      ViewDataBinding binding = holder.binding;
      // onCreateViewHolder only ever builds ItemCardBinding holders, so this branch runs for every
      // holder this adapter creates.
      if ((binding instanceof ItemCardBinding))
      {
        ItemCardBinding cardBinding = (ItemCardBinding)binding;
        String img = item.getImg();
        Intrinsics.checkNotNullParameter(img, "href");
        // Links without a scheme get "https:" put in front
        String loadedImageUrl = !StringsKt.startsWith(img, "http", true) ? "https:" + img : img;
        Glide.with(holder.itemView).asBitmap().load(loadedImageUrl)
            .error(R.drawable.ic_error).centerCrop().into(cardBinding.itemImage);
        cardBinding.titleText.setText(item.getTitle());
        TextView chapterText = cardBinding.chapterText;
        String lastChapter = item.getLastChapter();
        Intrinsics.checkNotNullParameter(lastChapter, "values");
        // Lowercasing both sides with Locale.ROOT makes the check ignore case the same way on
        // every device. "CHAPTER 0" gives an empty text, while "Chapter 10" is shown in its
        // original casing.
        Locale locale = Locale.ROOT;
        
        String lowerChapter = lastChapter.toLowerCase(locale);
        
        // "Chapter 0" is shown as an empty text
        chapterText.setText(lowerChapter.equals("Chapter 0".toLowerCase(locale)) ? "" : lastChapter);
      }
    }
    // This runs even when item is null, so the listener may be handed a null item.
    holder.itemView.setOnClickListener(new ContentClickListener(this, item));
  }
  
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    Intrinsics.checkNotNullParameter(parent, "parent");
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    // attachToParent is false because RecyclerView adds the row to the parent itself.
    ItemCardBinding cardBinding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_home_newchapter, parent, false, null);
    Intrinsics.checkNotNullExpressionValue(cardBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
    return new NewChapterViewHolder(cardBinding);
  }
  
  /**
   * This is an inner class, so each holder keeps a reference to its adapter. The binding is stored
   * as ViewDataBinding, which is why onBindViewHolder checks its type before using it.
   */
  public final class NewChapterViewHolder
    extends RecyclerView.ViewHolder
  {
    public final ViewDataBinding binding;
    
    public NewChapterViewHolder(ViewDataBinding itemBinding)
    {
      super(itemBinding.getRoot());
      binding = itemBinding;
    }
  }
}
