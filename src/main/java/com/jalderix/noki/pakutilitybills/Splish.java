/*
 * Splash screen: shows its layout for 2000 ms, then starts MainActivity and finishes itself so
 * Back doesn't return to it.
 */
package com.jalderix.noki.pakutilitybills;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

public class Splish extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splish);

        int SPLISH_TIME = 2000;
        // The no-argument Handler binds to this thread's looper, the main one in onCreate, so
        // run() executes on the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent=new Intent(Splish.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        }, SPLISH_TIME);

    }
}
