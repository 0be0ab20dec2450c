/*
 * Handles each pointer change of a drag by recording it in the velocity tracker. Unless the
 * pointer has just gone up, it consumes the change and sends its position change, wrapped in a
 * DragDelta, on the channel.
 */
package app.net;

import channels.BufferedChannel;
import channels.EventChannel;
import common.Intrinsics;
import core.Unit;
import functions.Function1;
import geometry.Offset;
import pointer.PointerInputChange;
import support.BaseSupplier;
import support.CoroutineUtils;
import velocity.VelocityTracker;

public final class EventHandlerLambda extends BaseSupplier implements Function1 {

    public final VelocityTracker scope;
    public final boolean enabled;
    public final EventChannel channel;

    public EventHandlerLambda(VelocityTracker scope, BufferedChannel channel, boolean enabled) {
        super(1);
        this.scope = scope;
        this.channel = channel;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object p1) {
        PointerInputChange event = (PointerInputChange) p1;
        Intrinsics.checkNotNullParameter(event, "event");
        com.bumptech.glide.g_2.v(scope, event);
        // An up change is only recorded in the tracker, and nothing is sent for it.
        if (!CoroutineUtils.changedToUp(event)) {
            // The packed offset from positionChange(event, false) is multiplied by -1 when enabled
            // is true, so (3, -2) is sent as (-3, 2).
            long time = CoroutineUtils.positionChange(event, false);
            event.consume();
            // the delta is negated when enabled is set
            DragDelta eventWrapper = new DragDelta(enabled ? Offset.times(time, -1F) : time);
            channel.trySend(eventWrapper);
        }
        return Unit.INSTANCE;
    }
}
