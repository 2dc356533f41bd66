package pt.nos.btv.basicElements;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Horizontal bar of the elapsed share of a programme, in percent
 */
public class TimeProgressBar extends ProgressBar {

    public TimeProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
    }
}
