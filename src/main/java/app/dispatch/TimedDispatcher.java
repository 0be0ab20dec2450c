/*
 * Dispatches a named, timed event to a playback listener, selected by kind. Both branches cast the
 * listener to PlaybackTarget and call getClass. A wrong type or a null listener throws, and
 * nothing else changes.
 */
package app.dispatch;

import util.ListenerEvent;

public final class TimedDispatcher implements ListenerEvent {
    public final int kind;

    public TimedDispatcher(PlayerHost host, String name, long start, long duration, int kind) {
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
