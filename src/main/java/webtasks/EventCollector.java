/*
 * Runs as a two-argument suspend block that is called with each WebViewEvent and its continuation.
 * invoke builds a fresh instance through create, which stores the event, and then runs
 * invokeSuspend on that instance at once. invokeSuspend never suspends: the review request
 * finishes later on its listener, so the block returns Unit before any review appears.
 */
package webtasks;

import com.galdevik.pomni.wallpaper.screen.background.ui.web.WebFragment;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import web.WebViewEvent;

/**
 * Handles one WebViewEvent from WebViewModel: RequestReview requests an in-app review and launches
 * its flow once the review info arrives.
 */
public final class EventCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WebFragment fragment;
    public Object event;

    /**
     * The arity of 2 matches the event and continuation pair that invoke receives.
     */
    public EventCollector(WebFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        EventCollector coroutine = new EventCollector(fragment, completion);
        // The event is stored here and read by invokeSuspend.
        coroutine.event = value;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        // Any other event falls through to Unit with no effect.
        if (this.event instanceof WebViewEvent.RequestReview) {
            ReviewManager reviewManager = ReviewManagerFactory.create(fragment.requireContext());
            // The listener runs once the review info is ready, which can be after invokeSuspend
            // has returned. requireActivity is read at that point and throws if the fragment is no
            // longer attached by then.
            reviewManager.requestReviewFlow().addOnCompleteListener(task -> {
                // A failed request is dropped without launching anything.
                if (task.isSuccessful()) {
                    reviewManager.launchReviewFlow(fragment.requireActivity(), task.getResult());
                }
            });
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object event, Object completion) {
        EventCollector coroutine = (EventCollector) create(event, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
