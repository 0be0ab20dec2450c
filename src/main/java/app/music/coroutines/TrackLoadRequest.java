package app.music.coroutines;

import app.config.MusicItem;

/**
 * Makes MusicEventHandler queue result instead of playing it.
 */
public final class TrackLoadRequest extends MusicEvent {

    public final MusicItem result;

    public TrackLoadRequest(MusicItem result) {
        super();
        this.result = result;
    }
}
