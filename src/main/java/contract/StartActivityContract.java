package contract;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;

import d7.l_2;

public final class StartActivityContract extends IntentContract {
    @Override 
    public final Intent createIntent(ComponentActivity componentActivity, Object obj) {
        // The input intent is returned as is and is not copied.
        Intent intent = (Intent) obj;
        l_2.q(componentActivity, "context");
        l_2.q(intent, "input");
        return intent;
    }

    @Override 
    public final Object parseResult(int i, Intent intent) {
        // The result code and data are wrapped unchanged, and intent may be null.
        return new ActivityResult(i, intent);
    }
}
