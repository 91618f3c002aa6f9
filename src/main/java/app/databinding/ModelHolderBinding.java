/*
 * Base binding that carries an AboutLink in a public, mutable viewModel field, which starts null;
 * the constructor sets no views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import model.AboutLink;

public abstract class ModelHolderBinding extends ViewDataBinding {
  public ModelHolderBinding(final Object bindingComponent, final View root,
      final int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public AboutLink viewModel;
}
