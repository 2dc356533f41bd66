package pt.nos.btv.utils;

import android.net.Uri;

/**
 * Mage, the image service
 */
public class Mage {

    /**
     * The URL that asks the image service for an image at the given size
     */
    public static String getUrl(String serviceUrl, String clientId, String imageUrl, int width, int height) {
        return Uri.parse(serviceUrl).buildUpon()
                .appendQueryParameter("client_id", clientId)
                .appendQueryParameter("url", imageUrl)
                .appendQueryParameter("width", String.valueOf(width))
                .appendQueryParameter("height", String.valueOf(height))
                .build().toString();
    }
}
