/*
 * Immutable holder for one image's URL, set once at construction.
 */
package pt.nos.btv.services.entities;

public class Image {

    private final String url;

    public Image(String url) {
        this.url=url;
    }

    public String getUrl() {
        return url;
    }
}
