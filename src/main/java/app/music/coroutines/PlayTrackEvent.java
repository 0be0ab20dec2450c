package app.music.coroutines;

import app.config.MusicItem;

/**
 * Makes MusicEventHandler play track at once.
 */
public final class PlayTrackEvent extends MusicEvent {
    public final MusicItem track;

    /**
     * The track is stored as given; a null track is not rejected here.
     */
    public PlayTrackEvent(MusicItem track) {
        super();
        this.track = track;
    }
}
