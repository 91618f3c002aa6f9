package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemChapterBinding2;

import en.app.comic.manga.story.anime.R;

import kotlin.jvm.internal.Intrinsics;
import model.ComicType;

import java.util.ArrayList;

/**
 * Shows ComicType entries from dataSource. The list starts empty, so there are zero rows until it
 * is filled. getItemCount reads the list on every call.
 */
public final class TypeAdapter
  extends RecyclerView.Adapter
{
  public int selectedIndex;
  public final kotlin.jvm.functions.Function1<ComicType, kotlin.Unit> onItemClick;
  public ArrayList<ComicType> dataSource;
  
  public TypeAdapter(kotlin.jvm.functions.Function1<? super ComicType, kotlin.Unit> paramFunction1)
  {
    onItemClick = (kotlin.jvm.functions.Function1<ComicType, kotlin.Unit>)paramFunction1;
    dataSource = new ArrayList();
  }
  
  @Override
  public int getItemCount()
  {
    return dataSource.size();
  }
  
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder paramViewHolder, int paramInt)
  {
    TypeViewHolder localTypeViewHolder = (TypeViewHolder)paramViewHolder;
    Intrinsics.checkNotNullParameter(localTypeViewHolder, "holder");
    // Positions come from getItemCount. If dataSource shrinks without the RecyclerView being told,
    // this get throws IndexOutOfBoundsException.
    Object localObject = dataSource.get(paramInt);
    Intrinsics.checkNotNullExpressionValue(localObject, "dataSource.get(position)");
    localObject = (ComicType)localObject;
    Intrinsics.checkNotNullParameter(localObject, "item");
    ViewDataBinding localViewDataBinding = localTypeViewHolder.binding;
    if ((localViewDataBinding instanceof ItemChapterBinding2))
    {
      // Variable id 1 must match a variable declared in the item_type layout. Otherwise
      // setVariable ignores the value and the row shows nothing new.
      localViewDataBinding.setVariable(1, localObject);
      localTypeViewHolder.binding.executePendingBindings();
    }
    // Each bind installs a fresh listener carrying this row's ComicType. This keeps reused rows
    // from reporting stale items.
    localTypeViewHolder.itemView.setOnClickListener(new SelectableClickListener(this, (ComicType)localObject));
  }
  
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup paramViewGroup, int paramInt)
  {
    Intrinsics.checkNotNullParameter(paramViewGroup, "parent");
    LayoutInflater localLayoutInflater = LayoutInflater.from(paramViewGroup.getContext());
    androidx.databinding.DataBindingComponent bindingComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // attachToRoot is false because RecyclerView adds the row view itself.
    ItemChapterBinding2 localItemDetailsTitleBinding = (ItemChapterBinding2)androidx.databinding.DataBindingUtil.inflate(localLayoutInflater, R.layout.item_type, paramViewGroup, false, null);
    Intrinsics.checkNotNullExpressionValue(localItemDetailsTitleBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
    return new TypeViewHolder(localItemDetailsTitleBinding);
  }
  
  public final class TypeViewHolder
    extends RecyclerView.ViewHolder
  {
    public final ViewDataBinding binding;
    
    public TypeViewHolder(ViewDataBinding paramViewDataBinding)
    {
      super(paramViewDataBinding.getRoot());
      binding = paramViewDataBinding;
    }
  }
}
