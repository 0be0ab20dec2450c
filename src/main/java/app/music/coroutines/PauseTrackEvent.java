package app.music.coroutines;

import app.config.MusicItem;

/**
 * Makes MusicEventHandler pause the playing track; track is the previous track.
 */
public final class PauseTrackEvent extends MusicEvent {

    public final MusicItem track;

    /**
     * The track is stored as given; nothing here checks it.
     */
    public PauseTrackEvent(MusicItem track) {
        super();
        this.track = track;
    }
}
