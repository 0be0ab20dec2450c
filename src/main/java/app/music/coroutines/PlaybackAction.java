/*
 * Two shared marker events that MusicEventHandler matches against to show an interstitial or a
 * review prompt.
 */
package app.music.coroutines;

public final class PlaybackAction extends MusicEvent {

    public static final PlaybackAction showInterstitialEvent = new PlaybackAction();
    public static final PlaybackAction showReviewEvent = new PlaybackAction();

}
