/*
 * The viewer's playback setting for a programme; when it is false, the now row hides its play
 * button.
 */
package pt.nos.btv.services.entities;

public class PersonalSettings {

    private final boolean isPlaybackEnabled;

    public PersonalSettings(boolean isPlaybackEnabled) {
        this.isPlaybackEnabled=isPlaybackEnabled;
    }

    public boolean isIsPlaybackEnabled() {
        return isPlaybackEnabled;
    }
}
