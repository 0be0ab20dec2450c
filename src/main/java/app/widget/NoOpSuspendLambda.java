package app.widget;

import basics.UnitValue;
import callables.PairFunction;
import continuation.Completion;
import suspending.SuspendBlock;

/**
 * Suspend block that does nothing but rethrow a resumed failure and finish with the unit value.
 */
public final class NoOpSuspendLambda extends SuspendBlock implements PairFunction {

    public NoOpSuspendLambda(Completion continuation) {
        super(2, continuation);
    }

    @Override
    public final Completion create(Object obj, Completion continuation) {
        return new NoOpSuspendLambda(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance directly; the first argument is ignored.
        return new NoOpSuspendLambda((Completion) obj2).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.e_2.s0(obj);
        return UnitValue.INSTANCE;
    }
}
