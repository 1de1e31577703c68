/*
 * Pages a list of Fragments in a ViewPager, with an optional parallel list of tab titles.
 */
package app.picker;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {
    public List fragments;
    public List titles;

    public TabPagerAdapter(FragmentManager fm, List fragments, List titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes every page count as removed on notifyDataSetChanged, so the pager
        // rebuilds all pages from the current lists.
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // With no titles, the superclass default is returned; otherwise titles needs an entry for
        // every fragment position.
        if (titles == null || titles.size() == 0) {
            return super.getPageTitle(position);
        }
        return (CharSequence) titles.get(position);
    }

    /**
     * The empty body skips the superclass, so pages that leave the window are not detached here.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }
}
