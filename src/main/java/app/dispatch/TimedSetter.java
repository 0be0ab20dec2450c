/*
 * Replays an event that carries a payload and a long value against a listener, selected by kind.
 * Kind 0 only casts the listener to PlaybackTarget and calls getClass. Any other kind passes data,
 * payload, value and the listener to a static helper.
 */
package app.dispatch;

import util.ListenerEvent;

public final class TimedSetter implements ListenerEvent, com.applovin.exoplayer2.l.p_2.a_2 {
    public final int kind;
    public final Object data;
    public final long value;
    public final Object payload;

    public TimedSetter(Object data, Object payload, long value, int kind) {
        this.kind = kind;
        this.data = data;
        this.payload = payload;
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
                // Only data is cast, so the payload reaches the helper with whatever type it was
                // given.
                com.applovin.exoplayer2.a.a_2.z((com.applovin.exoplayer2.a.b_2.a_2) this.data, this.payload, this.value, (com.applovin.exoplayer2.a.b_2) listener);
                return;
            }
        }
    }
}
