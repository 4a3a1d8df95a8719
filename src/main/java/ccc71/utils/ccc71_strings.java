/*
 * Formats a value already in megahertz as text, so 800 gives "800 MHz".
 */
package ccc71.utils;

public class ccc71_strings {

    public static String getMhz(int mhz) {
        return mhz + " MHz";
    }
}
