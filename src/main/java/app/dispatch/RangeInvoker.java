/*
 * Replays an event that carries a start and an end against a listener, selected by kind. Kind 0
 * only casts the listener to PlaybackTarget and calls getClass. Every other kind passes data,
 * start, end and the listener to a static helper.
 */
package app.dispatch;

import util.ListenerEvent;

public final class RangeInvoker implements ListenerEvent, com.applovin.exoplayer2.l.p_2.a_2 {
    public final int kind;
    public final Object data;
    public final int start;
    public final int end;

    public RangeInvoker(int start, int end, int kind, Object data) {
        this.kind = kind;
        this.data = data;
        this.start = start;
        this.end = end;
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object listener) {
        switch (this.kind) {
            case 0: {
                PlaybackTarget target = (PlaybackTarget) listener;
                target.getClass();
                return;
            }
            default: {
                // Data must have the helper's first parameter type, or this cast throws at invoke
                // time.
                com.applovin.exoplayer2.a.a_2.y((com.applovin.exoplayer2.a.b_2.a_2) this.data, this.start, this.end, (com.applovin.exoplayer2.a.b_2) listener);
                return;
            }
        }
    }
}
