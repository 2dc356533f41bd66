/*
 * A Button with no behaviour of its own; its one constructor takes a context and XML attributes,
 * the form layout inflation calls.
 */
package pt.nos.btv.basicElements;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * The app's action button
 */
public class ActionButton extends Button {

    public ActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
