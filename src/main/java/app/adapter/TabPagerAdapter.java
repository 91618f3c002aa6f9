package app.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.i0_2;
import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

public final class TabPagerAdapter extends i0_2 {
    /**
     * The caller's list is kept as given, and getCount reads its current size each time.
     */
    public final ArrayList<Fragment> fragments;

    public TabPagerAdapter(ArrayList<Fragment> fragments2, FragmentManager fragmentManager) {
        // h below branches on whether this.c is 1. Otherwise it calls s0 directly.
        super(fragmentManager, 1);
        this.fragments = fragments2;
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    // Resumes the new primary fragment and caps the previous one at STARTED
    @Override
    public void h(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        Fragment d = this.e;
        // Passing the current fragment again changes nothing.
        if (fragment != d) {
            if (d != null) {
                d.p0(false);
                if (this.c == 1) {
                    // The record is made only once and reused, so both lifecycle caps go into the
                    // same record.
                    if (this.d == null) {
                        this.d = new BackStackRecord(this.b);
                    }
                    this.d.setMaxLifecycle(this.e, Lifecycle.State.STARTED);
                } else {
                    this.e.s0(false);
                }
            }
            fragment.p0(true);
            if (this.c == 1) {
                if (this.d == null) {
                    this.d = new BackStackRecord(this.b);
                }
                this.d.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
            } else {
                fragment.s0(true);
            }
            // Kept so the next call can cap this one at STARTED.
            this.e = fragment;
        }
    }
}
