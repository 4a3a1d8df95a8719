/*
 * Robolectric tests that broadcast to pmw_notification and inspect the notification it posts. post
 * builds and sends the intent, drains the main looper so the receiver runs, then returns the first
 * posted notification. The tests check the chosen icon, icon level, title and text across
 * frequencies and maxima.
 */
package ccc71.pmw.icons.cpu.wfn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class pmw_notificationTest {

    /**
     * A negative max leaves cpu_max_freq out of the intent entirely.
     */
    private Notification post(int freq, int max, boolean recording) {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(context, pmw_notification.class).putExtra("text", "cpu0")
                .putExtra("cpu_freq", freq).putExtra("recording", recording);
        if (max >= 0)
            intent.putExtra("cpu_max_freq", max);
        context.sendBroadcast(intent);
        // sendBroadcast only queues delivery; without idling, nothing is posted yet and get(0)
        // throws.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0);
    }

    /**
     * Holds the maximum and recording flag fixed so only the frequency decides the icon.
     */
    private int icon(int freq) {
        return post(freq, 2000000, false).getSmallIcon().getResId();
    }

    @Test
    public void broadcastPostsFrequencyNotification() {
        Notification n = post(800000, 1600000, false);
        assertEquals(R.drawable.freq_800, n.getSmallIcon().getResId());
        // 800000 is half of 1600000, giving level 50.
        assertEquals(50, n.iconLevel);
        assertEquals("800 MHz", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("cpu0", n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(R.drawable.record_freq_800, post(800000, 1600000, true).getSmallIcon().getResId());
    }

    @Test
    public void iconRoundsToNearestStepWithinRange() {
        // 149000 rounds down to 100 and 150000 up to 200; 2500000 clamps to the top step 2000, and
        // 50000 to the bottom step 100.
        assertEquals(R.drawable.freq_100, icon(149000));
        assertEquals(R.drawable.freq_200, icon(150000));
        assertEquals(R.drawable.freq_2000, icon(2500000));
        assertEquals(R.drawable.freq_100, icon(50000));
    }

    @Test
    public void levelFallsBackWithoutUsableMaximum() {
        Notification n = post(800000, -1, false);
        // Without a maximum the level is 80000, a tenth of the frequency, while a maximum of 999
        // yields 800.
        assertEquals(80000, n.iconLevel);
        assertEquals("800 MHz", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(800, post(800000, 999, false).iconLevel);
    }
}
