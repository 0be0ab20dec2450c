package app.search;

/**
 * Coroutine whose body only passes obj to e_2.s0 and returns.
 */
public final class ResetSearchCoroutine extends ec.i_2 implements ic.e_2 {
    public ResetSearchCoroutine(cc.d_2 continuation) {
        super(2, continuation);
    }

    @Override
    public final cc.d_2 d(Object obj, cc.d_2 continuation) {
        return new ResetSearchCoroutine(continuation);
    }

    @Override
    public final Object k(Object obj) {
        com.bumptech.glide.e_2.s0(obj);
        return zb.k_2.a;
    }

    @Override
    public final Object w(Object obj, Object obj2) {
        cc.d_2 continuation = (cc.d_2) obj2;
        ResetSearchCoroutine coroutine = new ResetSearchCoroutine(continuation);
        zb.k_2 unit = zb.k_2.a;
        coroutine.k(unit);
        return unit;
    }
}
