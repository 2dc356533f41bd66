/*
 * Builds one scrolling column for a channel's day: a header for today, then three programme rows
 * placed around the current time. Each row is inflated, filled by a ContentItemViewHolder and
 * added in order, so the child order is header, before, now, after. The activity is also each
 * holder's listener: taps on a row come back to showProgrammeInfo or startStream. The bootstrap
 * and the UTC formatter are set up before any row is built.
 */
package pt.nos.btv.topbar.channels;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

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
import pt.nos.btv.topbar.channels.elements.viewHolder.ContentHeaderViewHolder;
import pt.nos.btv.topbar.channels.elements.viewHolder.ContentItemViewHolder;
import pt.nos.btv.topbar.channels.elements.viewHolder.ContentTime;
import pt.nos.btv.topbar.channels.interfaces.MainChannelsTopBarInterface;

/**
 * The start: a channel's day, with the programme before, the one airing now and the one after it
 */
public class MainChannelsActivity extends Activity implements MainChannelsTopBarInterface {

    /**
     * One hour in milliseconds, because every programme time below is an offset from
     * System.currentTimeMillis().
     */
    private static final long HOUR = 60 * 60 * 1000;

    private final SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
    private LinearLayout list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bootstrap is stored globally before any row is built, with a single service
        // registered under the name "mage".
        StaticClass.setMyBootstrap(new Bootstrap(getString(R.string.app_client_id),
                Collections.singletonMap("mage", new Service(getString(R.string.mage_url)))));
        // This must run before content() formats any time. Otherwise the times would be written in
        // the device zone while still ending in the literal 'Z'.
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));

        list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        // A ScrollView takes a single child, so the vertical list is that child and holds every
        // row.
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(list);
        setContentView(scrollView);

        // Inflating with the list as parent but without attaching gives the view the list's layout
        // params, and addView then attaches it once.
        View header = getLayoutInflater().inflate(R.layout.content_header, list, false);
        new ContentHeaderViewHolder(header).bind(new ContentHeader("Hoje", new Date()));
        list.addView(header);

        long now = System.currentTimeMillis();
        // The rows are built from now: before runs from 2h to 30min ago, now from 30min ago to
        // 30min ahead (so half has elapsed), and after from 30min to 2h ahead. Only the first row
        // is marked first of its day. The time slot is passed in, not computed from these times.
        addRow(content(now - 2 * HOUR, now - HOUR / 2, new Metadata("Telejornal", null, 0, 0), true, false), true, ContentTime.BEFORE);
        addRow(content(now - HOUR / 2, now + HOUR / 2, new Metadata("Anatomia de Grey", "Pilot", 2, 5), true, true), false, ContentTime.NOW);
        addRow(content(now + HOUR / 2, now + 2 * HOUR, new Metadata("Prós e Contras", "", 0, 0), false, false), false, ContentTime.AFTER);
    }

    /**
     * Formats start and end without milliseconds, a form DataToString also accepts. Every
     * programme gets playback enabled and one poster whose URL embeds the start millis, so each
     * row's poster URL differs.
     */
    private Content content(long start, long end, Metadata metadata, boolean restart, boolean recording) {
        return new Content(utc.format(new Date(start)), utc.format(new Date(end)), metadata, new PersonalSettings(true),
                Collections.singletonList(new Image("http://localhost:8080/posters/" + start + ".jpg")), restart, recording);
    }

    private void addRow(Content content, boolean firstContentOfDay, ContentTime contentTime) {
        View row = getLayoutInflater().inflate(R.layout.content_item, list, false);
        // The activity is passed as both the context and the listener of the holder.
        new ContentItemViewHolder(this, row, 480, 270, this).bind(new ContentItem(content, firstContentOfDay), contentTime);
        list.addView(row);
    }

    @Override
    public void showProgrammeInfo(Content content) {
        // Answers a tap on a programme by showing its title in a short toast.
        Toast.makeText(this, content.getMetadata().getTitle(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Stand-in for the player, which is not part of this code: it only says that the stream starts.
     */
    @Override
    public void startStream() {
        Toast.makeText(this, "A iniciar a emissão", Toast.LENGTH_SHORT).show();
    }
}
