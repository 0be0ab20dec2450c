/*
 * Supplies a ComponentActivity's default ViewModel CreationExtras through a no-argument Kotlin
 * function. invoke delegates to obtainCreationExtras, which reads
 * getDefaultViewModelCreationExtras from the held activity on every call, with nothing cached.
 */
package app.browser.support;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityCreationExtrasProvider extends Lambda implements Function0 {
    /**
     * kind is stored but does not change the result, since every branch in obtainCreationExtras
     * and invoke makes the same call.
     */
    public final int kind;
    public final ComponentActivity activity;

    public ActivityCreationExtrasProvider(ComponentActivity activity, int kind) {
        // super(0) declares arity zero for the Lambda base, matching Function0.
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    public final CreationExtras obtainCreationExtras() {
        int kind = this.kind;
        ComponentActivity activity = this.activity;
        switch (kind) {
            case 0:
                return activity.getDefaultViewModelCreationExtras();
            case 1:
                return activity.getDefaultViewModelCreationExtras();
            case 2:
                return activity.getDefaultViewModelCreationExtras();
            case 3:
                return activity.getDefaultViewModelCreationExtras();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }

    /**
     * Returns the CreationExtras from obtainCreationExtras for any kind.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return obtainCreationExtras();
            case 1:
                return obtainCreationExtras();
            case 2:
                return obtainCreationExtras();
            case 3:
                return obtainCreationExtras();
            default:
                return obtainCreationExtras();
        }
    }
}
