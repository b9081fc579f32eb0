/*
 * Pager adapter for a fixed number of tabs that builds pages through createFragment and tracks the
 * fragments currently attached to the pager. instantiateItem records each fragment by position and
 * destroyItem drops it, so getFragment returns null for any page not currently instantiated.
 * attachTo sets this adapter on a ViewPager and asks it to keep the other pages loaded.
 */
package app.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.ViewGroup;

abstract public class TabFragmentAdapter extends FragmentPagerAdapter {

    public int pageCount;
    /**
     * Optional. When set, it needs an entry for every position below pageCount, or getPageTitle
     * throws.
     */
    public String[] titles;
    /**
     * Live fragments keyed by position, filled by instantiateItem and cleared by destroyItem.
     */
    public SparseArray<Fragment> fragments;

    public TabFragmentAdapter(@NonNull FragmentManager fm, int pageCount) {
        super(fm);
        fragments = new SparseArray<>(pageCount);
        this.pageCount = pageCount;
    }

    public void attachTo(@NonNull ViewPager viewPager) {
        viewPager.setAdapter(this);
        // A limit of pageCount - 1 keeps every page alive, e.g. 4 tabs keep 3 other pages loaded;
        // a single tab asks for 0, which ViewPager raises to its minimum.
        viewPager.setOffscreenPageLimit(pageCount - 1);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        fragments.remove(position);
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Nullable
    abstract public Fragment createFragment(int position);

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when the fragment manager has no fragment for the
        // position yet; a reused fragment comes back through instantiateItem without another
        // createFragment call.
        return createFragment(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles == null ? "" : titles[position];
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // super may return a fragment the manager already holds, so recording the page here rather
        // than in getItem also catches reused pages.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments.put(position, fragment);
        return fragment;
    }

    public void setTitles(String[] titles) {
        this.titles = titles;
    }

    @Nullable
    public Fragment getFragment(int position) {
        return fragments.get(position, null);
    }

}
