/*
 * Coroutine body that takes one MusicEvent and applies it to the MusicFragment it was built with.
 * Depending on the event it plays or pauses the player in the fragment's binding, builds and loads
 * an interstitial ad manager, shows that ad or falls back to the view model, starts the in-app
 * review flow, or navigates to the extra-ads screen. create copies the fragment into a new handler
 * and stores the event. invoke does the same and runs the body at once, so each event is handled
 * synchronously on the calling thread.
 */
package app.music.coroutines;

import com.galdevik.pomni.wallpaper.screen.background.R;
import com.galdevik.pomni.wallpaper.screen.background.helpers.InterstitialAdManager;
import com.galdevik.pomni.wallpaper.screen.background.ui.music.MusicFragment;
import com.galdevik.pomni.wallpaper.screen.background.ui.music.MusicViewModel;

import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;

import app.config.MusicItem;
import app.databinding.MusicFragmentBinding;

import com.example.jean.jcplayer.model.JcAudio;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MusicEventHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    
    /**
     * Set by create before invokeSuspend runs. A null or unlisted event matches no branch, and the
     * body just returns Unit.
     */
    public Object event;
    public final MusicFragment fragment;

    public MusicEventHandler(MusicFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        MusicEventHandler eventHandler = new MusicEventHandler(this.fragment, completion);
        eventHandler.event = value;
        return eventHandler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        MusicEvent musicEvent = (MusicEvent) event;
        if (musicEvent instanceof PlayTrackEvent) {
            MusicItem musicItem = ((PlayTrackEvent) musicEvent).track;
            // The fragment's view binding must exist; if it is null, checkNotNull throws
            // NullPointerException.
            MusicFragmentBinding binding = this.fragment.binding;
            Intrinsics.checkNotNull(binding);
            JcAudio mediaTrack = JcAudio.createFromURL(musicItem.title, musicItem.url);
            binding.player.playAudio(mediaTrack);
        } else if (musicEvent instanceof LoadInterstitialEvent) {
            LoadInterstitialEvent snapshot = (LoadInterstitialEvent) musicEvent;
            String adNetwork = snapshot.adNetwork;
            MusicFragment musicFragment = this.fragment;
            // The old manager is cleared before the new one is built. If construction throws, the
            // fragment is left with no manager, and a later show request takes the view-model
            // fallback.
            musicFragment.interstitialAdManager = null;
            InterstitialAdManager adManager = new InterstitialAdManager(this.fragment.requireActivity(), adNetwork, snapshot.unitId, snapshot.keywords);
            musicFragment.interstitialAdManager = adManager;
            // Both callbacks are set before load() is called, so they are already attached when
            // the manager reports a failed show or a hide.
            adManager.onShowFailed = new MusicFragmentAction(this.fragment, 0);
            adManager.onHidden = new MusicFragmentAction(this.fragment, 1);
            adManager.load();
        } else if (Intrinsics.areEqual(musicEvent, PlaybackAction.showInterstitialEvent)) {
            InterstitialAdManager adManager = fragment.interstitialAdManager;
            // With no manager, AfterInterstitialFailed is launched in the view model's scope
            // instead of showing an ad.
            if (adManager == null) {
                MusicViewModel musicViewModel = fragment.getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(musicViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new AfterInterstitialFailed(musicViewModel).execute(continuation));
            } else {
                adManager.show();
            }
        } else if (Intrinsics.areEqual(musicEvent, PlaybackAction.showReviewEvent)) {
            // Each such event builds a new review manager, stores it on the fragment, then shows it.
            ReviewManager reviewManager = this.fragment.reviewManager = ReviewManagerFactory.create(this.fragment.requireContext());
            reviewManager.requestReviewFlow().addOnCompleteListener(task -> {
                // requireActivity would throw if the fragment had detached while the request ran.
                // The flow therefore launches only when the task succeeded and getActivity is
                // still non-null.
                if (task.isSuccessful() && fragment.getActivity() != null) {
                    reviewManager.launchReviewFlow(fragment.requireActivity(), task.getResult());
                }
            });
        } else if (musicEvent instanceof ShowExtraAdsEvent) {
            ShowExtraAdsEvent playbackSnapshot = (ShowExtraAdsEvent) musicEvent;
            String adNetwork = playbackSnapshot.adNetwork;
            NavController navController = (NavController) this.fragment.navController.getValue();
            Pair[] args = new Pair[3];
            Pair adNetworkArg = new Pair("adNetwork", adNetwork);
            args[0] = adNetworkArg;
            args[1] = new Pair("unitId", playbackSnapshot.unitId);
            // toArray with a zero-length String array returns a new String[] sized to the list;
            // two keywords give a two-element array, which bundleOf stores as a string array.
            Object[] emptyKeywords = new String[0];
            args[2] = new Pair("keywords", playbackSnapshot.keywords.toArray(emptyKeywords));
            // The bundle keys adNetwork, unitId and keywords are the argument names the
            // destination has to read.
            navController.navigate(R.id.extraAdsFragment, BundleKt.bundleOf(args), null);
        } else if (musicEvent instanceof PauseTrackEvent) {
            // Pauses the player; PlayTrackEvent plays a track.
            MusicFragmentBinding fragmentViewBinding = this.fragment.binding;
            Intrinsics.checkNotNull(fragmentViewBinding);
            fragmentViewBinding.player.pause();
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        MusicEventHandler musicEventHandler = (MusicEventHandler) this.create((MusicEvent) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        musicEventHandler.invokeSuspend(unit);
        return unit;
    }
}
