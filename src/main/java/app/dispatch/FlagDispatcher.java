/*
 * Dispatches a boolean-flag event to a playback listener, with the branch chosen by kind. Each
 * branch casts the listener to PlaybackTarget and calls getClass. A listener of another type
 * throws ClassCastException, a null one throws NullPointerException, and nothing else happens.
 */
package app.dispatch;

import util.ListenerEvent;

public final class FlagDispatcher implements ListenerEvent {
    public final int kind;

    public FlagDispatcher(int kind, PlayerHost host, boolean flag) {
        this.kind = kind;
    }

    @Override // ListenerEvent
    public final void invoke(Object listener) {
        // Kinds 0 to 2 and every other value behave identically.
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
