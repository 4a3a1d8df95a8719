/*
 * Picks a CPU frequency notification icon and a load level from an intent's extras, and turns a
 * percentage back into a MHz string. prepareData sets the static max_freq that formatData later
 * reads, so formatData yields 0 until prepareData has run once.
 */
package ccc71.pmw.icons.cpu.wfn;

import android.content.Context;
import android.content.Intent;

import ccc71.at.icons.notification;
import ccc71.utils.ccc71_strings;

public class pmw_notification extends notification {
	
    /**
     * Index i holds the step for (i + 1) * 100; recording_icons must keep the same length and
     * order because both are read with one index.
     */
    private int[] icons = {
            R.drawable.freq_100,
            R.drawable.freq_200,
            R.drawable.freq_300,
            R.drawable.freq_400,
            R.drawable.freq_500,
            R.drawable.freq_600,
            R.drawable.freq_700,
            R.drawable.freq_800,
            R.drawable.freq_900,
            R.drawable.freq_1000,
            R.drawable.freq_1100,
            R.drawable.freq_1200,
            R.drawable.freq_1300,
            R.drawable.freq_1400,
            R.drawable.freq_1500,
            R.drawable.freq_1600,
            R.drawable.freq_1700,
            R.drawable.freq_1800,
            R.drawable.freq_1900,
            R.drawable.freq_2000
    };
    private int[] recording_icons = {
            R.drawable.record_freq_100,
            R.drawable.record_freq_200,
            R.drawable.record_freq_300,
            R.drawable.record_freq_400,
            R.drawable.record_freq_500,
            R.drawable.record_freq_600,
            R.drawable.record_freq_700,
            R.drawable.record_freq_800,
            R.drawable.record_freq_900,
            R.drawable.record_freq_1000,
            R.drawable.record_freq_1100,
            R.drawable.record_freq_1200,
            R.drawable.record_freq_1300,
            R.drawable.record_freq_1400,
            R.drawable.record_freq_1500,
            R.drawable.record_freq_1600,
            R.drawable.record_freq_1700,
            R.drawable.record_freq_1800,
            R.drawable.record_freq_1900,
            R.drawable.record_freq_2000
    };
     
    /**
     * Static, so it is shared by all instances.
     */
    static int max_freq = 0;
    
    @Override
    protected void prepareData(Context context, Intent intent, boolean isRecording) {
        text = intent.getStringExtra("text");
        int freq = intent.getIntExtra("cpu_freq", 0) / 1000; 
        // A missing extra gives the default 1000, so 1 after division; any value under 1000 gives
        // 0.
        max_freq = intent.getIntExtra("cpu_max_freq", 1000) / 1000; 
        // Guards the division; with no maximum the level falls back to the raw frequency.
        if (max_freq != 0)
        	level = freq * 100 / max_freq;
        else
        	level = freq;        	
        // One icon per 100 MHz step, capped at the 2000 MHz icon
        int idx = 0;
        // Example: 1250 rounds to 13, minus 1 gives index 12 (the 1300 icon); 149 gives index 0.
        if (freq >= 100) {
        	if (freq > 2000)
        		idx = 19;
        	else
        		idx = Math.round((float)freq / 100) - 1;        	
        }
        if (isRecording)
        	icon = recording_icons[idx];
        else
        	icon = icons[idx];
    }

	@Override
	protected String formatData(Context context, int percent_freq) {
        // Multiplying before dividing keeps integer precision: 50 percent of 1800 gives 900.
        return ccc71_strings.getMhz(percent_freq * max_freq / 100);
	}
}
