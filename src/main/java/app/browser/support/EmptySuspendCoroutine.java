package app.browser.support;

import coroutines.d_2;
import ec.i_2;
import ic.e_2;
import zb.k_2;

/** @noinspection rawtypes*/
public final class EmptySuspendCoroutine extends i_2 implements e_2 {
    /**
     * Has no effect: k only passes its result to e_2.s0 and returns k_2.a.
     */
    public EmptySuspendCoroutine(d_2 completion) {
        super(2, completion);
    }

    @Override
    public final d_2 d(Object value, d_2 completion) {
        return new EmptySuspendCoroutine(completion);
    }

    @Override
    public final Object k(Object result) {
        com.bumptech.glide.e_2.s0(result);
        return k_2.a;
    }

    @Override
    public final Object w(Object scope, Object completion) {
        // The scope argument is ignored; the body runs at once on a new instance.
        d_2 continuation = (d_2) completion;
        EmptySuspendCoroutine coroutine = new EmptySuspendCoroutine(continuation);
        k_2 unit = k_2.a;
        coroutine.k(unit);
        return unit;
    }
}
