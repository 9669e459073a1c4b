package app.bills.fragments;

import androidx.fragment.app.d0_2;
import androidx.fragment.app.z_2;

/**
 * Adds no behaviour of its own. The constructor only passes the manager to the superclass.
 */
public final class FragmentAdapter extends d0_2
{

    public FragmentAdapter(z_2 fragmentManager)
    {
        super(fragmentManager);
    }
}
