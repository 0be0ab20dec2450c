// Stand-in for the AppLovin MAX SDK (not served): shared helpers of this stand-in only
// (main-thread posting, the placeholder ad view, the ad and error records). The app never uses
// this class directly.
package com.applovin.impl;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public final class StandIn {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private StandIn() {
    }

    /** Runs the task on the main Looper, after the current call returns. */
    public static void post(Runnable task) {
        MAIN.post(task);
    }

    /** A plain placeholder: a grey TextView reading "Ad", full width, heightDp tall. */
    public static View placeholder(Context context, int heightDp) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.DKGRAY);
        view.setBackgroundColor(Color.LTGRAY);
        int height = Math.round(heightDp * context.getResources().getDisplayMetrics().density);
        view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return view;
    }

    public static MaxAd ad(String adUnitId) {
        return new Ad(adUnitId);
    }

    public static MaxError error(int code, String message) {
        return new Error(code, message);
    }

    private record Ad(String adUnitId) implements MaxAd {
        @Override
        public String getAdUnitId() {
            return adUnitId;
        }
    }

    private record Error(int code, String message) implements MaxError {
        @Override
        public int getCode() {
            return code;
        }

        @Override
        public String getMessage() {
            return message;
        }
    }
}
