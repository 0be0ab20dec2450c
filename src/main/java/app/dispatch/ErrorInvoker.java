/*
 * Bundles a load event's context, load info, payload, IOException and flag so that they can be
 * replayed against a listener later. Kind 0 records the payload's load type on a PlaybackHolder
 * listener. Every other kind passes all stored fields, together with the listener, to a static
 * helper.
 */
package app.dispatch;

import java.io.IOException;

import source.LoadData;
import util.ListenerEvent;

public final class ErrorInvoker implements ListenerEvent, com.applovin.exoplayer2.l.p_2.a_2 {
    public final int kind;
    public final Object context;
    public final Object loadInfo;
    public final Object payload;
    public final IOException error;
    public final boolean flag;

    public ErrorInvoker(Object context, Object loadInfo, Object payload, IOException error, boolean flag, int kind) {
        this.kind = kind;
        this.context = context;
        this.loadInfo = loadInfo;
        this.payload = payload;
        this.error = error;
        this.flag = flag;
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object listener) {
        Object obj = this.payload;
        switch (this.kind) {
            case 0: {
                // For kind 0 the payload must be a LoadData and the listener a PlaybackHolder, or
                // the casts throw ClassCastException. Each call overwrites any loadType stored
                // earlier.
                LoadData loadData = (LoadData) obj;
                PlaybackHolder host = (PlaybackHolder)((PlaybackTarget) listener);
                host.getClass();
                host.loadType = loadData.type;
                return;
            }
            default: {
                // Context, loadInfo and payload are cast here to the helper's parameter types, so
                // they must have been built with those types. Otherwise ClassCastException is
                // thrown at invoke time, not at construction.
                com.applovin.exoplayer2.a.a_2.B((com.applovin.exoplayer2.a.b_2.a_2) this.context, (com.applovin.exoplayer2.h.j_2) this.loadInfo, (com.applovin.exoplayer2.h.m_2) obj, this.error, this.flag, (com.applovin.exoplayer2.a.b_2) listener);
                return;
            }
        }
    }
}
