package pt.nos.btv.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DataToString {

    /**
     * Reads a UTC date-time as JavaScript writes it, with or without milliseconds,
     * for example 2016-05-20T20:00:00.000Z
     * @param date
     * @throws ParseException when the text is no such date-time
     */
    public static Date tranformJSDateInJavaDate(String date) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat(
                date.contains(".") ? "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" : "yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        format.setLenient(false);
        return format.parse(date);
    }
}
