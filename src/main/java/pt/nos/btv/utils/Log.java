package pt.nos.btv.utils;

/**
 * Android's log under the app's tag
 */
public class Log {

    private static final String TAG = "BTV";

    public static void d(String message) {
        android.util.Log.d(TAG, message);
    }
}
