package vn.talrolor.hltanime.ui.activity;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// Supplies the activity's view-model store
public final class ListStoriesViewModelStoreProvider extends Lambda implements Function0 {
   /**
    * Held strongly; the lazy view model calls invoke() only on first resolution.
    */
   public final ComponentActivity activity;

   @Override
   public Object invoke() {
      return this.activity.getViewModelStore();
   }

   public ListStoriesViewModelStoreProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }
}
