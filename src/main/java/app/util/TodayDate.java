/*
 * Holds the device's year, zero-based month and day of month, read once when the class first loads
 * and never refreshed afterwards.
 */
package app.util;

import java.util.Calendar;

public abstract class TodayDate {
    public static final int dayOfMonth;
    public static final int month;
    public static final int year;

    static {
        Calendar instance = Calendar.getInstance();
        year = instance.get(1);
        month = instance.get(2);
        dayOfMonth = instance.get(5);
    }
}
