package app.music.coroutines;

/**
 * Events of the music screen, emitted by MusicViewModel and handled by MusicEventHandler.
 */
public abstract sealed class MusicEvent
        permits PlaybackAction, ShowExtraAdsEvent, PlayTrackEvent, PauseTrackEvent, LoadInterstitialEvent {
}
