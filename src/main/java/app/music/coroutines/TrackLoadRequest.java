package app.music.coroutines;

import app.config.MusicItem;

/**
 * Makes MusicEventHandler pause the playing track; result is the previous track.
 */
public final class TrackLoadRequest extends MusicEvent {

    public final MusicItem result;

    public TrackLoadRequest(MusicItem result) {
        super();
        this.result = result;
    }
}
