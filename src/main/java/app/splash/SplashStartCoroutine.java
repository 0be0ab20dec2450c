package app.splash;

/**
 * Its body only hands the resumed result to s0 and completes with Unit, with no other effect.
 */
public final class SplashStartCoroutine extends ec.i_2 implements ic.e_2 {
    public SplashStartCoroutine(cc.d_2 completion) {
        super(2, completion);
    }

    @Override
    public final cc.d_2 d(Object value, cc.d_2 completion) {
        return new SplashStartCoroutine(completion);
    }

    @Override
    public final Object k(Object result) {
        com.bumptech.glide.e_2.s0(result);
        return zb.k_2.a;
    }

    /**
     * The first argument is ignored. A fresh instance is created and run at once for each call.
     */
    @Override
    public final Object w(Object p1, Object p2) {
        cc.d_2 completion = (cc.d_2) p2;
        SplashStartCoroutine coroutine = new SplashStartCoroutine(completion);
        zb.k_2 unit = zb.k_2.a;
        coroutine.k(unit);
        return unit;
    }
}
