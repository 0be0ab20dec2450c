package app.music.coroutines;

import app.config.MusicItem;

/**
 * Makes MusicEventHandler play track at once.
 */
public final class TrackDetailsRequest extends MusicEvent {
    public final MusicItem track;

    public TrackDetailsRequest(MusicItem track) {
        super();
        this.track = track;
    }
}
