/*
 * Holds the byte amount and count from one playback event and, for any kind other than 0, adds
 * them to running totals kept per session on the PlaybackHolder listener. Kind 0 only casts the
 * listener to PlaybackTarget and calls getClass, so it changes no state.
 */
package app.dispatch;

import java.util.HashMap;

import media.MediaTimeline;
import source.PeriodId;
import util.ListenerEvent;

public final class BytesCounter implements ListenerEvent {
    public final int kind;
    public final PlayerHost host;
    public final int count;
    public final long amount;

    public BytesCounter(PlayerHost host, int count, long amount, long elapsedTime, int kind) {
        this.kind = kind;
        this.host = host;
        this.count = count;
        this.amount = amount;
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
                PlaybackHolder host2 = (PlaybackHolder)((PlaybackTarget) listener);
                host2.getClass();
                PlayerHost playerHost = this.host;
                PeriodId periodId = playerHost.currentPeriod;
                // With no current period there is no session to credit, so the event is dropped.
                if (periodId != null) {
                    PeriodIdProvider provider = host2.periodIds;
                    MediaTimeline timeline = playerHost.timeline;
                    String str;
                    // The period uid is mapped to its window index through the host's timeline,
                    // and the provider's sessionFor call runs while holding the provider's
                    // monitor.
                    synchronized (provider) {
                        str = provider.sessionFor(timeline.getPeriodByUid(periodId.periodUid, provider.period).windowIndex, periodId).id;
                    }
                    HashMap map = host2.amountBySession;
                    Long previousAmount = (Long) map.get(str);
                    HashMap map2 = host2.countBySession;
                    Long previousCount = (Long) map2.get(str);
                    // A session seen for the first time starts from 0. For example, an amount of
                    // 500 on a new session stores 500, and a later event of 300 raises it to 800.
                    // The count map on the next line is updated the same way.
                    map.put(str, (previousAmount == null ? 0L : previousAmount.longValue()) + this.amount);
                    map2.put(str, (previousCount != null ? previousCount.longValue() : 0L) + this.count);
                }
                return;
            }
        }
    }
}
