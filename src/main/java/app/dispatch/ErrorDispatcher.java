/*
 * Dispatches an error event to a playback listener, with the branch chosen by kind. Every branch
 * casts the listener to PlaybackTarget and calls getClass. A listener of another type throws
 * ClassCastException, a null one throws NullPointerException, and no state is changed.
 */
package app.dispatch;

import util.ListenerEvent;

public final class ErrorDispatcher implements ListenerEvent {
    public final int kind;

    public ErrorDispatcher(PlayerHost host, Exception error, int kind) {
        this.kind = kind;
    }

    @Override // ListenerEvent
    public final void invoke(Object listener) {
        // Kinds 0, 1 and 2 and the default, which covers every other value, all take the same
        // path.
        switch (this.kind) {
            case 0: {
                PlaybackTarget target = (PlaybackTarget) listener;
                target.getClass();
                return;
            }
            case 1: {
                PlaybackTarget target2 = (PlaybackTarget) listener;
                target2.getClass();
                return;
            }
            case 2: {
                PlaybackTarget target3 = (PlaybackTarget) listener;
                target3.getClass();
                return;
            }
            default: {
                PlaybackTarget target4 = (PlaybackTarget) listener;
                target4.getClass();
                return;
            }
        }
    }
}
