package contract;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;

import kotlin.jvm.internal.Intrinsics;

public final class StartActivityContract extends IntentContract {
    @Override 
    public final Intent createIntent(ComponentActivity componentActivity, Object obj) {
        // The input intent is returned as is and is not copied.
        Intent intent = (Intent) obj;
        Intrinsics.checkNotNullParameter(componentActivity, "context");
        Intrinsics.checkNotNullParameter(intent, "input");
        return intent;
    }

    @Override 
    public final Object parseResult(int i, Intent intent) {
        // The result code and data are wrapped unchanged, and intent may be null.
        return new ActivityResult(i, intent);
    }
}
