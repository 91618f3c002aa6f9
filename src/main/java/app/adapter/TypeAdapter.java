/*
 * Shows a list of ComicType entries, binding each one to an item_type row through data binding.
 * getItemCount and onBindViewHolder both read the list from the public dataSource field. Each
 * bound row gets a SelectableClickListener that holds this adapter and the row's ComicType.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemTypeBinding;

import en.app.comic.manga.story.anime.R;

import kotlin.jvm.internal.Intrinsics;
import model.ComicType;
import vn.talrolor.hltanime.BR;

import java.util.ArrayList;

public final class TypeAdapter
  extends RecyclerView.Adapter
{
  public int selectedIndex;
  public final kotlin.jvm.functions.Function1<ComicType, kotlin.Unit> onItemClick;
  public ArrayList<ComicType> dataSource;
  
  public TypeAdapter(kotlin.jvm.functions.Function1<? super ComicType, kotlin.Unit> onItemClick)
  {
    this.onItemClick = (kotlin.jvm.functions.Function1<ComicType, kotlin.Unit>)onItemClick;
    // The list starts empty, so no rows are shown until dataSource is filled or replaced.
    dataSource = new ArrayList();
  }
  
  @Override
  public int getItemCount()
  {
    return dataSource.size();
  }
  
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
  {
    TypeViewHolder holder = (TypeViewHolder)viewHolder;
    Intrinsics.checkNotNullParameter(holder, "holder");
    // RecyclerView only passes positions below getItemCount, so get stays within bounds.
    ComicType item = dataSource.get(position);
    Intrinsics.checkNotNullExpressionValue(item, "dataSource.get(position)");
    Intrinsics.checkNotNullParameter(item, "item");
    ViewDataBinding binding = holder.binding;
    if ((binding instanceof ItemTypeBinding))
    {
      // The ComicType is set as the layout's item variable. executePendingBindings applies it
      // right away rather than on the next frame, so a recycled row never shows its earlier type.
      binding.setVariable(BR.item, item);
      holder.binding.executePendingBindings();
    }
    holder.itemView.setOnClickListener(new SelectableClickListener(this, item));
  }
  
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    Intrinsics.checkNotNullParameter(parent, "parent");
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    ItemTypeBinding typeBinding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_type, parent, false, null);
    Intrinsics.checkNotNullExpressionValue(typeBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
    return new TypeViewHolder(typeBinding);
  }
  
  public final class TypeViewHolder
    extends RecyclerView.ViewHolder
  {
    public final ViewDataBinding binding;
    
    public TypeViewHolder(ViewDataBinding itemBinding)
    {
      super(itemBinding.getRoot());
      binding = itemBinding;
    }
  }
}
