/*
 * Dispatches an index-carrying event to a playback listener, selected by kind. Every branch casts
 * the listener to PlaybackTarget and calls getClass. A listener of another type throws
 * ClassCastException, a null one throws NullPointerException, and no state is modified.
 */
package app.dispatch;

import util.ListenerEvent;

public final class IndexDispatcher implements ListenerEvent {
    public final int kind;

    public IndexDispatcher(PlayerHost host, int index, int kind) {
        this.kind = kind;
    }

    @Override // ListenerEvent
    public final void invoke(Object listener) {
        // Kinds 0 to 3 and any other value all follow the same path.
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
            case 3: {
                PlaybackTarget target4 = (PlaybackTarget) listener;
                target4.getClass();
                return;
            }
            default: {
                PlaybackTarget target5 = (PlaybackTarget) listener;
                target5.getClass();
                return;
            }
        }
    }
}
