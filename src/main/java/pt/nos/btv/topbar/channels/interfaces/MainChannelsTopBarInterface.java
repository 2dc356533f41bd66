package pt.nos.btv.topbar.channels.interfaces;

import pt.nos.btv.services.entities.Content;

/**
 * What the channel's programme list asks of the screen that shows it
 */
public interface MainChannelsTopBarInterface {

    void showProgrammeInfo(Content content);

    void startStream();
}
