/*
 * Dispatches an event built from a format and decoder details to a playback listener, selected by
 * kind. Both branches cast the listener to PlaybackTarget and call getClass. A wrong type or a
 * null listener throws, and no state changes.
 */
package app.dispatch;

import media.FormatDescriptor;
import player.DecoderDetails;
import util.ListenerEvent;

public final class ObjectDispatcher implements ListenerEvent {
    public final int kind;

    public ObjectDispatcher(PlayerHost host, FormatDescriptor format, DecoderDetails details, int kind) {
        this.kind = kind;
    }

    @Override // ListenerEvent
    public final void invoke(Object listener) {
        switch (this.kind) {
            case 0: {
                PlaybackTarget target = (PlaybackTarget) listener;
                target.getClass();
                return;
            }
            default: {
                PlaybackTarget target2 = (PlaybackTarget) listener;
                target2.getClass();
                return;
            }
        }
    }
}
