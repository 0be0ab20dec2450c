/*
 * Dispatches an event that carries a flag and an index to a playback listener, selected by kind.
 * All three branches, including the default for any kind above 1, cast the listener to
 * PlaybackTarget and call getClass. A wrong type or a null listener therefore throws, and no state
 * changes.
 */
package app.dispatch;

import util.ListenerEvent;

public final class FlagIndexDispatcher implements ListenerEvent {
    public final int kind;

    public FlagIndexDispatcher(PlayerHost playerHost, boolean flag, int index, int kind) {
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
            case 1: {
                PlaybackTarget target2 = (PlaybackTarget) listener;
                target2.getClass();
                return;
            }
            default: {
                PlaybackTarget target3 = (PlaybackTarget) listener;
                target3.getClass();
                return;
            }
        }
    }
}
