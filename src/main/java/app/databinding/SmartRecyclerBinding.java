/*
 * Base type holding a single SmartRecyclerView as a final field, set once by the constructor from
 * a view the subclass has found.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import vn.talrolor.hltanime.ui.customview.SmartRecyclerView;

public abstract class SmartRecyclerBinding extends ViewDataBinding {


  public SmartRecyclerBinding(final Object bindingComponent, final View root,
      final int localFieldCount, final SmartRecyclerView recyclerView) {
    super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
  }
  public final SmartRecyclerView recyclerView;
}
