/*
 * Replays an event that carries one long value against a listener, selected by kind. Kind 0 only
 * casts the listener to PlaybackTarget and calls getClass. Any other kind hands data, the value
 * and the listener to a static helper.
 */
package app.dispatch;

import util.ListenerEvent;

public final class TimedInvoker implements ListenerEvent, com.applovin.exoplayer2.l.p_2.a_2 {
    public final int kind;
    public final Object data;
    public final long value;

    public TimedInvoker(Object data, long value, int kind) {
        this.kind = kind;
        this.data = data;
        this.value = value;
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
                // Data must have the helper's first parameter type, or the cast throws here.
                com.applovin.exoplayer2.a.a_2.j((com.applovin.exoplayer2.a.b_2.a_2) this.data, this.value, (com.applovin.exoplayer2.a.b_2) listener);
                return;
            }
        }
    }
}
