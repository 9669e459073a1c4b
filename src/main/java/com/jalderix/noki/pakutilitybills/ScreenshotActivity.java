/*
 * Shows a saved screenshot and shares it. The path arrives in the "screenshotPath" extra and is
 * decoded into the ImageView. shareScreenshot then reads the bitmap back from that view, copies it
 * into MediaStore and opens a share chooser, once on start and again on each button press.
 * ZoomListener multiplies each pinch into scale and applies it to the view's X and Y scale.
 */
package com.jalderix.noki.pakutilitybills;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import app.bills.fragments.ScreenshotTouchListener;

public class ScreenshotActivity extends Activity {
    public static final int NONE = 0;
    public ImageView screenshotView;
    public Button shareButton;
    public ScaleGestureDetector scaleDetector;
    public float scale = 1f; // Initial zoom scale

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screenshot);

        screenshotView = findViewById(R.id.imageView);
        shareButton = findViewById(R.id.ss_btn_Share);

        scaleDetector = new ScaleGestureDetector(this, new ZoomListener());

        Intent intent = getIntent();
        String screenshotPath = intent.getStringExtra("screenshotPath");
        // A missing extra or a file that won't decode leaves the view without a drawable, so
        // shareScreenshot returns without sharing.
        if (screenshotPath != null) {
            Bitmap screenshotBitmap = BitmapFactory.decodeFile(screenshotPath);
            if (screenshotBitmap != null) {
                screenshotView.setImageBitmap(screenshotBitmap);
            }
        }

        screenshotView.setOnTouchListener(new ScreenshotTouchListener(this));

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareScreenshot();
            }
        });

        // The chooser opens right away. This activity stays, so the image can be zoomed, and the
        // button repeats the same share.
        shareScreenshot();
    }

    public final void shareScreenshot() {
        BitmapDrawable drawable = (BitmapDrawable) screenshotView.getDrawable();
        if (drawable == null) {
            return;
        }

        Bitmap bitmap = drawable.getBitmap();
        if (bitmap == null) {
            return;
        }

        // insertImage adds a new MediaStore image on each call and returns its content URI string,
        // or null on failure; repeated shares store repeated copies.
        String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "screenshot", null);
        if (path == null) {
            return;
        }

        Uri screenshotUri = Uri.parse(path);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, screenshotUri);
        startActivity(Intent.createChooser(shareIntent, "Share Image"));
    }

    public final class ZoomListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // The factor is relative to the previous scale event, so multiplying accumulates the
            // pinch.
            float scaleFactor = detector.getScaleFactor();
            scale *= scaleFactor;
            // Example: 4.0 times 1.5 gives 6.0, held at 5.0; 0.12 times 0.5 gives 0.06, raised to
            // 0.1.
            scale = Math.max(0.1f, Math.min(scale, 5.0f)); // Limit the zoom scale
            screenshotView.setScaleX(scale);
            screenshotView.setScaleY(scale);
            return true;
        }
    }
}
