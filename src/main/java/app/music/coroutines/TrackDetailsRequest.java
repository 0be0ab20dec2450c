package app.music.coroutines;

import app.config.MusicItem;

/**
 * Makes MusicEventHandler play result at once.
 */
public final class TrackDetailsRequest extends MusicEvent {
    public final MusicItem result;

    public TrackDetailsRequest(MusicItem result) {
        super();
        this.result = result;
    }
}
