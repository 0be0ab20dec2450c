/*
 * Dispatches a load event with its load data to a playback listener, selected by kind. All three
 * branches, including the default for any kind above 1, cast the listener to PlaybackTarget and
 * call getClass. A listener of another type throws ClassCastException, and a null one throws
 * NullPointerException.
 */
package app.dispatch;

import source.LoadData;
import source.LoadEvent;
import util.ListenerEvent;

public final class ZeroDispatcher implements ListenerEvent {
    public final int kind;

    public ZeroDispatcher(PlayerHost host, LoadEvent loadEvent, LoadData loadData, int kind) {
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
