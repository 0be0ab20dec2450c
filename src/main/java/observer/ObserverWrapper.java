/*
 * Adapts a Kotlin one-argument function to a LiveData Observer: onChanged hands each value
 * straight to the stored function.
 */
package observer;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Observer group; kind 6 hands each value to the wrapped function.
 */
public final class ObserverWrapper implements Observer<Object> {
    public final int kind;
    public final Function1 function;

    public ObserverWrapper(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        // The switch holds only a default branch, so every kind value takes the same path.
        switch (this.kind) {
            default:
                this.function.invoke(value);
                return;
        }
    }
}
