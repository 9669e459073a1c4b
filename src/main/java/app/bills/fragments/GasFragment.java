/*
 * Inflates the gas layout and attaches a click listener to each of its two cards; each listener
 * starts WebViewClass with the provider's page address under "URL" and a label under "GAS".
 */
package app.bills.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.jalderix.noki.pakutilitybills.R;
import com.jalderix.noki.pakutilitybills.WebViewClass;

public class GasFragment extends Fragment
{

    /**
     * Public card references, null until onCreateView and replaced each time the view is rebuilt.
     */
    public CardView sngplCard;
    public CardView ssgcCard;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_gas, container, false);
        this.sngplCard = view.findViewById(R.id.cv_SNGPL);
        this.ssgcCard = view.findViewById(R.id.cv_SSGC);
        // Both lookups above must succeed first, since a missing id in fragment_gas leaves the
        // field null and this call would throw.
        this.sngplCard.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                // The label goes under "GAS" rather than the "WAPDA" key used by the electricity
                // cards, so a reader of these extras has to check the key each fragment sends.
                Intent intent = new Intent(GasFragment.this.getActivity(), WebViewClass.class);
                intent.putExtra("URL", "https://www.sngpl.com.pk/login.jsp?mdids=85/");
                intent.putExtra("GAS", "SNGPL");
                GasFragment.this.startActivity(intent);
            }
        });
        this.ssgcCard.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                Intent intent = new Intent(GasFragment.this.getActivity(), WebViewClass.class);
                intent.putExtra("URL", "http://viewbill.ssgc.com.pk/web/");
                intent.putExtra("GAS", "SSGC");
                GasFragment.this.startActivity(intent);
            }
        });
        // Returned with both listeners set; the fragment adds nothing else to the view.
        return view;
    }
}
