/*
 * Tracks the periods a player is reading, loading and playing, plus an ordered queue of period
 * ids, and keeps a map from each tracked period to its timeline. findPeriod matches the player's
 * current position against the queue, using isSamePeriod for each comparison. updatePeriods
 * rebuilds periodMap from the queue or, when the queue is empty, from the three single-period
 * fields. It reuses the previously mapped timeline for any period the new timeline no longer
 * contains. Null period fields are skipped.
 */
package app.dispatch;

import collect.ArrayFrozenList;
import collect.ArrayFrozenMap;
import collect.FrozenList;
import collect.FrozenMap;
import collect.FrozenMapBuilder;
import collect.ListCursor;
import common.CoroutineUtils;
import media.MediaTimeline;
import media.PlayerControl;
import media.TimelinePeriod;
import player.PlayerImpl;
import source.PeriodId;
import util.TimeUtil;

public final class PeriodTracker {
    public final TimelinePeriod timeline;
    /**
     * Ordered candidates that findPeriod scans. Starts empty.
     */
    public FrozenList periodQueue;
    /**
     * Timeline recorded per period id by the last updatePeriods. addPeriod also falls back to it.
     */
    public ArrayFrozenMap periodMap;
    public PeriodId readingPeriod;
    public PeriodId loadingPeriod;
    public PeriodId playingPeriod;

    public PeriodTracker(TimelinePeriod timeline) {
        this.timeline = timeline;
        ListCursor cursor = FrozenList.EMPTY_CURSOR;
        this.periodQueue = ArrayFrozenList.EMPTY;
        this.periodMap = ArrayFrozenMap.EMPTY;
    }

    public static PeriodId findPeriod(PlayerControl player, FrozenList queue, PeriodId fallback, TimelinePeriod timeline) {
        PlayerImpl playerImpl = (PlayerImpl) player;
        MediaTimeline currentTimeline = playerImpl.currentTimeline();
        int periodIndex = playerImpl.currentPeriodIndex();
        // An empty timeline yields a null uid, so the equals check in isSamePeriod rejects every
        // candidate.
        Object uid = currentTimeline.isEmpty() ? null : currentTimeline.uidOfPeriod(periodIndex);
        // Outside an ad, this finds the ad group after the current position. The position is
        // converted to microseconds and the period's offset in its window is subtracted. During an
        // ad, or on an empty timeline, the value is -1.
        int nextGroupIndex = (playerImpl.isPlayingAd() || currentTimeline.isEmpty()) ? -1 : currentTimeline.getPeriod(periodIndex, timeline).adGroupIndexAfter(TimeUtil.toMicros(playerImpl.currentPosition()) - timeline.positionInWindowUs());
        // The first matching queue entry is returned, so queue order decides between several
        // matches.
        for (int i = 0; i < queue.size(); i++) {
            PeriodId candidate = (PeriodId) queue.get(i);
            if (isSamePeriod(candidate, uid, playerImpl.isPlayingAd(), playerImpl.currentAdGroupIndex(), playerImpl.currentAdIndex(), nextGroupIndex)) {
                return candidate;
            }
        }
        // The fallback is tried only when the queue is empty. A non-empty queue with no match
        // returns null even if the fallback would match.
        if (queue.isEmpty() && fallback != null && isSamePeriod(fallback, uid, playerImpl.isPlayingAd(), playerImpl.currentAdGroupIndex(), playerImpl.currentAdIndex(), nextGroupIndex)) {
            return fallback;
        }
        return null;
    }

    public static boolean isSamePeriod(PeriodId periodId, Object uid, boolean playingAd, int adGroupIndex, int adIndex, int nextAdGroupIndex) {
        if (!periodId.periodUid.equals(uid)) {
            return false;
        }
        // During an ad, both the group and the index must match. Outside an ad, the id must have
        // ad group -1 and the same next ad group. Example: content playing before ad group 2
        // matches an id with adGroupIndex -1 and nextAdGroupIndex 2.
        return (playingAd && periodId.adGroupIndex == adGroupIndex && periodId.adIndexInGroup == adIndex) || (!playingAd && periodId.adGroupIndex == -1 && periodId.nextAdGroupIndex == nextAdGroupIndex);
    }

    public final void addPeriod(FrozenMapBuilder builder, PeriodId periodId, MediaTimeline timeline) {
        if (periodId == null) {
            return;
        }
        // Periods missing from the given timeline fall back to the previously recorded one
        if (timeline.indexOfPeriod(periodId.periodUid) == -1) {
            timeline = (MediaTimeline) this.periodMap.get(periodId);
            if (timeline == null) {
                return;
            }
        }
        builder.put(periodId, timeline);
    }

    public final void updatePeriods(MediaTimeline timeline) {
        FrozenMapBuilder builder = FrozenMap.builder();
        // With no queue, the reading, loading and playing periods are each added, and a period
        // equal to one added earlier is skipped.
        if (this.periodQueue.isEmpty()) {
            addPeriod(builder, this.readingPeriod, timeline);
            if (!CoroutineUtils.areEqual(this.loadingPeriod, this.readingPeriod)) {
                addPeriod(builder, this.loadingPeriod, timeline);
            }
            if (!CoroutineUtils.areEqual(this.playingPeriod, this.readingPeriod) && !CoroutineUtils.areEqual(this.playingPeriod, this.loadingPeriod)) {
                addPeriod(builder, this.playingPeriod, timeline);
            }
        } else {
            // Queue entries are added in order, and each is resolved against the new timeline or
            // the old map.
            for (int i = 0; i < this.periodQueue.size(); i++) {
                addPeriod(builder, (PeriodId) this.periodQueue.get(i), timeline);
            }
            // The playing period is added as well when the queue does not hold it.
            if (!this.periodQueue.contains(this.playingPeriod)) {
                addPeriod(builder, this.playingPeriod, timeline);
            }
        }
        // The map is replaced wholesale, so periods no longer tracked drop out of it.
        this.periodMap = builder.build();
    }
}
