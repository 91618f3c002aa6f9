package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemDetailsTitleBinding;

import en.app.comic.manga.story.anime.R;

import i2.i_2;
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
  public final w9.l_2<ComicType, n9.l_2> onItemClick;
  public ArrayList<ComicType> dataSource;
  
  public TypeAdapter(w9.l_2<? super ComicType, n9.l_2> paramFunction1)
  {
    onItemClick = (w9.l_2<ComicType, n9.l_2>)paramFunction1;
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
    i_2.g(localTypeViewHolder, "holder");
    // Positions come from getItemCount. If dataSource shrinks without the RecyclerView being told,
    // this get throws IndexOutOfBoundsException.
    Object localObject = dataSource.get(paramInt);
    i_2.f(localObject, "dataSource.get(position)");
    localObject = (ComicType)localObject;
    i_2.g(localObject, "item");
    ViewDataBinding localViewDataBinding = localTypeViewHolder.binding;
    if ((localViewDataBinding instanceof ItemDetailsTitleBinding))
    {
      // Variable id 1 must match a variable declared in the item_type layout. Otherwise
      // setVariable ignores the value and the row shows nothing new.
      localViewDataBinding.setVariable(1, localObject);
      localTypeViewHolder.binding.d();
    }
    // Each bind installs a fresh listener carrying this row's ComicType. This keeps reused rows
    // from reporting stale items.
    localTypeViewHolder.itemView.setOnClickListener(new SelectableClickListener(this, (ComicType)localObject));
  }
  
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup paramViewGroup, int paramInt)
  {
    i_2.g(paramViewGroup, "parent");
    LayoutInflater localLayoutInflater = LayoutInflater.from(paramViewGroup.getContext());
    // Reads the binding class's static field so that the class is initialised
    int bindingInit = ItemDetailsTitleBinding.initTrigger;
    androidx.databinding.b_2 bindingComponent = androidx.databinding.d_2.a;
    // attachToRoot is false because RecyclerView adds the row view itself.
    ItemDetailsTitleBinding localItemDetailsTitleBinding = (ItemDetailsTitleBinding)ViewDataBinding.inflateInternal(localLayoutInflater, R.layout.item_type, paramViewGroup, false, null);
    i_2.f(localItemDetailsTitleBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
    return new TypeViewHolder(localItemDetailsTitleBinding);
  }
  
  public final class TypeViewHolder
    extends RecyclerView.ViewHolder
  {
    public final ViewDataBinding binding;
    
    public TypeViewHolder(ViewDataBinding paramViewDataBinding)
    {
      super(paramViewDataBinding.c);
      binding = paramViewDataBinding;
    }
  }
}
