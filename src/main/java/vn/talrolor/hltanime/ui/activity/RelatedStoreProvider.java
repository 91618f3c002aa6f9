package vn.talrolor.hltanime.ui.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.w0_2;

import i2.i_2;

import app.function.a_2;

import x9.k_2;

/**
 * Holds the activity and reads k() only inside c(), passing the result through i_2.f before
 * returning it.
 */
public final  class RelatedStoreProvider extends k_2 implements a_2 {

        public final ComponentActivity activity;

        public RelatedStoreProvider(ComponentActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public Object c() {
            w0_2 viewModelStore = this.activity.k();
            i_2.f(viewModelStore, "viewModelStore");
            return viewModelStore;
        }
    }
