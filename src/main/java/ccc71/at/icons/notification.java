/*
 * Turns a broadcast into a status-bar notification. onReceive passes the intent and its recording
 * flag to the subclass's prepareData, then reads the text, level and icon fields that call leaves
 * behind. The level picks the icon's level and, through formatData, the title.
 */
package ccc71.at.icons;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class notification extends BroadcastReceiver {

    protected String text;
    protected int level;
    protected int icon;

    protected abstract void prepareData(Context context, Intent intent, boolean isRecording);

    protected abstract String formatData(Context context, int level);

    @Override
    public void onReceive(Context context, Intent intent) {
        // The recording flag is false when the extra is absent, and this call must come first
        // because the builder below reads the fields it sets.
        prepareData(context, intent, intent.getBooleanExtra("recording", false));
        // The same id each time, so the next broadcast replaces the notification
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(1,
                new Notification.Builder(context)
                        .setSmallIcon(icon, level)
                        .setContentTitle(formatData(context, level))
                        .setContentText(text)
                        .build());
    }
}
