/*
 * Inflates the landline layout and attaches a single click listener, without keeping a field for
 * the card, that starts WebViewClass with a bill search page address under "URL" and the label
 * under the key "Land Line".
 */
package app.bills.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.jalderix.noki.pakutilitybills.R;
import com.jalderix.noki.pakutilitybills.WebViewClass;

public class PtclFragment extends Fragment
{
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_ptcl, container, false);
        // The card is looked up and wired in one expression, so no reference to it outlives
        // onCreateView, and a missing cv_PTCL id throws here.
        view.findViewById(R.id.cv_PTCL).setOnClickListener(
                new View.OnClickListener(){
                    // The parameter view shadows the inflated layout's local view; inside onClick
                    // it means the clicked card.
                    public void onClick(View view) {
                        Intent intent = new Intent(PtclFragment.this.getActivity(), WebViewClass.class);
                        intent.putExtra("URL", "https://dbill.ptcl.net.pk/PTCLSearchInvoice.aspx/");
                        // This key contains a space, unlike the upper-case keys in the other
                        // fragments, so any reader must use it verbatim.
                        intent.putExtra("Land Line", "PTCL");
                        PtclFragment.this.startActivity(intent);
                    }
                }
        );
        return view;
    }
}
