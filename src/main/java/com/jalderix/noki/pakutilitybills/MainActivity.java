/*
 * Starts the main screen: inflates its layout, gives the ViewPager a FragmentAdapter over the
 * support fragment manager, and links the TabLayout to the pager so tabs and pages stay in step.
 */
package com.jalderix.noki.pakutilitybills;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.bills.fragments.FragmentAdapter;

public class MainActivity extends AppCompatActivity {

    public TabLayout tabLayout;
    public ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        tabLayout = findViewById(R.id.tab_main);
        viewPager = findViewById(R.id.pageview_main);

        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // Runs after setAdapter, so the tabs are filled from pages already present.
        tabLayout.setupWithViewPager(viewPager);
    }
}
