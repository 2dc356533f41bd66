/*
 * Tests the two list view holders on views inflated from the real layouts, under Robolectric. Each
 * test gets a fresh holder bound to a fresh item view, with a UTC default zone and a bootstrap set
 * first. The tests cover the time-slot labels, hour, titles, icons and first-of-day marker, the
 * three forms of the episode line, an unreadable start, the now row's progress and play button,
 * the placeholder poster, the Mage URL and date parsing helpers, and unbinding the view binder.
 */
package pt.nos.btv.topbar.channels.elements.viewHolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.TimeZone;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pt.nos.btv.R;
import pt.nos.btv.StaticClass;
import pt.nos.btv.services.entities.Bootstrap;
import pt.nos.btv.services.entities.Content;
import pt.nos.btv.services.entities.Image;
import pt.nos.btv.services.entities.Metadata;
import pt.nos.btv.services.entities.PersonalSettings;
import pt.nos.btv.services.entities.Service;
import pt.nos.btv.topbar.channels.elements.ContentHeader;
import pt.nos.btv.topbar.channels.elements.ContentItem;
import pt.nos.btv.utils.DataToString;
import pt.nos.btv.utils.Mage;

@RunWith(RobolectricTestRunner.class)
public class ViewHoldersTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new test instance for each test, so every test gets its own inflated row with
     * nothing bound yet.
     */
    private final View itemView = LayoutInflater.from(context).inflate(R.layout.content_item, null);
    private ContentItemViewHolder holder;

    @Before
    public void setUp() {
        // A UTC default zone makes the shown hour equal the UTC time in the strings, so 20:05Z
        // reads "20:05". It also makes this file's own SimpleDateFormat write true UTC under its
        // literal 'Z'.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        // The bootstrap is set before the holder is created or bound.
        StaticClass.setMyBootstrap(new Bootstrap("client", Collections.singletonMap("mage", new Service("http://localhost/mage"))));
        // The listener is null, so these tests never tap the views.
        holder = new ContentItemViewHolder(context, itemView, 160, 90, null);
    }

    private static Content content(String start, String end, Metadata metadata, boolean playback, boolean restart, boolean recording) {
        return new Content(start, end, metadata, new PersonalSettings(playback),
                Collections.singletonList(new Image("http://img/a b.jpg")), restart, recording);
    }

    private void bindRow(Metadata metadata, boolean first, ContentTime contentTime) {
        // The start has milliseconds and the end has none, so both text forms are read on every
        // bind. The playback and restart flags are on and the recording flag is off.
        holder.bind(new ContentItem(content("2016-05-20T20:05:00.000Z", "2016-05-20T21:00:00Z", metadata, true, true, false), first), contentTime);
    }

    @Test
    public void headerShowsDayAndDateUpperCased() {
        // Date(0) keeps the expected date string stable. It is compared after upper-casing, as the
        // holder shows it.
        ContentHeader contentHeader = new ContentHeader("Hoje", new Date(0));
        ContentHeaderViewHolder header = new ContentHeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.content_header, null));
        header.bind(contentHeader);
        assertEquals("HOJE", header.timeName.getText().toString());
        assertEquals(contentHeader.getDateString(context).toUpperCase(), header.timeDate.getText().toString());
    }

    @Test
    public void rowShowsLabelTimeTitleIconsAndMarker() {
        // The same holder is bound three times, and each bind resets what the last one set: the
        // marker is hidden again when first is false, and the NONE slot hides the label.
        bindRow(new Metadata("Telejornal", null, 0, 0), true, ContentTime.BEFORE);
        assertEquals("ANTES", holder.timeRelative.getText().toString());
        assertEquals("20:05", holder.timeHour.getText().toString());
        assertEquals("Telejornal", holder.firstTitle.getText().toString());
        assertEquals(View.GONE, holder.nowContentItem.getVisibility());
        assertEquals(View.VISIBLE, holder.contentRestartIcon.getVisibility());
        assertEquals(View.GONE, holder.contentRecordingIcon.getVisibility());
        assertEquals(View.VISIBLE, holder.firstItemElement.getVisibility());

        bindRow(new Metadata("Telejornal", null, 0, 0), false, ContentTime.AFTER);
        assertEquals("A SEGUIR", holder.timeRelative.getText().toString());
        assertEquals(View.GONE, holder.firstItemElement.getVisibility());

        bindRow(new Metadata("Telejornal", null, 0, 0), false, ContentTime.NONE);
        assertEquals(View.GONE, holder.timeRelative.getVisibility());
    }

    @Test
    public void episodeLineHasThreeForms() {
        // With season 2, episode 5 and a subtitle the line is "T2 Ep5, Pilot". An empty subtitle
        // drops the suffix, and a season of zero hides the line.
        bindRow(new Metadata("Serie", "Pilot", 2, 5), false, ContentTime.NONE);
        assertEquals("T2 Ep5, Pilot", holder.secondTitle.getText().toString());
        bindRow(new Metadata("Serie", "", 2, 5), false, ContentTime.NONE);
        assertEquals("T2 Ep5", holder.secondTitle.getText().toString());
        assertEquals(View.VISIBLE, holder.secondTitle.getVisibility());
        bindRow(new Metadata("Serie", "Pilot", 0, 5), false, ContentTime.NONE);
        assertEquals(View.GONE, holder.secondTitle.getVisibility());
    }

    @Test
    public void unreadableStartLeavesTitleUnset() {
        // "20/05/2016" is not in the expected form, so binding neither throws nor sets the title,
        // which stays empty from the fresh layout.
        holder.bind(new ContentItem(content("20/05/2016", "", new Metadata("Telejornal", null, 0, 0), true, false, false), false), ContentTime.NONE);
        assertEquals("", holder.firstTitle.getText().toString());
    }

    @Test
    public void nowShowsPosterProgressAndPlay() {
        // Start is 15 minutes ago and end 45 minutes ahead, so 15 of 60 minutes have elapsed,
        // which is 25 percent on the bar.
        long now = System.currentTimeMillis();
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        String start = utc.format(new Date(now - 15 * 60000));
        holder.bind(new ContentItem(content(start, utc.format(new Date(now + 45 * 60000)), new Metadata("Directo", "", 1, 3), false, false, true), false), ContentTime.NOW);
        assertEquals(View.GONE, holder.normalContentItem.getVisibility());
        assertEquals(View.VISIBLE, holder.nowContentItem.getVisibility());
        assertEquals("Directo", holder.nowTitle.getText().toString());
        assertEquals("T1 Ep3", holder.nowSecondTitle.getText().toString());
        assertEquals(25, holder.nowPbar.getProgress());
        // Playback is off in this content, so the play button is invisible while the now row is
        // visible.
        assertEquals(View.INVISIBLE, holder.playBtn.getVisibility());
        assertEquals(R.drawable.channel_epg_placeholder, shadowOf(holder.nowPoster.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void nowWithoutImagesShowsPlaceholder() {
        // An empty image list still leaves the poster on its placeholder drawable.
        holder.bind(new ContentItem(new Content("2016-05-20T20:05:00Z", "2016-05-20T21:00:00Z", new Metadata("Directo", "", 0, 0),
                new PersonalSettings(true), Collections.emptyList(), false, false), false), ContentTime.NOW);
        assertEquals(R.drawable.channel_epg_placeholder, shadowOf(holder.nowPoster.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void mageAndDatesAreRead() throws ParseException {
        // Each query value is encoded, so the image URL's colon and slashes become %3A and %2F and
        // its space becomes %20.
        assertEquals("http://localhost/mage?client_id=client&url=http%3A%2F%2Fimg%2Fa%20b.jpg&width=160&height=90",
                Mage.getUrl("http://localhost/mage", "client", "http://img/a b.jpg", 160, 90));
        // The same instant is expected with and without milliseconds, and a word that is no date
        // throws ParseException.
        assertEquals(1463774400000L, DataToString.tranformJSDateInJavaDate("2016-05-20T20:00:00Z").getTime());
        assertEquals(1463774400000L, DataToString.tranformJSDateInJavaDate("2016-05-20T20:00:00.000Z").getTime());
        assertThrows(ParseException.class, () -> DataToString.tranformJSDateInJavaDate("amanhã"));
    }

    @Test
    public void unbindClearsFieldsAndListenersOnce() {
        // The view binder binds the holder's fields and click listeners again onto the same view.
        // Unbinding then nulls the fields and removes the listeners of the play button, the poster
        // and the normal row.
        Unbinder unbinder = new ContentItemViewHolder$$ViewBinder<>().bind(Finder.VIEW, holder, itemView);
        unbinder.unbind();
        assertNull(holder.playBtn);
        assertNull(holder.timeHour);
        assertFalse(itemView.findViewById(R.id.play_btn).hasOnClickListeners());
        assertFalse(itemView.findViewById(R.id.nowPoster).hasOnClickListeners());
        assertFalse(itemView.findViewById(R.id.normalContentItem).hasOnClickListeners());
        // A second unbind on the same Unbinder is rejected with IllegalStateException.
        assertThrows(IllegalStateException.class, unbinder::unbind);
    }
}
