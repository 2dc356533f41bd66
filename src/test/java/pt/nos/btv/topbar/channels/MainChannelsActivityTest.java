/*
 * Starts the real activity under Robolectric and checks the list it builds: the header and three
 * rows in order, the labels of each time slot, the titles, and the episode line of the current
 * programme. It then taps three views and reads the toast that each tap leads to, which covers the
 * wiring from row holders back to the activity.
 */
package pt.nos.btv.topbar.channels;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import pt.nos.btv.R;

@RunWith(RobolectricTestRunner.class)
public class MainChannelsActivityTest {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static String toastAfterClick(View row, int id) {
        row.findViewById(id).performClick();
        // Idling the main looper runs any work the click posted, so the toast exists before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void showsDayAndAnswersTaps() {
        MainChannelsActivity activity = Robolectric.buildActivity(MainChannelsActivity.class).setup().get();
        // The content frame's first child is the ScrollView, and its only child is the row list.
        ViewGroup list = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        list = (ViewGroup) list.getChildAt(0);
        // Four children: the header plus the before, now and after rows, in the order onCreate
        // adds them.
        assertEquals(4, list.getChildCount());
        assertEquals("HOJE", text(list.getChildAt(0), R.id.time_name));
        View before = list.getChildAt(1), now = list.getChildAt(2), after = list.getChildAt(3);
        assertEquals("ANTES", text(before, R.id.time_relative));
        assertEquals("Telejornal", text(before, R.id.first_title));
        assertEquals(View.VISIBLE, now.findViewById(R.id.nowContentItem).getVisibility());
        assertEquals("Anatomia de Grey", text(now, R.id.nowTitle));
        assertEquals("T2 Ep5, Pilot", text(now, R.id.nowSecondTitle));
        assertEquals("A SEGUIR", text(after, R.id.time_relative));
        assertEquals("Prós e Contras", text(after, R.id.first_title));

        // Tapping the poster or a normal row shows the title through showProgrammeInfo, and the
        // play button leads to startStream's message.
        assertEquals("Anatomia de Grey", toastAfterClick(now, R.id.nowPoster));
        assertEquals("Telejornal", toastAfterClick(before, R.id.normalContentItem));
        assertEquals("A iniciar a emissão", toastAfterClick(now, R.id.play_btn));
    }
}
