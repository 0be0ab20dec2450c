/*
 * Applies a FrameCounters update to a playback listener, selected by kind. Kinds 0, 1 and 2 only
 * cast the listener to PlaybackTarget and call getClass. Any other kind adds the rendered and
 * dropped frame counts to the totals kept on the PlaybackHolder.
 */
package app.dispatch;

import player.FrameCounters;
import util.ListenerEvent;

public final class StateUpdater implements ListenerEvent {
    public final int kind;
    public final FrameCounters update;

    public StateUpdater(PlayerHost playerHost, FrameCounters update, int kind) {
        this.kind = kind;
        this.update = update;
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
            case 2: {
                PlaybackTarget target3 = (PlaybackTarget) listener;
                target3.getClass();
                return;
            }
            default: {
                PlaybackHolder playback3 = (PlaybackHolder)((PlaybackTarget) listener);
                FrameCounters counters = this.update;
                // The totals accumulate across events. For example, updates of 30 and then 25
                // rendered frames leave the total 55 higher than before. Dropped frames add up the
                // same way.
                playback3.totalRenderedFrames += counters.renderedFrames;
                playback3.totalDroppedFrames += counters.droppedFrames;
                return;
            }
        }
    }
}
