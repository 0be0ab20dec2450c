/*
 * Started from PageStateHandler when SHOW_INTERSTITIAL finds no helper, and from
 * PageFragmentAction mode 0 after an ad is hidden. In both cases it only starts
 * PageActionLauncher. Each instance is created with a null completion and copied by create on
 * every invoke.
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
 * Same behaviour as FailedAdPendingActionJob: launches PageActionLauncher (the tapped widget's action)
 * in the view model's scope and returns immediately.
 */
public final class PendingActionJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PageViewModel viewModel;

    public PendingActionJob(PageViewModel pageViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = pageViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PendingActionJob(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PendingActionJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        final PageViewModel target = viewModel;
        // The launch targets viewModelScope, so the action is cancelled with the view model rather
        // than with the scope that ran this block.
        BuildersKt.launch(ViewModelKt.getViewModelScope(target), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PageActionLauncher(target));
        return Unit.INSTANCE;
    }
}
