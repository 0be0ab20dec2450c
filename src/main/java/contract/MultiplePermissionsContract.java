/*
 * Requests several permissions at once, taking a String array of permission names as input.
 * createIntent puts the array in the androidx request-permissions Intent, and getSynchronousResult
 * answers without a launch when every permission already checks as granted. parseResult pairs the
 * returned names with their grant codes to build the result map.
 */
package contract;

import ac.r_2;
import ac.t_2;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import com.bumptech.glide.e_2;

import d7.l_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MultiplePermissionsContract extends IntentContract {
    @Override 
    public final Intent createIntent(ComponentActivity componentActivity, Object obj) {
        // Input that is not a String[] fails here with ClassCastException.
        String[] permissions = (String[]) obj;
        l_2.q(componentActivity, "context");
        l_2.q(permissions, "input");
        Intent intent = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions);
        l_2.p(intent, "Intent(ACTION_REQUEST_PE…EXTRA_PERMISSIONS, input)");
        return intent;
    }

    @Override 
    public final SynchronousResult getSynchronousResult(ComponentActivity componentActivity, Object obj) {
        String[] permissions = (String[]) obj;
        l_2.q(componentActivity, "context");
        l_2.q(permissions, "input");
        boolean isEmpty = permissions.length == 0;
        boolean allGranted = true;
        // An empty array returns r_2.c at once, without any permission checks.
        if (isEmpty) {
            return new SynchronousResult(r_2.c, 0);
        }
        int length = permissions.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            }
            // Any result other than 0 counts as not granted and stops the loop at the first such
            // permission.
            int permissionResult = o2.h_2.a(componentActivity, permissions[i]);
            boolean granted = permissionResult == 0;
            if (permissionResult < 0) {
                granted = false;
            }
            if (!granted) {
                allGranted = false;
                break;
            }
            i++;
        }
        // Null means a real request must be launched; with three permissions where the second is
        // denied, the third is never checked.
        if (!allGranted) {
            return null;
        }
        int capacity = e_2.Z(permissions.length);
        if (capacity < 16) {
            capacity = 16;
        }
        // LinkedHashMap keeps the input order, and a repeated name ends up as a single entry
        // mapped to TRUE.
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        for (String str : permissions) {
            linkedHashMap.put(str, Boolean.TRUE);
        }
        return new SynchronousResult(linkedHashMap, 0);
    }

    @Override 
    public final Object parseResult(int i, Intent intent) {
        Map result = r_2.c;
        // -1 is Activity.RESULT_OK; any other code, a null intent or a missing extra leaves result
        // as r_2.c.
        if (i == -1 && intent != null) {
            String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
            int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
            if (intArrayExtra != null && stringArrayExtra != null) {
                ArrayList arrayList = new ArrayList(intArrayExtra.length);
                for (int i2 : intArrayExtra) {
                    // Grant code 0, PERMISSION_GRANTED, maps to true and any other code to false.
                    arrayList.add(Boolean.valueOf(i2 == 0));
                }
                ArrayList arrayList2 = new ArrayList();
                for (String str : stringArrayExtra) {
                    // Null names are dropped before the two lists are paired.
                    if (str != null) {
                        arrayList2.add(str);
                    }
                }
                Iterator it = arrayList2.iterator();
                Iterator it2 = arrayList.iterator();
                ArrayList arrayList3 = new ArrayList(Math.min(ac.l_2.F1(arrayList2), ac.l_2.F1(arrayList)));
                // Pairing stops at the shorter list, so with three names and two codes the third
                // name gets no entry.
                while (it.hasNext() && it2.hasNext()) {
                    arrayList3.add(new zb.d_2(it.next(), it2.next()));
                }
                result = t_2.J0(arrayList3);
            }
        }
        return result;
    }
}
