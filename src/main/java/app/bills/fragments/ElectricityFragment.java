/*
 * Inflates the electricity layout, looks up one card per power distributor and gives cards a click
 * listener that starts a new activity with two string extras: a page address under "URL" and a
 * display label under "WAPDA". Ten of the wired cards open ShowBillView with an address ending in
 * an open refno= query parameter, while kescCard opens WebViewClass with a complete page address.
 * All wiring happens in onCreateView, so the card fields are set only once the view exists. Each
 * click builds a fresh Intent, and no listener shares state with another.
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
import com.jalderix.noki.pakutilitybills.ShowBillView;
import com.jalderix.noki.pakutilitybills.WebViewClass;

/**
 * Created by FragmentAdapter as the page at position 0; it holds no state beyond the card
 * references.
 */
public class ElectricityFragment extends Fragment {

    /**
     * Card fields are public, stay null until onCreateView runs, and are reassigned each time the
     * view is recreated, so they point at the current layout's cards.
     */
    public CardView fescoCard ;
    public CardView mepcoCard ;
    public CardView lescoCard ;
    public CardView gepcoCard ;
    public CardView hescoCard ;
    public CardView iescoCard ;
    public CardView kescCard ;
    public CardView pescoCard ;
    public CardView qescoCard ;
    public CardView sepcoCard ;
    public CardView tescoCard ;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching it here as well would fail when the manager adds it.
        View view = inflater.inflate(R.layout.fragment_electricity, container, false);
        // Each id must exist in fragment_electricity; findViewById returns null for a missing id,
        // and the setOnClickListener call on that card would then throw a NullPointerException.
        this.fescoCard = view.findViewById(R.id.cv_FESCO);
        this.mepcoCard = view.findViewById(R.id.cv_MEPCO);
        this.lescoCard = view.findViewById(R.id.cv_LESCO);
        this.gepcoCard = view.findViewById(R.id.cv_GEPCO);
        this.hescoCard = view.findViewById(R.id.cv_HESCO);
        // Looked up but never given a click listener
        CardView hepcoCard = view.findViewById(R.id.cv_HEPCO);
        this.iescoCard = view.findViewById(R.id.cv_IESCO);
        this.kescCard = view.findViewById(R.id.cv_KESC);
        this.pescoCard = view.findViewById(R.id.cv_PESCO);
        this.qescoCard = view.findViewById(R.id.cv_QESCO);
        this.sepcoCard = view.findViewById(R.id.cv_SEPCO);
        this.tescoCard = view.findViewById(R.id.cv_TESCO);
        // Listener order does not matter, since each listener only reads string constants and the
        // fragment reference.
        this.fescoCard.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                // getActivity() supplies the Context for this explicit Intent, and startActivity
                // is called on the fragment through ElectricityFragment.this.
                Intent intent = new Intent(ElectricityFragment.this.getActivity(), ShowBillView.class);
                // The address stops at refno= with no value, so it is a prefix awaiting a
                // reference number rather than a full bill address.
                intent.putExtra("URL", "https://bill.pitc.com.pk/fescobill/general?refno=");
                // Extra keys are plain strings, so any reader of these extras must use the same
                // spelling, "URL" and "WAPDA".
                intent.putExtra("WAPDA", "FESCO");
                ElectricityFragment.this.startActivity(intent);
            }
        });
        this.gepcoCard.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                Intent intent = new Intent(ElectricityFragment.this.getActivity(), ShowBillView.class);
                intent.putExtra("URL", "https://bill.pitc.com.pk/gepcobill/general?refno=");
                intent.putExtra("WAPDA", "GEPCO");
                ElectricityFragment.this.startActivity(intent);
            }
        });
        this.hescoCard.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                Intent intent = new Intent(ElectricityFragment.this.getActivity(), ShowBillView.class);
                intent.putExtra("URL", "https://bill.pitc.com.pk/hescobill/general?refno=");
                intent.putExtra("WAPDA", "HESCO");
                ElectricityFragment.this.startActivity(intent);
            }
        });
        this.iescoCard.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                Intent intent = new Intent(ElectricityFragment.this.getActivity(), ShowBillView.class);
                intent.putExtra("URL", "https://bill.pitc.com.pk/iescobill/general?refno=");
                intent.putExtra("WAPDA", "IESCO");
                ElectricityFragment.this.startActivity(intent);
            }
        });
        this.kescCard.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                // Unlike the other cards, this one targets WebViewClass and passes a complete page
                // address with no refno= parameter, though it still uses the "WAPDA" key for its
                // label.
                Intent intent = new Intent(ElectricityFragment.this.getActivity(), WebViewClass.class);
                intent.putExtra("URL", "https://www.ke.com.pk/customer-services/billls-and-e-payments/");
                intent.putExtra("WAPDA", "K-Electric");
                ElectricityFragment.this.startActivity(intent);

            }
        });
        this.lescoCard.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                // Same pattern as the first listener; only the path segment and label change, so
                // adding a distributor means one new card id, path and label in a copied block.
                Intent intent = new Intent(ElectricityFragment.this.getActivity(), ShowBillView.class);
                intent.putExtra("URL", "https://bill.pitc.com.pk/lescobill/general?refno=");
                intent.putExtra("WAPDA", "LESCO");
                ElectricityFragment.this.startActivity(intent);
            }
        });
        this.mepcoCard.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                Intent intent = new Intent(ElectricityFragment.this.getActivity(), ShowBillView.class);
                intent.putExtra("URL", "https://bill.pitc.com.pk/mepcobill/general?refno=");
                intent.putExtra("WAPDA", "MEPCO");
                ElectricityFragment.this.startActivity(intent);
            }
        });
        this.pescoCard.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                Intent intent = new Intent(ElectricityFragment.this.getActivity(), ShowBillView.class);
                intent.putExtra("URL", "https://bill.pitc.com.pk/pescobill/general?refno=");
                intent.putExtra("WAPDA", "PESCO");
                ElectricityFragment.this.startActivity(intent);
            }
        });
        this.qescoCard.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                Intent intent = new Intent(ElectricityFragment.this.getActivity(), ShowBillView.class);
                intent.putExtra("URL", "https://bill.pitc.com.pk/qescobill/general?refno=");
                intent.putExtra("WAPDA", "QESCO");
                ElectricityFragment.this.startActivity(intent);
            }
        });
        this.sepcoCard.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                Intent intent = new Intent(ElectricityFragment.this.getActivity(), ShowBillView.class);
                intent.putExtra("URL", "https://bill.pitc.com.pk/sepcobill/general?refno=");
                intent.putExtra("WAPDA", "SEPCO");
                ElectricityFragment.this.startActivity(intent);
            }
        });
        this.tescoCard.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                Intent intent = new Intent(ElectricityFragment.this.getActivity(), ShowBillView.class);
                intent.putExtra("URL", "https://bill.pitc.com.pk/tescobill/general?refno=");
                intent.putExtra("WAPDA", "TESCO");
                ElectricityFragment.this.startActivity(intent);
            }
        });
        // The returned view becomes the fragment's root, with every listener already attached.
        return view;
    }
}
