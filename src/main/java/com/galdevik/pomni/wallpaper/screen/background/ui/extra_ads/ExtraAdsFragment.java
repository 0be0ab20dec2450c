package com.galdevik.pomni.wallpaper.screen.background.ui.extra_ads;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.galdevik.pomni.wallpaper.screen.background.R;
import com.galdevik.pomni.wallpaper.screen.background.helpers.MrecAdHelper;

import java.util.Arrays;

/**
 * The extra-ads screen (destination R.id.extraAdsFragment): the wallpaper, music and page screens
 * open it when the config's showExtraAds allows, with the arguments adNetwork, unitId (the
 * rectangle banner unit) and keywords. It shows that MREC ad in the middle of the screen; back
 * returns to the screen that opened it.
 */
public final class ExtraAdsFragment extends Fragment {
    public MrecAdHelper mrecAdHelper;

    public ExtraAdsFragment() {
        super(R.layout.extra_ads);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = requireArguments();
        // Missing keywords become an empty list, never null.
        String[] keywords = args.getStringArray("keywords");
        // The root view is cast to FrameLayout, so the extra_ads layout root must be one.
        mrecAdHelper = new MrecAdHelper((FrameLayout) view, requireActivity(), args.getString("adNetwork"), args.getString("unitId"),
                Arrays.asList(keywords != null ? keywords : new String[0]));
        mrecAdHelper.load();
    }

    @Override
    public final void onDestroyView() {
        if (mrecAdHelper != null) {
            // The ad is destroyed with the view and the field nulled, so a new view builds a fresh
            // ad.
            mrecAdHelper.destroy();
            mrecAdHelper = null;
        }
        super.onDestroyView();
    }
}
