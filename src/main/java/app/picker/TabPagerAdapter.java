package app.picker;

import android.view.ViewGroup;

import androidx.fragment.app.e_2;
import androidx.fragment.app.n_2;
import androidx.fragment.app.s_2;

import java.util.List;

public class TabPagerAdapter extends s_2 {
    public List fragments;
    public List titles;

    public TabPagerAdapter(n_2 fm, List fragments, List titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public e_2 t(int position) {
        return (e_2) fragments.get(position);
    }

    @Override
    public int d() {
        // A null fragment list counts as zero pages.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public int e(Object object) {
        // PagerAdapter.POSITION_NONE
        return -2;
    }

    @Override
    public CharSequence f(int position) {
        if (titles == null || titles.size() == 0) {
            return super.f(position);
        }
        // Titles are indexed like fragments, so a non-empty list needs one title per page.
        return (CharSequence) titles.get(position);
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {

    }
}
