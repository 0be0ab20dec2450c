package com.galdevik.pomni.wallpaper.screen.background.ui.music;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galdevik.pomni.wallpaper.screen.background.helpers.BannerAdHelper;
import com.galdevik.pomni.wallpaper.screen.background.helpers.InterstitialAdManager;
import com.galdevik.pomni.wallpaper.screen.background.helpers.LifecycleFlowCollector;
import com.google.android.play.core.review.ReviewManager;

import app.databinding.MusicFragmentBinding;
import app.fragment.HiltFragmentBase;
import app.music.coroutines.MusicAdapter;
import app.music.coroutines.MusicEventHandler;
import app.music.coroutines.MusicFragmentCallback;
import app.music.coroutines.MusicFragmentAction;
import app.music.coroutines.EmptyMusicCoroutine;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The music screen: the playlist from the "url" argument as a list of titles, the player, and the
 * bottom banner. A tapped track plays once the interstitial gate lets it through.
 */
public final class MusicFragment extends HiltFragmentBase {
    /**
     * Null outside the view's lifetime; the handlers read it only while the view is started.
     */
    public MusicFragmentBinding binding;
    // The interstitial loaded for the next tap; null when none is held.
    public InterstitialAdManager interstitialAdManager;
    /**
     * The bottom banner, or null. onDestroyView destroys and clears it, so onResume and onPause
     * skip it until a new one is set.
     */
    public BannerAdHelper bannerAdLoader;
    /**
     * Created again on each onCreateView, together with the list it is attached to.
     */
    public MusicAdapter listAdapter;
    // The review manager of the last review request.
    public ReviewManager reviewManager;
    // The NavController, found on first use.
    public final Lazy navController = LazyKt.lazy(new MusicFragmentAction(this, 2));
    /**
     * Created on the first getViewModel call and kept for the fragment's whole life.
     */
    private MusicViewModel viewModel;

    public MusicFragment() {
        super(2);
    }

    /**
     * The view model is scoped to this fragment rather than to its view, so it and its loaded
     * state outlive view recreation.
     */
    public final MusicViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(MusicViewModel.class);
        }
        return viewModel;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MusicFragmentBinding.inflate(inflater, container, false);
        listAdapter = new MusicAdapter(new MusicFragmentCallback(this, 0));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(listAdapter);
        // Observers and the event collection follow the view's lifecycle, so they stop with the
        // view and are set up again on each onCreateView.
        LifecycleOwner owner = getViewLifecycleOwner();
        MusicViewModel model = getViewModel();
        model.title.observe(owner, new MusicFragmentCallback(this, 1)::invoke);
        model.bannerState.observe(owner, new MusicFragmentCallback(this, 2)::invoke);
        model.playlist.observe(owner, new MusicFragmentCallback(this, 3)::invoke);
        // Each playbackActions event goes to MusicEventHandler. Events emitted while this
        // collection is stopped are lost, because playbackActions replays nothing.
        new LifecycleFlowCollector(owner, FlowKt.onEach(model.playbackActions, new MusicEventHandler(this, null)), new EmptyMusicCoroutine(null));
        return binding.getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (bannerAdLoader != null) {
            bannerAdLoader.startAutoRefresh();
        }
        // An interstitial is requested only while none is held.
        if (interstitialAdManager == null) {
            getViewModel().requestInterstitial();
        }
    }

    @Override
    public final void onPause() {
        // Banner refresh stops while paused and restarts in onResume.
        if (bannerAdLoader != null) {
            bannerAdLoader.stopAutoRefresh();
        }
        super.onPause();
    }

    @Override
    public final void onDestroyView() {
        // Cleared after destroy so that a later onResume or onPause does not touch a destroyed
        // banner.
        if (bannerAdLoader != null) {
            bannerAdLoader.destroy();
            bannerAdLoader = null;
        }
        // The player is reachable only through binding, so it has to be killed before binding is
        // cleared.
        binding.player.kill();
        binding = null;
        super.onDestroyView();
    }
}
