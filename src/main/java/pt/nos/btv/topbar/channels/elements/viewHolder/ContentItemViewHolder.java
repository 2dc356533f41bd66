/*
 * Shows one programme of a channel schedule in one of two layouts, picked by its ContentTime. One
 * is a compact row with start hour, title, relative label and an optional season and episode line.
 * The other, used for NOW, is a poster card with title, play button and a progress bar of time
 * aired. bind stores the ContentItem, sets the first-of-day marker, then fills one layout and
 * hides the other, so a recycled holder never shows both. Clicks routed by the binder open
 * programme info for the stored item or start the stream through MainChannelsTopBarInterface.
 */
package pt.nos.btv.topbar.channels.elements.viewHolder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import pt.nos.btv.R;
import pt.nos.btv.StaticClass;
import pt.nos.btv.basicElements.ActionButton;
import pt.nos.btv.basicElements.NosTextView;
import pt.nos.btv.basicElements.TimeProgressBar;
import pt.nos.btv.services.entities.Content;
import pt.nos.btv.topbar.channels.elements.ContentItem;
import pt.nos.btv.topbar.channels.interfaces.MainChannelsTopBarInterface;
import pt.nos.btv.utils.DataToString;
import pt.nos.btv.utils.Log;
import pt.nos.btv.utils.Mage;

/**
 * Class responsible to manipulate the views of a content item
 * there are two types views, the normal content item
 * and the content currently airing
 */
public class ContentItemViewHolder extends RecyclerView.ViewHolder {

    /*
     * Content
     */
    @BindView(R.id.time_relative) NosTextView timeRelative;
    @BindView(R.id.time_hour) NosTextView timeHour;
    @BindView(R.id.first_title) NosTextView firstTitle;
    @BindView(R.id.second_title) NosTextView secondTitle;
    @BindView(R.id.contentRestartIcon) ImageView contentRestartIcon;
    @BindView(R.id.contentRecordingIcon) ImageView contentRecordingIcon;
    @BindView(R.id.firstItemElement) View firstItemElement;
    @BindView(R.id.contentCell) LinearLayout contentCell;
    @BindView(R.id.normalContentItem) RelativeLayout normalContentItem;

    /*
     * Now Content
     */

    @BindView(R.id.nowPoster) ImageView nowPoster;
    @BindView(R.id.nowPbar) TimeProgressBar nowPbar;
    @BindView(R.id.play_btn) ActionButton playBtn;
    @BindView(R.id.nowSecondTitle) NosTextView nowSecondTitle;
    @BindView(R.id.nowTitle) NosTextView nowTitle;
    @BindView(R.id.nowContentItem) FrameLayout nowContentItem;
    @BindView(R.id.timeCell) LinearLayout timeCell;
    @BindView(R.id.imageView3) ImageView imageView3;

    /**
     * Variables
     */

    SimpleDateFormat time_title = new SimpleDateFormat("HH:mm");
    /**
     * Poster size used for the layout params, the image URL and the resize, so the fetched image
     * matches the view.
     */
    private final int width;
    private final int height;
    private final Context context;
    private final MainChannelsTopBarInterface mainChannelsTopBarInterface;
    /**
     * Last item bound. onClick reads it, so the holder must be bound before it can be clicked.
     */
    private ContentItem contentItem;

    public ContentItemViewHolder(Context context, View itemView, int width, int height, MainChannelsTopBarInterface mainChannelsTopBarInterface) {
        super(itemView);
        // Views are bound first so that every field is ready by the time bind is called.
        ButterKnife.bind(this,itemView);
        this.width=width;
        this.height=height;
        this.context=context;
        this.mainChannelsTopBarInterface=mainChannelsTopBarInterface;

    }

    /**
     * Shows the first-of-the-day element only for the first content of a day
     * @param contentItem
     */

    private void bindFirstDayElement(ContentItem contentItem) {
        if(contentItem.isFirstContentOfDay()){
            firstItemElement.setVisibility(View.VISIBLE);
        }else{
            firstItemElement.setVisibility(View.GONE);
        }
    }

    /**
     * Bind normal content item
     *
     * @param content
     * @param contentTime
     */
    private void bindNormalItem(Content content, ContentTime contentTime) {
        normalContentItem.setVisibility(View.VISIBLE);
        nowContentItem.setVisibility(View.GONE);

        // Only BEFORE and AFTER show a label, and NONE hides it. NOW never reaches this method,
        // because bind sends it to bindNowItem.
        if(contentTime.equals(ContentTime.BEFORE)){
            timeRelative.setVisibility(View.VISIBLE);
            timeRelative.setText("ANTES");
        }else if(contentTime.equals(ContentTime.AFTER)){
            timeRelative.setVisibility(View.VISIBLE);
            timeRelative.setText("A SEGUIR");
        }else if(contentTime.equals(ContentTime.NONE)){
            timeRelative.setVisibility(View.GONE);
        }

        if(content.showRestartIcon()){
            contentRestartIcon.setVisibility(View.VISIBLE);
        }else{
            contentRestartIcon.setVisibility(View.GONE);
        }

        if(content.showRecordingIcon()){
            contentRecordingIcon.setVisibility(View.VISIBLE);
        }else{
            contentRecordingIcon.setVisibility(View.GONE);
        }

        // A failure while parsing the date or reading metadata is only printed, and the rest of
        // this block is skipped, so the fields are cleared first for a recycled holder.
        timeHour.setText("");
        firstTitle.setText("");
        secondTitle.setVisibility(View.GONE);
        try {
            Date date = DataToString.tranformJSDateInJavaDate(content.getUtcDateTimeStart());
            timeHour.setText(time_title.format(date));
            firstTitle.setText(content.getMetadata().getTitle());
            long season = content.getMetadata().getSeason();
            long episode = content.getMetadata().getEpisode();
            String sub = content.getMetadata().getSubTitle();
            // For example, season 2, episode 5 and subtitle Pilot give T2 Ep5, Pilot, and an empty
            // subtitle gives T2 Ep5. A null subtitle, or a zero season or episode, hides the line.
            if(season > 0 && episode >0 && sub != null){
                String showInfo = "T"+season+" Ep"+episode;
                if(sub != null && !sub.equalsIgnoreCase(""))
                    showInfo = showInfo.concat(", "+sub);

                secondTitle.setVisibility(View.VISIBLE);
                secondTitle.setText(showInfo);
            }else {
                secondTitle.setVisibility(View.GONE);
                secondTitle.setText("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Bind content item now
     *
     * @param content
     */
    private void bindNowItem(Content content) {
        normalContentItem.setVisibility(View.GONE);
        nowContentItem.setVisibility(View.VISIBLE);
        if(content.showRestartIcon()){
            contentRestartIcon.setVisibility(View.VISIBLE);
        }else{
            contentRestartIcon.setVisibility(View.GONE);
        }

        if(content.showRecordingIcon()) {
            contentRecordingIcon.setVisibility(View.VISIBLE);
        }else {
            contentRecordingIcon.setVisibility(View.GONE);
        }


        // INVISIBLE, unlike GONE, keeps the button's space, so the card layout does not shift when
        // playback is off.
        if(content.getPersonalSettings().isIsPlaybackEnabled()){
            playBtn.setVisibility(View.VISIBLE);
        }else{
            playBtn.setVisibility(View.INVISIBLE);
        }


        nowTitle.setText(content.getMetadata().getTitle());

        // The poster URL is built from the first image, at this holder's width and height. With no
        // image the URL is null and only the placeholder shows.
        String url= content.getImages().isEmpty() ? null : Mage.getUrl(
                StaticClass.getMyBootstrap().getService("mage").getUrl(),
                StaticClass.getMyBootstrap().getAppClientId(),
                content.getImages().get(0).getUrl(),
                width,height);

        Log.d("mage url: "+url);

        // The layout params are set to the holder's size, and requestLayout applies them before
        // Picasso loads into the view.
        nowPoster.getLayoutParams().height = height;
        nowPoster.getLayoutParams().width = width;
        nowPoster.requestLayout();
        // resize with centerCrop scales the image to fill width by height and crops whatever
        // overflows.
        Picasso.with(context)
                .load(url)
                .placeholder(R.drawable.channel_epg_placeholder)
                .resize(width,height).centerCrop()
                .into(nowPoster);

        // Follows the same season and episode rule as bindNormalItem, for example T2 Ep5, Pilot.
        try {
            long season = content.getMetadata().getSeason();
            long episode = content.getMetadata().getEpisode();
            String sub = content.getMetadata().getSubTitle();
            if(season > 0 && episode >0 && sub != null){
                String showInfo = "T"+season+" Ep"+episode;
                if(sub != null && !sub.equalsIgnoreCase(""))
                    showInfo = showInfo.concat(", "+sub);

                nowSecondTitle.setText(showInfo);
                nowSecondTitle.setVisibility(View.VISIBLE);
            }else {
                nowSecondTitle.setText("");
                nowSecondTitle.setVisibility(View.GONE);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            Date now_time_java =  Calendar.getInstance().getTime();
            Date start_time = DataToString.tranformJSDateInJavaDate(content.getUtcDateTimeStart());
            Date end_time = DataToString.tranformJSDateInJavaDate(content.getUtcDateTimeEnd());

            // Progress is the elapsed share of the slot in whole percent. For example, start
            // 20:00, end 21:00 and now 20:15 give a duration of 3,600,000 ms, elapsed time of
            // 900,000 ms and perc of 25.
            long duration  = end_time.getTime() - start_time.getTime();
            long elapsed = now_time_java.getTime()  - start_time.getTime();

            // Multiplying by 100 before dividing keeps whole-percent precision in integer math. A
            // zero duration throws ArithmeticException, which the catch prints, leaving the bar as
            // it was.
            long perc = 100*elapsed/duration;
            nowPbar.setProgress((int) perc);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * contentItem must carry a Content. contentTime picks the layout: NOW gives the card, and any
     * other value gives the row.
     */
    public void bind(ContentItem contentItem, ContentTime contentTime) {
        this.contentItem=contentItem;
        bindFirstDayElement(contentItem);
        if(contentTime.equals(ContentTime.NOW)){
            bindNowItem(contentItem.getContent());
        }else{
            bindNormalItem(contentItem.getContent(),contentTime);
        }
    }

    @OnClick
    public void onClick(View v) {
        // nowPoster and normalContentItem both open programme info for the item stored by the last
        // bind. play_btn starts the stream without passing the content.
        switch (v.getId()) {
            case R.id.nowPoster:
            case R.id.normalContentItem:
                mainChannelsTopBarInterface.showProgrammeInfo(contentItem.getContent());
                break;
            case R.id.play_btn:
                mainChannelsTopBarInterface.startStream();
                break;
        }
    }
}
