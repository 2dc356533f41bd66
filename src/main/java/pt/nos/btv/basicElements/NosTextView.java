/*
 * A TextView with no behaviour of its own; its one constructor takes a context and XML attributes,
 * the form layout inflation calls.
 */
package pt.nos.btv.basicElements;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The app's text view
 */
public class NosTextView extends TextView {

    public NosTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
