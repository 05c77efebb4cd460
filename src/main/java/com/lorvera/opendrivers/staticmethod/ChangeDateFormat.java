/*
 * Converts date and time strings and millisecond values between fixed and caller-given patterns
 * with SimpleDateFormat, and turns timestamps into relative day labels. Most methods have the same
 * shape: parse the input with one formatter, load the result into a Calendar, then format it with
 * a second pattern. On a ParseException the stack trace is printed and the method carries on, so
 * most string results fall back to the current moment and the millisecond results fall back to 0.
 * No state is shared between calls, because each call builds its own formatters.
 */
package com.lorvera.opendrivers.staticmethod;

import android.content.Context;
import android.util.Log;

import com.lorvera.opendrivers.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class ChangeDateFormat
{
    /**
     * Formats an epoch millisecond value with the caller's pattern in the device's default locale
     * and time zone, so 0 with "HH:mm" gives "00:00" on a device set to UTC and "01:00" on one set
     * to UTC+1.
     */
    public static String getDateTimeFromMillisecond(String yourDateFormat, long milliSeconds )
    {
        // Create a DateFormatter object for displaying date in specified format.
        SimpleDateFormat formatter = new SimpleDateFormat(yourDateFormat, Locale.getDefault());
        // Create a calendar object that will convert the date and time value in milliseconds to date.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        return formatter.format(calendar.getTime());
    }

    /**
     * Parses the string with the caller's pattern in the US locale and the default time zone, and
     * returns epoch milliseconds, or 0 when parsing fails.
     */
    public static long getMilliSecFromDateTime(String date, String yourDateFormat)
    {
        // this function allow to get milisec from date and time, he need date time and data time format as parameter.
        SimpleDateFormat formatter = new SimpleDateFormat(yourDateFormat, Locale.US);
        long milliSeconds = 0;
        try {
            Date d = formatter.parse(date);
            milliSeconds = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return  milliSeconds;
    }

    /**
     * Reads "yyyy-MM-dd HH:mm:ss" and writes the day, the abbreviated month, a two-digit year and
     * then hour and minute, with month names taken from the pt-PT locale, so an input at 14:05:00
     * ends in ", 14:05".
     */
    public static String getDateFromDateTimePortugues(String dateTime)
    {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        String languageToLoad  = "pt";
        String CountryToLoad = "PT";
        Locale portugalLocale = new Locale(languageToLoad, CountryToLoad);
        SimpleDateFormat dateFormatter = new SimpleDateFormat("dd, MMM yy, HH:mm" , portugalLocale);
        // The calendar starts at the current time, so if parsing fails, today's date and time are
        // formatted instead; the other methods built this way behave the same.
        Calendar calendar = Calendar.getInstance();
        try {
            Date d = formatter.parse(dateTime);
            calendar.setTimeInMillis(d.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateFormatter.format(calendar.getTime());
    }

    /**
     * Re-renders a 12-hour "hh:mm:ss" time as "hh:mm aa". The input has no AM/PM marker, so the
     * parsed time lands in the morning: "07:30:00" becomes "07:30 AM".
     */
    public static String getTimeForamteHHMMA(String time)
    {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm:ss", Locale.US);
        SimpleDateFormat SimpleDateFormatter = new SimpleDateFormat("hh:mm aa", Locale.US);
        Calendar calendar = Calendar.getInstance();
        try {
            Date d = simpleDateFormat.parse(time);
            calendar.setTimeInMillis(d.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return SimpleDateFormatter.format(calendar.getTime());
    }

    /**
     * Parses "hh:mm aa" and adds seconds on output, so "07:30 PM" becomes "07:30:00 PM", and the
     * seconds are always 00.
     */
    public static String getTimehhmmssAMPMtohhmmAMPM(String time)
    {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm aa", Locale.US);
        SimpleDateFormat SimpleDateFormatter = new SimpleDateFormat("hh:mm:ss aa", Locale.US);
        Calendar calendar = Calendar.getInstance();
        try {
            Date d = simpleDateFormat.parse(time);
            calendar.setTimeInMillis(d.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return SimpleDateFormatter.format(calendar.getTime());
    }

    /**
     * Pads a one-digit 12-hour time: "7:05 PM" parsed with "h:mm aa" is written back as "07:05
     * PM".
     */
    public static String getTimehmmAMPMtohhmmAMPM(String time)
    {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("h:mm aa", Locale.US);
        SimpleDateFormat SimpleDateFormatter = new SimpleDateFormat("hh:mm aa", Locale.US);
        Calendar calendar = Calendar.getInstance();
        try {
            Date d = simpleDateFormat.parse(time);
            calendar.setTimeInMillis(d.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return SimpleDateFormatter.format(calendar.getTime());
    }

    /**
     * Turns a 24-hour time into 12-hour form. The single "m" in the input pattern accepts one- or
     * two-digit minutes, so "13:5" and "13:05" both become "01:05 PM".
     */
    public static String getTimeHHMMA(String time)
    {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:m", Locale.US);
        SimpleDateFormat SimpleDateFormatter = new SimpleDateFormat("hh:mm aa", Locale.US);
        Calendar calendar = Calendar.getInstance();
        try {
            Date d = simpleDateFormat.parse(time);
            calendar.setTimeInMillis(d.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return SimpleDateFormatter.format(calendar.getTime());
    }

    /**
     * Extracts the 24-hour hour from a 12-hour time, so "07:30 PM" gives "19" and "12:15 AM" gives
     * "00".
     */
    public static String getHourinto24FromAMPMTime(String time)
    {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm aa", Locale.US);
        SimpleDateFormat SimpleDateFormatter = new SimpleDateFormat("HH", Locale.US);
        Calendar calendar = Calendar.getInstance();
        try {
            Date d = simpleDateFormat.parse(time);
            calendar.setTimeInMillis(d.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return SimpleDateFormatter.format(calendar.getTime());
    }

    /**
     * Extracts the minute from a 12-hour time. The single "m" output pattern drops the leading
     * zero, so "07:05 PM" gives "5".
     */
    public static String getMinuteinto24FromAMPMTime(String time)
    {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm aa", Locale.US);
        SimpleDateFormat SimpleDateFormatter = new SimpleDateFormat("m", Locale.US);
        Calendar calendar = Calendar.getInstance();
        try {
            Date d = simpleDateFormat.parse(time);
            calendar.setTimeInMillis(d.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return SimpleDateFormatter.format(calendar.getTime());
    }

    /**
     * Reads "yyyy-MM-dd HH:mm:ss" and writes the US-English abbreviated month, the day, the year,
     * two spaces, then a 12-hour time with AM/PM, so an input time of 14:05:00 ends in "02:05 PM".
     */
    public static String getDateTimeMonthAM(String dateTime)
    {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        SimpleDateFormat dateFormatter = new SimpleDateFormat("MMM dd, yyyy  hh:mm aa", Locale.US);
        Calendar calendar = Calendar.getInstance();
        try {
            Date d = formatter.parse(dateTime);
            calendar.setTimeInMillis(d.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateFormatter.format(calendar.getTime());
    }

    /**
     * Writes a "yyyy-MM-dd" date with the full English weekday name first, followed by the day,
     * the abbreviated month and the year.
     */
    public static String getDateWithDayName(String date)
    {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        SimpleDateFormat dateFormatter = new SimpleDateFormat("EEEE, dd MMM, yyyy", Locale.US);
        Calendar calendar = Calendar.getInstance();
        try {
            Date d = formatter.parse(date);
            calendar.setTimeInMillis(d.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateFormatter.format(calendar.getTime());
    }

    /**
     * Returns only the four-digit year of a "yyyy-MM-dd" date. This method and the two below use
     * the device's default locale, while the methods above use the US locale.
     */
    public static String getYearFromDate(String Date)
    {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        try {
            Date d = formatter.parse(Date);
            calendar.setTimeInMillis(d.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateFormatter.format(calendar.getTime());
    }

    /**
     * Returns the two-digit month, 01 to 12, of a "yyyy-MM-dd" date.
     */
    public static String getMonthFromDate(String Date)
    {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        SimpleDateFormat dateFormatter = new SimpleDateFormat("MM", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        try {
            Date d = formatter.parse(Date);
            calendar.setTimeInMillis(d.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateFormatter.format(calendar.getTime());
    }

    /**
     * Returns the two-digit day of the month of a "yyyy-MM-dd" date.
     */
    public static String getDayFromDate(String Date)
    {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        SimpleDateFormat dateFormatter = new SimpleDateFormat("dd", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        try {
            Date d = formatter.parse(Date);
            calendar.setTimeInMillis(d.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateFormatter.format(calendar.getTime());
    }

    /**
     * Parses with the first pattern and formats with the second, both in the default locale, then
     * writes the input, the input pattern and the result to the debug log before returning.
     */
    public static String getDateFormatFromOneToOther(String date, String your_date_format, String result_date_format)
    {
        SimpleDateFormat formatter = new SimpleDateFormat(your_date_format, Locale.getDefault());
        SimpleDateFormat dateFormatter = new SimpleDateFormat(result_date_format, Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        try {
            Date d = formatter.parse(date);
            calendar.setTimeInMillis(d.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String result = dateFormatter.format(calendar.getTime());

        Log.d("date:- ", date + "");
        Log.d("your_date_format:- ", your_date_format + "");
        Log.d("result_date_format:- ", result + "");

        return result;
    }

    /**
     * Treats the "yyyy-MM-dd HH:mm:ss" input as UTC and rewrites it in the device's time zone with
     * the same pattern. On a device at UTC+2, a time of 10:00:00 comes back as 12:00:00, and the
     * date rolls over when the shift crosses midnight.
     */
    public static String getDate(String strDate)
    {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Defaults to now, which is the value formatted if the string does not parse.
        Date date = new Date();
        try {
            date = formatter.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat dFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        dFormat.setTimeZone(TimeZone.getDefault());
        String newDate = dFormat.format(date);
        return newDate;
    }


    /**
     * Parses only a time of day, so the Date falls on the epoch day in the default time zone and
     * the result is that time's offset from the epoch: "01:00:00" gives 3600000 on a UTC device
     * but 0 on a UTC+1 device.
     */
    public static long milliseconds(String time)
    {
        long timeInMilliseconds = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss",Locale.getDefault());
        try {
            Date mDate = sdf.parse(time);
            timeInMilliseconds = mDate.getTime();
            System.out.println("Date in milli :: "+timeInMilliseconds);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeInMilliseconds;
    }

    /**
     * Parses a full "yyyy-MM-dd HH:mm:ss" timestamp in the default time zone into epoch
     * milliseconds and prints the value to standard output. It returns 0 on a parse failure.
     */
    public static long millisecondsTime(String time)
    {
        long timeInMilliseconds = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.getDefault());
        try {
            Date mDate = sdf.parse(time);
            timeInMilliseconds = mDate.getTime();
            System.out.println("Date in milli :: "+timeInMilliseconds);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeInMilliseconds;
    }

    /**
     * Uses the same pattern and time zone as millisecondsTime and gives the same result for the
     * same input.
     */
    public static long millisecondsFromDateAndHour(String time)
    {
        long timeInMilliseconds = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.getDefault());
        try {
            Date mDate = sdf.parse(time);
            timeInMilliseconds = mDate.getTime();
            System.out.println("Date in milli :: "+timeInMilliseconds);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeInMilliseconds;
    }

    /**
     * Labels a "yyyy-MM-dd HH:mm:ss" timestamp relative to the current day. It returns the today
     * string resource, the tomorrow string resource, or otherwise the weekday, day and abbreviated
     * month followed by a period, in the device locale.
     */
    public static String convertSelf(String s, Context activity){
        // Stays 0 if parsing fails, which makes the label describe the epoch day.
        long timeInMilliseconds = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.getDefault());
        try {
            Date mDate = sdf.parse(s);
            timeInMilliseconds = mDate.getTime();
            System.out.println("Date in milli :: "+timeInMilliseconds);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timeInMilliseconds);
        Calendar now = Calendar.getInstance();
        Calendar tomorrow = Calendar.getInstance();
        // Adding one day to a copy of now rolls over month and year ends, so the tomorrow check
        // still matches when today is the last day of a month.
        tomorrow.add(Calendar.DATE, 1);
        // A day matches only when the date, month and year all agree; comparing the day of the
        // month alone would also match the same day in other months.
        if (now.get(Calendar.DATE) == cal.get(Calendar.DATE) &&
                now.get(Calendar.MONTH) == cal.get(Calendar.MONTH) &&
                now.get(Calendar.YEAR) == cal.get(Calendar.YEAR)) {
            return activity.getString(R.string.txt_today);
        } else if (tomorrow.get(Calendar.DATE) == cal.get(Calendar.DATE)
                && tomorrow.get(Calendar.MONTH) == cal.get(Calendar.MONTH) &&
                tomorrow.get(Calendar.YEAR) == cal.get(Calendar.YEAR)) {
            return activity.getString(R.string.txt_tomorrow);
        } else if (now.get(Calendar.YEAR) == cal.get(Calendar.YEAR)) {
            // The same-year branch and the fallback return the same pattern, so this label never
            // shows a year.
            return android.text.format.DateFormat.format("EEEE dd MMM.", cal).toString();
        }
        return android.text.format.DateFormat.format("EEEE dd MMM.", cal).toString();
    }

    /**
     * Classifies the day the same way as convertSelf but appends the 24-hour time: today at 09:30
     * gives the today string plus " - 09:30". Other days give the day, the full month name, the
     * year and the time.
     */
    public static String convertDayDate(String s, Context activity){
        long timeInMilliseconds = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.getDefault());
        try {
            Date mDate = sdf.parse(s);
            timeInMilliseconds = mDate.getTime();
            System.out.println("Date in milli :: "+timeInMilliseconds);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timeInMilliseconds);
        Calendar now = Calendar.getInstance();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        if (now.get(Calendar.DATE) == cal.get(Calendar.DATE) &&
                now.get(Calendar.MONTH) == cal.get(Calendar.MONTH) &&
                now.get(Calendar.YEAR) == cal.get(Calendar.YEAR)) {
            return activity.getString(R.string.txt_today) + android.text.format.DateFormat.format(" - HH:mm", cal).toString();
        } else if (tomorrow.get(Calendar.DATE) == cal.get(Calendar.DATE)
                && tomorrow.get(Calendar.MONTH) == cal.get(Calendar.MONTH) &&
                tomorrow.get(Calendar.YEAR) == cal.get(Calendar.YEAR)) {
            return activity.getString(R.string.txt_tomorrow) + android.text.format.DateFormat.format(" - HH:mm", cal).toString();
        } else if (now.get(Calendar.YEAR) == cal.get(Calendar.YEAR)) {
            // Same-year and other-year dates share this pattern, so the year always appears for
            // days other than today and tomorrow.
            return android.text.format.DateFormat.format("dd MMMM yyyy - HH:mm", cal).toString();
        }
        return android.text.format.DateFormat.format("dd MMMM yyyy - HH:mm", cal).toString();
    }
}
