/*
 * Gives a ViewPager its pages from a caller-owned list of fragments. The page count and each page
 * come straight from that list.
 */
package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public final class TabPagerAdapter extends FragmentPagerAdapter {
    public final ArrayList<Fragment> fragments;

    public TabPagerAdapter(ArrayList<Fragment> fragments, FragmentManager fragmentManager) {
        // Only the primary fragment is resumed, the others are capped at STARTED.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the stored instance. FragmentPagerAdapter asks for it only when no fragment for
        // that position is already attached.
        return this.fragments.get(position);
    }
}
