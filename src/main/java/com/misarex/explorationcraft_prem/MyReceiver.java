/*
 * Schedules and shows the app's return-reminder notifications. add sets up to three wake-up alarms
 * timed from today's local midnight, and each alarm is a broadcast back to this receiver with an
 * "id" extra holding its slot index. onReceive turns that id into the notification text and also
 * uses it as the notification id. cancelAll clears posted notifications and rebuilds each slot's
 * PendingIntent through makePendingIntent to cancel the alarms, so the Intent built there must
 * keep the same component and action as the one built in add.
 */
package com.misarex.explorationcraft_prem;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.spaghetti.fast.utils.SdkHelper;

import java.util.Calendar;
import java.util.Date;

public class MyReceiver extends BroadcastReceiver {
    /**
     * Indexed by alarm slot: 0 fires three days out, 1 seven days out and 2 at the countdown.
     * onReceive falls back to index 2 for an id outside 0..2.
     */
    public static String[] text = {"Come home! Your world needs you!","Come home! Your world needs you!","Daily bonus is ready!"};
    String channelID = "my_channel_01";
    String channelName = "ExplorationCraftChannelName";
    String ColorStr = "#53c95b" ;
    /**
     * Only the length is read; it sets the three slots that add and cancelAll loop over, so adding
     * a slot here also needs matching text and a branch in add.
     */
    static int[] days = {0, 1, 2};
    /**
     * Returns today's local midnight in epoch milliseconds by zeroing the time fields of the
     * current Calendar; every trigger time in add is an offset from it.
     */
    static long todayZero() {
        Calendar todayzero = Calendar.getInstance();
        todayzero.setTime(new Date());
        todayzero.set(Calendar.HOUR_OF_DAY, 0);
        todayzero.set(Calendar.MINUTE, 0);
        todayzero.set(Calendar.SECOND, 0);
        todayzero.set(Calendar.MILLISECOND, 0);
        return todayzero.getTime().getTime();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // From Android O a notification needs a channel; creating an existing channel id again on
        // each broadcast does not make a duplicate.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            NotificationChannel channel = new NotificationChannel(channelID, channelName, NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
            Notification.Builder builder = new Notification.Builder(context, channelID);

            PendingIntent contentIntent = SdkHelper.getPendingActivity(context, 0, new Intent(context, MainActivity.class), PendingIntent.FLAG_UPDATE_CURRENT);

            int id = intent.getIntExtra("id", 0);

            String title = context.getResources().getString(R.string.app_name);
            String content = text[2];
            // A negative id or one past the end keeps the default text instead of throwing.
            if(id >= 0 && id < text.length) {
                content = text[id];
            }

            builder.setSmallIcon(R.drawable.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher))
                .setContentIntent(contentIntent)
                .setContentTitle(title)
                .setContentText(content)
                .setColor(Color.parseColor(ColorStr));
            // Posting under the slot id means a later alarm for the same slot replaces the earlier
            // notification rather than stacking.
            notificationManager.notify(id, builder.build());

            Log.i("Notification", "onReceive" + content);
            // Returning here keeps the compat path below for versions before Android O only.
            return;
        }


        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);

        PendingIntent contentIntent = SdkHelper.getPendingActivity(context, 0, new Intent(context, MainActivity.class), PendingIntent.FLAG_UPDATE_CURRENT);

        int id = intent.getIntExtra("id", 0);

        String title = context.getResources().getString(R.string.app_name);
        String content = text[2];
        if(id >= 0 && id < text.length) {
            content = text[id];
        }
        // The large icon and accent color are set only from Lollipop on; older versions get the
        // icon, title, text and tap action only.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            builder.setSmallIcon(R.drawable.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher))
                .setContentIntent(contentIntent)
                .setContentTitle(title)
                .setContentText(content)
                .setColor(Color.parseColor(ColorStr));
                notificationManager.notify(id, builder.build());
        }else {
            builder.setSmallIcon(R.drawable.ic_launcher)
                .setContentIntent(contentIntent)
                .setContentTitle(title)
                .setContentText(content);
            notificationManager.notify(id, builder.build());
        }
        Log.i("Notification", "onReceive" + content);
    }

    public static void add(Context context, long countdown)
    {
    	try
    	{
            long zero = todayZero();

            AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // Each slot uses its index as both request code and "id" extra, with
            // FLAG_UPDATE_CURRENT, so calling add again reschedules the same three alarms instead
            // of adding more.
            for(int i = 0; i < days.length; i++)
            {
                long triggerAtMillis = 0;
                if(i == 0) {
                    // 3 × 24 × 3600 × 1000 = 259,200,000 ms after midnight, so a call at 10 p.m.
                    // fires about 2 days 2 hours later.
                    triggerAtMillis = zero + 3l * 24l * 3600l * 1000l;
                }else if(i == 1) {
                    triggerAtMillis = zero + 7l * 24l * 3600l * 1000l;
                }else if(countdown > 0)
                {
                    // countdown is in seconds counted from midnight, not from now: a countdown of
                    // 86400 fires at tomorrow's midnight, and a countdown of 0 or less skips this
                    // slot.
                    triggerAtMillis = zero + countdown * 1000l;
                }else
                {
                    continue;
                }

                Intent intent = new Intent(context, MyReceiver.class).setAction(MainActivity.class.getName());
                intent.putExtra("id", i);

                PendingIntent sender = SdkHelper.getPendingBroadcast(context, i, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                    Log.i("Notification", "Notification 版本 1");
                    am.set(AlarmManager.RTC_WAKEUP, triggerAtMillis, sender);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
                    Log.i("Notification", "Notification 版本 2");
                    am.set(AlarmManager.RTC_WAKEUP, triggerAtMillis, sender);
                } else {
                    Log.i("Notification", "Notification 版本 3");
                    am.set(AlarmManager.RTC_WAKEUP, triggerAtMillis, sender);
                }
            }
        }catch (Exception e){
            // Because the loop sits inside the try, an exception on one slot is printed and the
            // remaining slots are left unscheduled.
            e.printStackTrace();
        }
    }

    public static void cancelAll(Context context)
    {
        try{
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            nm.cancelAll();

            AlarmManager alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            for(int i = 0; i < days.length; i++) {

                // Alarm cancellation matches on the PendingIntent's component, action and request
                // code rather than its extras, so this Intent has to match the one add built.
                alarmMgr.cancel(makePendingIntent(context, i, PendingIntent.FLAG_CANCEL_CURRENT));

                Log.i("Notification", "cancel notify id=" + i);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Builds the broadcast PendingIntent for slot id in the same shape add uses, passing the
     * caller's flags through to SdkHelper unchanged.
     */
    public static PendingIntent makePendingIntent(Context context, int id, int flags) {

        Intent intent = new Intent(context, MyReceiver.class).setAction(MainActivity.class.getName()).putExtra("id", id);
        return SdkHelper.getPendingBroadcast(context, id, intent, flags);
    }
}
