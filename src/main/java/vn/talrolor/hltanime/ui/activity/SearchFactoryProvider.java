package vn.talrolor.hltanime.ui.activity;

import androidx.activity.ComponentActivity;

import app.function.a_2;

import x9.k_2;

/**
 * Holds the activity and returns activity.q() on each c() call, so nothing is read at
 * construction.
 */
public final class SearchFactoryProvider extends k_2 implements a_2 {

    public final ComponentActivity activity;

    public SearchFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object c() {
        return activity.q();
    }
}
