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
 * Lists the internet providers as cards. Each opens WebViewClass on the provider's page with a
 * label under the key INTERNET.
 */
public class InternetFragment extends Fragment {
    /**
     * These fields are public and replaced on each onCreateView, so they refer only to the most
     * recent inflation.
     */
    public CardView worldCallCard;
    public CardView wateenCard;
    public CardView nayaCard;
    public CardView ptclEvoCard;
    public CardView stormCard;
    public CardView wiTribeCard;

    @Override
    public final View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle) {
        // attachToRoot stays false because the fragment manager attaches the returned view, and
        // attaching here would give it two parents.
        View view = paramLayoutInflater.inflate(R.layout.fragment_internet, paramViewGroup, false);
        // Lookup order differs from both field order and listener order. Only the pairing of each
        // id with its field matters.
        this.worldCallCard = (CardView)view.findViewById(R.id.cv_WC);
        this.wateenCard = (CardView)view.findViewById(R.id.cv_Wateen);
        this.wiTribeCard = (CardView)view.findViewById(R.id.cv_WI_TRIBE);
        this.nayaCard = (CardView)view.findViewById(R.id.cv_NAYA);
        this.ptclEvoCard = (CardView)view.findViewById(R.id.cv_PTCL_EVO);
        this.stormCard = (CardView)view.findViewById(R.id.cv_STORM);

        // These are the same fields as above, used without this. A null from a missing id throws
        // here.
        worldCallCard.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View paramView)
            {
                // Every click builds a fresh Intent, so extras from one provider never carry into
                // the next.
                Intent localIntent = new Intent(InternetFragment.this.getActivity(), WebViewClass.class);
                localIntent.putExtra("URL", "https://www.worldcall.net.pk/login.php/");
                // The labels are display text with spaces and mixed case. The key INTERNET differs
                // from the label keys of the other fragments.
                localIntent.putExtra("INTERNET", "World Call");
                InternetFragment.this.startActivity(localIntent);
            }
        });
        wateenCard.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View paramView)
            {
                Intent localIntent = new Intent(InternetFragment.this.getActivity(), WebViewClass.class);
                localIntent.putExtra("URL", "https://www.wateen.com/payment-methods/");
                localIntent.putExtra("INTERNET", "Wateen");
                InternetFragment.this.startActivity(localIntent);
            }
        });
        wiTribeCard.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View paramView)
            {
                Intent localIntent = new Intent(InternetFragment.this.getActivity(), WebViewClass.class);
                localIntent.putExtra("URL", "http://wi-tribe.pk/smart-payment/scratch-card/");
                localIntent.putExtra("INTERNET", "WI-Tribe");
                InternetFragment.this.startActivity(localIntent);
            }
        });
        nayaCard.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View paramView)
            {
                Intent localIntent = new Intent(InternetFragment.this.getActivity(), WebViewClass.class);
                localIntent.putExtra("URL", "https://customer.nayatel.com/AlfalahBank/index_new.php/");
                localIntent.putExtra("INTERNET", "Naya Tel");
                InternetFragment.this.startActivity(localIntent);
            }
        });
        ptclEvoCard.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View paramView)
            {
                Intent localIntent = new Intent(InternetFragment.this.getActivity(), WebViewClass.class);
                localIntent.putExtra("URL", "https://ptcl.com.pk/customer/publicbill_payment/");
                localIntent.putExtra("INTERNET", "PTCL EVO");
                InternetFragment.this.startActivity(localIntent);
            }
        });
        stormCard.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View paramView)
            {
                Intent localIntent = new Intent(InternetFragment.this.getActivity(), WebViewClass.class);
                localIntent.putExtra("URL", "https://my.stormfiber.com/signin.php/");
                localIntent.putExtra("INTERNET", "Storm Fiber");
                InternetFragment.this.startActivity(localIntent);
            }
        });
        return view;
    }
}
