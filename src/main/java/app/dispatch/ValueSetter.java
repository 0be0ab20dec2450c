/*
 * Delivers a playback event to a listener, selected by kind. Kind 0 stores the event as the
 * PlaybackHolder's pendingEvent, replacing any earlier one. Any other kind only casts the listener
 * to PlaybackTarget and calls getClass, so a wrong type or a null listener throws.
 */
package app.dispatch;

import media.PlaybackEvent;
import player.PlayerPlaybackEvent;
import util.ListenerEvent;

public final class ValueSetter implements ListenerEvent {
    public final int kind;
    public final PlaybackEvent value;

    public ValueSetter(PlayerHost host, PlayerPlaybackEvent value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // ListenerEvent
    public final void invoke(Object listener) {
        switch (this.kind) {
            case 0: {
                PlaybackHolder playback = (PlaybackHolder)((PlaybackTarget) listener);
                playback.pendingEvent = this.value;
                return;
            }
            default: {
                PlaybackTarget target = (PlaybackTarget) listener;
                target.getClass();
                return;
            }
        }
    }
}
