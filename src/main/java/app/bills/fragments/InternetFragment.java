/*
 * Inflates the internet layout, looks up six provider cards and gives each a listener that starts
 * WebViewClass with that provider's page address under "URL" and a display name under "INTERNET".
 * Every lookup runs before any listener is attached, so all six ids must exist in the layout or
 * the first call on a null card throws. No listener shares state with another, and each click
 * builds its own Intent.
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

/**
 * Created by FragmentAdapter as the page at position 3.
 */
public class InternetFragment extends Fragment {
    /**
     * Public card references, null until onCreateView and reassigned whenever the view is
     * recreated.
     */
    public CardView worldCallCard;
    public CardView wateenCard;
    public CardView nayaCard;
    public CardView ptclEvoCard;
    public CardView stormCard;
    public CardView wiTribeCard;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_internet, container, false);
        this.worldCallCard = view.findViewById(R.id.cv_WC);
        this.wateenCard = view.findViewById(R.id.cv_Wateen);
        // Lookup order differs from both the field declarations and the listener order below; it
        // has no effect because each id is looked up on its own.
        this.wiTribeCard = view.findViewById(R.id.cv_WI_TRIBE);
        this.nayaCard = view.findViewById(R.id.cv_NAYA);
        this.ptclEvoCard = view.findViewById(R.id.cv_PTCL_EVO);
        this.stormCard = view.findViewById(R.id.cv_STORM);

        // The label key "INTERNET" differs from the "WAPDA" and "GAS" keys used elsewhere, so the
        // activity reading it must look for this key.
        worldCallCard.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                Intent intent = new Intent(InternetFragment.this.getActivity(), WebViewClass.class);
                // Several addresses end in a slash after a file name such as login.php; each
                // string reaches WebViewClass exactly as written.
                intent.putExtra("URL", "https://www.worldcall.net.pk/login.php/");
                intent.putExtra("INTERNET", "World Call");
                InternetFragment.this.startActivity(intent);
            }
        });
        wateenCard.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                Intent intent = new Intent(InternetFragment.this.getActivity(), WebViewClass.class);
                intent.putExtra("URL", "https://www.wateen.com/payment-methods/");
                intent.putExtra("INTERNET", "Wateen");
                InternetFragment.this.startActivity(intent);
            }
        });
        wiTribeCard.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                Intent intent = new Intent(InternetFragment.this.getActivity(), WebViewClass.class);
                intent.putExtra("URL", "http://wi-tribe.pk/smart-payment/scratch-card/");
                intent.putExtra("INTERNET", "WI-Tribe");
                InternetFragment.this.startActivity(intent);
            }
        });
        nayaCard.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                Intent intent = new Intent(InternetFragment.this.getActivity(), WebViewClass.class);
                intent.putExtra("URL", "https://customer.nayatel.com/AlfalahBank/index_new.php/");
                intent.putExtra("INTERNET", "Naya Tel");
                InternetFragment.this.startActivity(intent);
            }
        });
        ptclEvoCard.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                Intent intent = new Intent(InternetFragment.this.getActivity(), WebViewClass.class);
                intent.putExtra("URL", "https://ptcl.com.pk/customer/publicbill_payment/");
                // This provider's name is sent under "INTERNET" here, while PtclFragment sends its
                // landline label under a separate key.
                intent.putExtra("INTERNET", "PTCL EVO");
                InternetFragment.this.startActivity(intent);
            }
        });
        stormCard.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                Intent intent = new Intent(InternetFragment.this.getActivity(), WebViewClass.class);
                intent.putExtra("URL", "https://my.stormfiber.com/signin.php/");
                intent.putExtra("INTERNET", "Storm Fiber");
                InternetFragment.this.startActivity(intent);
            }
        });
        // Returned with all six listeners attached.
        return view;
    }
}
