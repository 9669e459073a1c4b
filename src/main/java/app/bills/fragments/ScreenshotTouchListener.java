/*
 * Routes each touch on the view it is set on to the activity's scaleDetector field.
 */
package app.bills.fragments;

import android.view.MotionEvent;
import android.view.View;

import com.jalderix.noki.pakutilitybills.ScreenshotActivity;

// Forwards every touch to the activity's detector and consumes it
public final class ScreenshotTouchListener implements View.OnTouchListener
{

    /**
     * Keeps the activity so scaleDetector is read at touch time, which means the activity must set
     * it before the first touch.
     */
    public ScreenshotTouchListener(ScreenshotActivity screenshotActivity)
    {
        activity = screenshotActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent)
    {
        activity.scaleDetector.onTouchEvent(motionEvent);
        // Returning true keeps the rest of the gesture coming after ACTION_DOWN and stops the
        // view's own onTouchEvent from running.
        return true;
    }

    public final ScreenshotActivity activity;
}
