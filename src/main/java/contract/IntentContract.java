package contract;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import d7.l_2;

public abstract class IntentContract {
    /**
     * input is the contract's own input type, which each subclass casts.
     */
    public abstract Intent createIntent(ComponentActivity context, Object input);

    public abstract Object parseResult(int resultCode, Intent intent);

    /**
     * Null means there is no immediate result and the intent from createIntent must be launched.
     */
    public SynchronousResult getSynchronousResult(ComponentActivity context, Object input) {
        l_2.q(context, "context");
        return null;
    }
}
