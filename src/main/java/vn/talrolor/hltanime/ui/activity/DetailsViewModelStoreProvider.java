package vn.talrolor.hltanime.ui.activity;

import androidx.activity.ComponentActivity;

import app.function.a_2;

import x9.k_2;

// Supplies the activity's view-model store
public final class DetailsViewModelStoreProvider extends k_2 implements a_2 {
   /**
    * Held strongly; the lazy view model calls c() only on first resolution.
    */
   public final ComponentActivity activity;

   @Override
   public Object c() {
      return this.activity.k();
   }

   public DetailsViewModelStoreProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }
}
