/*
 * Created with a null completion by PageFragmentAction mode 1 after an interstitial fails to load
 * or show, and run through invoke, which builds a fresh copy via create and runs its body
 * directly.
 */
package app.widget;

import androidx.lifecycle.ViewModelKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import com.galdevik.pomni.wallpaper.screen.background.ui.page.PageViewModel;


/**
 * Suspend block that launches PageActionLauncher (the tapped widget's action) in the view
 * model's scope and completes at once, without waiting for the action.
 */
public final class FailedAdPendingActionJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PageViewModel viewModel;

    public FailedAdPendingActionJob(PageViewModel pageViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = pageViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FailedAdPendingActionJob(viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        PageViewModel target = viewModel;
        // The launch uses viewModelScope rather than the scope passed to invoke.
        // PageActionLauncher is therefore not a child of this block and is cancelled only along
        // with the view model.
        BuildersKt.launch(ViewModelKt.getViewModelScope(target), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PageActionLauncher(target));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast here; the body never reads it.
        return ((FailedAdPendingActionJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
