/*
 * Runs the app under Robolectric as one scripted session and prints each step rather than
 * asserting anything. MainActivity is built and paused so that its onPause schedules the alarms.
 * The alarms are listed with their slot and time, then all fired. The main looper is drained so
 * the broadcasts post notifications. The first notification is tapped, and the activity is
 * restarted to show what remains. The two shadows are taken once up front and read after each
 * step, so the counts printed at the end reflect everything the session did.
 */
package com.misarex.explorationcraft_prem;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Date;
import java.util.List;

/**
 * Starts the app in its host, Robolectric, and prints what happens: {@code mvn -B test -Dtest=Launch}.
 * The player opens and leaves MainActivity, the alarms fire, one notification is tapped, and the
 * player comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The shadow records every alarm set through the app's AlarmManager, so the alarms can be
        // listed and fired without waiting for their trigger times.
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));

        // setup() takes the activity through create, start and resume, so onResume's cancel runs
        // before anything is scheduled.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        System.out.println("MainActivity started");
        // pause() runs onPause, which schedules the reminders; stop() follows so that the later
        // restart() is a valid lifecycle step.
        main.pause().stop();
        System.out.println("MainActivity sent to the background");

        List<ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
        for (ScheduledAlarm alarm : scheduled) {
            // The saved intent is the one wrapped in the alarm's PendingIntent; its "id" extra is
            // the slot, and -1 is printed if the extra is absent.
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            System.out.println("alarm: slot " + intent.getIntExtra("id", -1) + " at " + new Date(alarm.getTriggerAtMs()));
        }
        for (ScheduledAlarm alarm : scheduled) {
            // send() fires the PendingIntent at once, whatever its trigger time, but the broadcast
            // is only queued on the main looper.
            alarm.operation.send();
        }
        // Idling delivers the queued broadcasts, so the receiver posts its notifications before
        // they are read below.
        shadowOf(Looper.getMainLooper()).idle();

        List<Notification> shown = notifications.getAllNotifications();
        for (Notification notification : shown) {
            System.out.println("notification: " + notification.extras.getCharSequence(Notification.EXTRA_TITLE)
                    + " - " + notification.extras.getCharSequence(Notification.EXTRA_TEXT));
        }
        // Taps the first notification; get(0) throws if the fired alarms posted none.
        shown.get(0).contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        // Reads the activity start recorded by the tap; this should name MainActivity.
        System.out.println("tapped, opens: " + shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // Coming back runs onResume, whose MyReceiver.cancelAll is what the two printed counts
        // show the effect of.
        main.restart().resume();
        System.out.println("MainActivity back: " + alarms.getScheduledAlarms().size() + " alarms, "
                + notifications.size() + " notifications left");
    }
}
