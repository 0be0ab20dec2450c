/*
 * Dispatches a parameterless event to a playback listener, selected by kind. Each branch casts the
 * listener to PlaybackTarget and calls getClass. A listener of another type throws
 * ClassCastException, a null one throws NullPointerException, and no state is changed by any kind.
 */
package app.dispatch;

import util.ListenerEvent;

public final class NoOpDispatcher implements ListenerEvent {
    public final int kind;

    public NoOpDispatcher(PlayerHost host, int kind) {
        this.kind = kind;
    }

    @Override // ListenerEvent
    public final void invoke(Object listener) {
        // Kinds 0 to 4 and any other value run identical code, so adding a kind here changes
        // nothing observable unless a branch gains a body.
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
            case 4: {
                PlaybackTarget target5 = (PlaybackTarget) listener;
                target5.getClass();
                return;
            }
            default: {
                PlaybackTarget target6 = (PlaybackTarget) listener;
                target6.getClass();
                return;
            }
        }
    }
}
