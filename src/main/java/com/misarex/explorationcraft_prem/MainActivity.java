package com.misarex.explorationcraft_prem;

import android.app.Activity;

/**
 * The app's start: clears the reminders while the player is here and schedules them when the
 * player leaves.
 */
public class MainActivity extends Activity {
    @Override
    protected void onResume() {
        super.onResume();
        MyReceiver.cancelAll(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The "Come home" reminders at 3 and 7 days, and the daily bonus at the next midnight.
        MyReceiver.add(this, 24 * 3600);
    }
}
