package pt.nos.btv.topbar.channels.elements.viewHolder;

/**
 * Position of a content relative to the current time
 * NONE,BEFORE,NOW,AFTER
 */
public enum ContentTime {
    /**
     * NONE hides the relative-time label, and NOW selects the airing layout instead of the normal
     * one.
     */
    NONE,BEFORE, NOW, AFTER
}
