/*
 * Titles and episode numbers of a programme. A season of zero hides a row's episode line, and an
 * empty subtitle is dropped from that line.
 */
package pt.nos.btv.services.entities;

public class Metadata {

    private final String title;
    private final String subTitle;
    private final long season;
    private final long episode;

    public Metadata(String title, String subTitle, long season, long episode) {
        this.title=title;
        this.subTitle=subTitle;
        this.season=season;
        this.episode=episode;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public long getSeason() {
        return season;
    }

    public long getEpisode() {
        return episode;
    }
}
