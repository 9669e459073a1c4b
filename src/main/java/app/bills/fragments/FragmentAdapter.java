/*
 * Maps pager positions 0 to 4 to new instances of the five bill fragments and to matching tab
 * titles, with the page count taken from the title array.
 */
package app.bills.fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Gives the pager its five pages and the tab strip their titles, in the same order.
 */
public final class FragmentAdapter extends FragmentPagerAdapter
{
    /**
     * Order must match the cases in getItem, and the array length sets getCount.
     */
    private static final String[] TITLES = {"Electricity", "Gas", "Water", "Internet", "PTCL"};

    public FragmentAdapter(FragmentManager fragmentManager)
    {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position)
    {
        switch (position) {
            case 0: return new ElectricityFragment();
            case 1: return new GasFragment();
            case 2: return new WaterFragment();
            case 3: return new InternetFragment();
            // default covers position 4 and any higher index, so a title added to TITLES without a
            // new case would show a PtclFragment page.
            default: return new PtclFragment();
        }
    }

    @Override
    public int getCount()
    {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position)
    {
        // A position outside 0 to 4 throws ArrayIndexOutOfBoundsException.
        return TITLES[position];
    }
}
