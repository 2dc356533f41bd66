package pt.nos.btv.topbar.channels.elements;

import pt.nos.btv.services.entities.Content;

/**
 * A content of the list, and whether it is the first of its day
 */
public class ContentItem {

    private final Content content;
    private final boolean firstContentOfDay;

    public ContentItem(Content content, boolean firstContentOfDay) {
        this.content=content;
        this.firstContentOfDay=firstContentOfDay;
    }

    public Content getContent() {
        return content;
    }

    public boolean isFirstContentOfDay() {
        return firstContentOfDay;
    }
}
