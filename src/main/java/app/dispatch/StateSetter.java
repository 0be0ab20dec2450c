/*
 * Replays a state change against a listener, selected by kind. Kind 0 writes the new state onto a
 * PlaybackHolder listener. Every other kind passes data, state, previous and current to a static
 * helper together with the listener.
 */
package app.dispatch;

import com.applovin.exoplayer2.an;

import util.ListenerEvent;

public final class StateSetter implements ListenerEvent, com.applovin.exoplayer2.l.p_2.a_2 {

    public final int kind;

    public final Object data;

    public final int state;

    public final Object previous;

    public final Object current;

    public StateSetter(int state, int kind, Object data, Object previous, Object current) {
        this.kind = kind;
        this.data = data;
        this.state = state;
        this.previous = previous;
        this.current = current;
    }

    @Override // ListenerEvent
    public void invoke(Object obj) {
        int kind = this.kind;
        int state = this.state;
        switch (kind) {
            case 0:
            {
                PlaybackTarget target = (PlaybackTarget) obj;
                target.getClass();
                PlaybackHolder holder = (PlaybackHolder) target;
                // stateOneSeen latches: it becomes true the first time state 1 arrives, and later
                // states do not reset it. playbackState always takes the latest value.
                if (state == 1) {
                    holder.stateOneSeen = true;
                }
                holder.playbackState = state;
                return;
            }
            default:
                // Data, previous and current are cast to the helper's types here, so a mismatch
                // throws ClassCastException.
                com.applovin.exoplayer2.a.a_2.f0((com.applovin.exoplayer2.a.b_2.a_2) data, state, (an.e_2) previous, (an.e_2) current, (com.applovin.exoplayer2.a.b_2) obj);
                return;
        }
    }
}
