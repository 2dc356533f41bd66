package pt.nos.btv.topbar.channels.elements;

import android.content.Context;
import android.text.format.DateUtils;

import java.util.Date;

/**
 * The header of a day: its name and its date
 */
public class ContentHeader {

    private final String topString;
    private final Date date;

    public ContentHeader(String topString, Date date) {
        this.topString=topString;
        this.date=date;
    }

    public String getTopString() {
        return topString;
    }

    /**
     * The date, formatted for the context's locale
     * @param context
     */
    public String getDateString(Context context) {
        return DateUtils.formatDateTime(context, date.getTime(), DateUtils.FORMAT_SHOW_DATE);
    }
}
