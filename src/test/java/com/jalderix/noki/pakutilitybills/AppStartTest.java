/*
 * Drives the app's first two screens on Robolectric's paused main looper. It covers the splash's
 * timed hand-over, MainActivity's five tabs with their pager pages, and the intents each
 * category's cards start. Time and queued work advance only when a test idles the looper, so every
 * step that posts work is followed by an idle before its result is read. Started activities are
 * recorded rather than launched, and getNextStartedActivity takes the next one off that record,
 * which is how the helpers read what a click did.
 */
package com.jalderix.noki.pakutilitybills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.android.material.tabs.TabLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.bills.fragments.ElectricityFragment;
import app.bills.fragments.GasFragment;
import app.bills.fragments.InternetFragment;
import app.bills.fragments.PtclFragment;
import app.bills.fragments.WaterFragment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void splashOpensMainActivityAfterTwoSecondsAndFinishes() {
        Splish splash = Robolectric.buildActivity(Splish.class).create().get();
        // 1999 ms is one short of the delay, so nothing may have started and the splash must still
        // be open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // The extra millisecond reaches 2000 ms, by which time the splash must have started
        // MainActivity and called finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void mainActivityShowsFiveTitledTabsWithTheirPages() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        String[] titles = {"Electricity", "Gas", "Water", "Internet", "PTCL"};
        Class<?>[] pages = {ElectricityFragment.class, GasFragment.class, WaterFragment.class, InternetFragment.class, PtclFragment.class};
        assertEquals(5, main.tabLayout.getTabCount());
        for (int i = 0; i < 5; i++) {
            TabLayout.Tab tab = main.tabLayout.getTabAt(i);
            assertEquals(titles[i], tab.getText().toString());
            // Selecting a tab must move the pager. The idle lets that page's fragment transaction
            // run before the fragment manager is asked for the fragment.
            tab.select();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, main.viewPager.getCurrentItem());
            // FragmentPagerAdapter tags its fragments "android:switcher:" plus the pager's view id
            // and the item id, which by default is the position, so this lookup finds page i's
            // fragment.
            assertEquals(pages[i], main.getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + R.id.pageview_main + ":" + i).getClass());
        }
    }

    @Test
    public void electricityCardsOpenTheBillLookupAndKElectricItsPage() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Page 0 is the electricity tab.
        Intent mepco = click(main, 0, R.id.cv_MEPCO);
        assertEquals(ShowBillView.class.getName(), mepco.getComponent().getClassName());
        // The extra holds only the URL prefix, and ShowBillView appends the typed reference to it
        // when loading.
        assertEquals("https://bill.pitc.com.pk/mepcobill/general?refno=", mepco.getStringExtra("URL"));
        assertEquals("MEPCO", mepco.getStringExtra("WAPDA"));

        // This card opens the general WebViewClass page instead of the reference lookup, still
        // with URL and WAPDA extras.
        Intent kElectric = click(main, 0, R.id.cv_KESC);
        assertEquals(WebViewClass.class.getName(), kElectric.getComponent().getClassName());
        assertEquals("https://www.ke.com.pk/customer-services/billls-and-e-payments/", kElectric.getStringExtra("URL"));
        assertEquals("K-Electric", kElectric.getStringExtra("WAPDA"));
    }

    @Test
    public void otherPagesCardsOpenTheCompanyPageWithTheirLabel() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Pages 1 to 4 are gas, water, internet and land line. Each category puts its label under
        // its own extra key (GAS, WATER, INTERNET or Land Line), and WebViewClass shows that label
        // as its title.
        assertCompanyPage(click(main, 1, R.id.cv_SSGC), "http://viewbill.ssgc.com.pk/web/", "GAS", "SSGC");
        assertCompanyPage(click(main, 2, R.id.cv_Karachi), "https://www.kwsb.gos.pk/online-duplicate-retail-bill/", "WATER", "KWSB Karachi");
        assertCompanyPage(click(main, 3, R.id.cv_STORM), "https://my.stormfiber.com/signin.php/", "INTERNET", "Storm Fiber");
        assertCompanyPage(click(main, 4, R.id.cv_PTCL), "https://dbill.ptcl.net.pk/PTCLSearchInvoice.aspx/", "Land Line", "PTCL");
    }

    private static Intent click(MainActivity main, int page, int cardId) {
        // A page's cards exist only once its fragment is attached, so the pager is moved and the
        // looper idled before findViewById. A card not yet inflated would come back null.
        main.viewPager.setCurrentItem(page);
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(cardId).performClick();
        // Returns null if the click started nothing, and the caller's first assertion then fails
        // with a NullPointerException.
        return shadowOf(main).getNextStartedActivity();
    }

    private static void assertCompanyPage(Intent intent, String url, String key, String label) {
        assertEquals(WebViewClass.class.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra("URL"));
        assertEquals(label, intent.getStringExtra(key));
    }
}
