/*
 * Dispatches a named event to a playback listener, selected by kind. Both branches cast the
 * listener to PlaybackTarget and call getClass. A wrong type or a null listener throws, and
 * otherwise nothing changes.
 */
package app.dispatch;

import util.ListenerEvent;

public final class NameDispatcher implements ListenerEvent {
    public final int kind;

    public NameDispatcher(PlayerHost host, String name, int kind) {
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
