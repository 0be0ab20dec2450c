/*
 * Lets a no-argument Kotlin function supply either the default ViewModelProvider.Factory or the
 * ViewModelStore of a ComponentActivity. invoke makes the choice by kind and delegates to
 * obtainViewModelFactory or obtainViewModelStore. Those two helpers ignore kind and read straight
 * from the activity, so the choice is made only in invoke. Nothing is cached, and each invoke goes
 * back to the activity.
 */
package app.browser.support;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** @noinspection rawtypes*/
public final class ActivityViewModelProvider extends Lambda implements Function0 {
    /**
     * kind selects what invoke returns. Kinds 0, 2, 4, 6 and 8 give the activity's default
     * ViewModelProvider.Factory; every other value gives its ViewModelStore.
     */
    public final int kind;
    public final ComponentActivity activity;

    public ActivityViewModelProvider(ComponentActivity activity, int kind) {
        // super(0) declares arity zero for the Lambda base, matching Function0.
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Every branch returns the same factory. If called directly, a kind that invoke would send to
     * the store, such as 1, still gets the factory here.
     */
    public final ViewModelProvider.Factory obtainViewModelFactory() {
        int kind = this.kind;
        ComponentActivity activity = this.activity;
        switch (kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 2:
                return activity.getDefaultViewModelProviderFactory();
            case 4:
                return activity.getDefaultViewModelProviderFactory();
            case 6:
                return activity.getDefaultViewModelProviderFactory();
            default:
                return activity.getDefaultViewModelProviderFactory();
        }
    }

    /**
     * Every branch returns the same store. If called directly, even kind 0 gets the store here.
     */
    public final ViewModelStore obtainViewModelStore() {
        int kind = this.kind;
        ComponentActivity activity = this.activity;
        switch (kind) {
            case 1:
                return activity.getViewModelStore();
            case 3:
                return activity.getViewModelStore();
            case 5:
                return activity.getViewModelStore();
            case 7:
                return activity.getViewModelStore();
            default:
                return activity.getViewModelStore();
        }
    }

    @Override
    public final Object invoke() {
        // The result is typed Object, so a caller must cast it to Factory or ViewModelStore
        // according to the kind it constructed this with.
        switch (kind) {
            case 0:
                return obtainViewModelFactory();
            case 1:
                return obtainViewModelStore();
            case 2:
                return obtainViewModelFactory();
            case 3:
                return obtainViewModelStore();
            case 4:
                return obtainViewModelFactory();
            case 5:
                return obtainViewModelStore();
            case 6:
                return obtainViewModelFactory();
            case 7:
                return obtainViewModelStore();
            case 8:
                return obtainViewModelFactory();
            default:
                return obtainViewModelStore();
        }
    }
}
