/*
 * Immutable record of one programme, in the form the list rows read it: times, titles, playback
 * setting, poster images and two icon flags. The constructor sets every field once and the getters
 * hand them back. Start and end stay as text and nothing here checks them, so an unreadable start
 * is carried as it is until a row reads it.
 */
package pt.nos.btv.services.entities;

import java.util.List;

/**
 * A programme of a channel. Start and end are UTC date-times as JavaScript writes them.
 */
public class Content {

    private final String utcDateTimeStart;
    private final String utcDateTimeEnd;
    private final Metadata metadata;
    private final PersonalSettings personalSettings;
    /**
     * Kept by reference, not copied. It may be empty, and then the now row shows its placeholder
     * poster.
     */
    private final List<Image> images;
    private final boolean isRestartAllowed;
    private final boolean isRecorded;

    public Content(String utcDateTimeStart, String utcDateTimeEnd, Metadata metadata, PersonalSettings personalSettings,
                   List<Image> images, boolean isRestartAllowed, boolean isRecorded) {
        this.utcDateTimeStart=utcDateTimeStart;
        this.utcDateTimeEnd=utcDateTimeEnd;
        this.metadata=metadata;
        this.personalSettings=personalSettings;
        this.images=images;
        this.isRestartAllowed=isRestartAllowed;
        this.isRecorded=isRecorded;
    }

    public String getUtcDateTimeStart() {
        return utcDateTimeStart;
    }

    public String getUtcDateTimeEnd() {
        return utcDateTimeEnd;
    }

    public Metadata getMetadata() {
        return metadata;
    }

    public PersonalSettings getPersonalSettings() {
        return personalSettings;
    }

    public List<Image> getImages() {
        return images;
    }

    /**
     * Drives the restart icon of a row, which is visible when this is true.
     */
    public boolean showRestartIcon() {
        return isRestartAllowed;
    }

    public boolean showRecordingIcon() {
        return isRecorded;
    }
}
