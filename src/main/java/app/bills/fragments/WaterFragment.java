/*
 * Inflates the water layout, looks up one card per city water board and attaches a listener to
 * each that starts WebViewClass with the board's billing page address under "URL" and a label
 * under "WATER". All six lookups run before any listener is attached, so the layout must define
 * every id or the first call on a null card throws. Listeners keep no state and build a fresh
 * Intent on each click.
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
 * Created by FragmentAdapter as the page at position 2.
 */
public class WaterFragment extends Fragment {
    /**
     * Card fields are public, null until onCreateView, and reassigned whenever the view is
     * rebuilt.
     */
    public CardView lahoreCard;

    public CardView karachiCard;

    public CardView rawalpindiCard;

    public CardView peshawarCard;

    public CardView faisalabadCard;
    public CardView hyderabadCard;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_water, container, false);
        this.lahoreCard = view.findViewById(R.id.cv_Lahore);
        this.karachiCard = view.findViewById(R.id.cv_Karachi);
        this.rawalpindiCard = view.findViewById(R.id.cv_RWP);
        // Looked up fourth but declared last; order among lookups does not matter since each id is
        // separate.
        this.hyderabadCard = view.findViewById(R.id.cv_HYD);
        this.peshawarCard = view.findViewById(R.id.cv_Peshawar);
        this.faisalabadCard = view.findViewById(R.id.cv_FAS);

        // Each listener reaches the fragment through WaterFragment.this, both for the Context from
        // getActivity() and to call startActivity.
        this.lahoreCard.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                Intent intent = new Intent(WaterFragment.this.getActivity(), WebViewClass.class);
                intent.putExtra("URL", "https://wasa.punjab.gov.pk/billing/");
                // Labels pair the board name with the city, so a reader of "WATER" gets a longer
                // string than the other fragments' labels.
                intent.putExtra("WATER", "WASA Lahore");
                WaterFragment.this.startActivity(intent);
            }
        });
        this.karachiCard.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                Intent intent = new Intent(WaterFragment.this.getActivity(), WebViewClass.class);
                intent.putExtra("URL", "https://www.kwsb.gos.pk/online-duplicate-retail-bill/");
                intent.putExtra("WATER", "KWSB Karachi");
                WaterFragment.this.startActivity(intent);
            }
        });
        this.rawalpindiCard.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                Intent intent = new Intent(WaterFragment.this.getActivity(), WebViewClass.class);
                intent.putExtra("URL", "https://wasarwp.punjab.gov.pk/Onlinebill/");
                intent.putExtra("WATER", "WASA Rawalpindi");
                WaterFragment.this.startActivity(intent);
            }
        }
        );
        // Written without this., but it is the same instance field the lookup above assigned.
        hyderabadCard.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                Intent intent = new Intent(WaterFragment.this.getActivity(), WebViewClass.class);
                intent.putExtra("URL", "http://182.176.105.49/wasabill/wasabill.html/");
                intent.putExtra("WATER", "WASA Hyderabad");
                WaterFragment.this.startActivity(intent);
            }
        });
        this.peshawarCard.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                Intent intent = new Intent(WaterFragment.this.getActivity(), WebViewClass.class);
                intent.putExtra("URL", "http://web.urbanunit.gov.pk/wssp_online_bill_generator/");
                intent.putExtra("WATER", "WSSP Peshawar");
                WaterFragment.this.startActivity(intent);
            }
        });
        this.faisalabadCard.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                Intent intent = new Intent(WaterFragment.this.getActivity(), WebViewClass.class);
                // Like several others, the address ends in a trailing slash, which is passed on as
                // part of the string.
                intent.putExtra("URL", "http://wasafaisalabad.gop.pk/Home/Bill/");
                intent.putExtra("WATER", "WASA Faisalabad");
                WaterFragment.this.startActivity(intent);
            }
        });
        // The view is returned with all six listeners set, and nothing in the fragment touches the
        // cards after this.
        return view;
    }
}
