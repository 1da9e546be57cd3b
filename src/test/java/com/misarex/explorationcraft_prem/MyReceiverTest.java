/*
 * Checks the reminder schedule and the notifications through Robolectric shadows, with no real
 * waiting. scheduledSlots turns the recorded alarms into a slot-to-time map and asserts that each
 * one is a broadcast to MyReceiver. fireAll sends every alarm and drains the main looper. Some
 * tests drive MainActivity's lifecycle, and others call MyReceiver.add or onReceive directly.
 * Expected trigger times are built from the test's own midnight() and DAY.
 */
package com.misarex.explorationcraft_prem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MyReceiverTest {
    /**
     * One day in milliseconds, 86,400,000, which is added to midnight() to build the expected
     * trigger times.
     */
    private static final long DAY = 24L * 3600L * 1000L;

    /**
     * The fields initialise once per test instance, so each test reads the shadows of its own
     * application.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    private final ShadowNotificationManager notifications =
            shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));

    /**
     * Returns the start of today in the default time zone, for example 14:37:05.250 becoming
     * 00:00:00.000 on the same day. A test that runs across midnight would expect times one day
     * off.
     */
    private static long midnight() {
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day.getTimeInMillis();
    }

    /** Slot id to trigger time of every scheduled alarm, each checked to be a broadcast to MyReceiver. */
    private Map<Integer, Long> scheduledSlots() {
        Map<Integer, Long> slots = new HashMap<>();
        for (ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            assertTrue(shadowOf(alarm.operation).isBroadcast());
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            assertEquals(MyReceiver.class.getName(), intent.getComponent().getClassName());
            // A duplicate slot id would overwrite the earlier entry, so the map can be smaller
            // than the alarm list. A slot of -1 means the "id" extra was missing.
            slots.put(intent.getIntExtra("id", -1), alarm.getTriggerAtMs());
        }
        return slots;
    }

    private void fireAll() throws Exception {
        for (ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            alarm.operation.send();
        }
        // send() only queues the broadcasts; idling delivers them so that notifications exist when
        // the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void leavingTheAppSchedulesTheThreeReminders() {
        // onResume's cancel runs first, then pause() runs onPause, which calls add with a
        // countdown of 86,400 seconds.
        Robolectric.buildActivity(MainActivity.class).setup().pause();

        Map<Integer, Long> expected = new HashMap<>();
        // Slots 0 and 1 land 3 and 7 days after today's midnight. Slot 2, the daily bonus, is
        // expected at the next midnight.
        expected.put(0, midnight() + 3 * DAY);
        expected.put(1, midnight() + 7 * DAY);
        expected.put(2, midnight() + DAY);
        assertEquals(expected, scheduledSlots());
    }

    @Test
    public void aCountdownOfZeroSkipsTheDailyBonus() {
        // A countdown of zero is expected to schedule only slots 0 and 1.
        MyReceiver.add(app, 0);

        // The size is checked separately because a duplicate slot would vanish from the key set.
        assertEquals(2, alarms.getScheduledAlarms().size());
        assertEquals(Set.of(0, 1), scheduledSlots().keySet());
    }

    @Test
    public void aFiredAlarmShowsItsSlotsNotification() throws Exception {
        // A non-zero countdown schedules all three slots; their times don't matter here because
        // fireAll sends them at once.
        MyReceiver.add(app, 3600);
        fireAll();

        assertEquals(3, notifications.size());
        // Each slot's notification is posted under an id equal to the slot, on channel
        // "my_channel_01", with the app name as title and the matching text.
        for (int id = 0; id < MyReceiver.text.length; id++) {
            Notification notification = notifications.getNotification(id);
            assertEquals("my_channel_01", notification.getChannelId());
            assertEquals(app.getString(R.string.app_name), notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
            assertEquals(MyReceiver.text[id], notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        }
    }

    @Test
    public void anIdOutsideTheTextsFallsBackToTheDailyBonus() {
        // An id one past the last index of text is expected to post a notification with the
        // daily-bonus text, text[2], rather than throw.
        new MyReceiver().onReceive(app, new Intent().putExtra("id", MyReceiver.text.length));

        Notification notification = notifications.getNotification(MyReceiver.text.length);
        assertEquals(MyReceiver.text[2], notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void tappingTheNotificationOpensMainActivity() throws Exception {
        // Calling onReceive directly posts slot 0's notification without going through an alarm.
        new MyReceiver().onReceive(app, new Intent().putExtra("id", 0));

        notifications.getNotification(0).contentIntent.send();
        // Idling lets the activity start from the tapped contentIntent be recorded.
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void comingBackCancelsAlarmsAndNotifications() throws Exception {
        // The activity is taken all the way to stopped so that the later restart() is a valid
        // lifecycle step.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup().pause().stop();
        fireAll();
        assertEquals(3, notifications.size());

        // Resuming runs MyReceiver.cancelAll, which is expected to clear both the alarms and the
        // three posted notifications.
        main.restart().resume();

        assertEquals(0, alarms.getScheduledAlarms().size());
        assertEquals(0, notifications.size());
    }
}
