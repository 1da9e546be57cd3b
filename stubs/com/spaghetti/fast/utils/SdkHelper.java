/*
 * Stand-in for an outside SDK's helper that no package registry serves: only the two members that
 * MyReceiver calls, handing on to PendingIntent with the same request code, intent and flags.
 */
package com.spaghetti.fast.utils;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class SdkHelper {
    /** A PendingIntent that starts an activity; immutable from API 23 on, as a target of 31+ needs. */
    public static PendingIntent getPendingActivity(Context context, int requestCode, Intent intent, int flags) {
        return PendingIntent.getActivity(context, requestCode, intent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? flags | PendingIntent.FLAG_IMMUTABLE : flags);
    }

    /** A PendingIntent that sends a broadcast; immutable from API 23 on, as a target of 31+ needs. */
    public static PendingIntent getPendingBroadcast(Context context, int requestCode, Intent intent, int flags) {
        return PendingIntent.getBroadcast(context, requestCode, intent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? flags | PendingIntent.FLAG_IMMUTABLE : flags);
    }
}
