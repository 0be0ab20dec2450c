package app.widget;

import com.galdevik.pomni.wallpaper.screen.background.ui.page.PageViewModel;

import basics.UnitValue;
import callables.PairFunction;
import continuation.Completion;
import ktx.Extensions;
import scopes.TaskScope;
import suspending.SuspendBlock;

/**
 * Suspend block that launches PageLoadJob in the view model's scope and completes at once, without
 * waiting for the load.
 */
public final class ViewModelRefreshJob extends SuspendBlock implements PairFunction {

    public final PageViewModel viewModel;

    public ViewModelRefreshJob(PageViewModel pageViewModel, Completion continuation) {
        super(2, continuation);
        this.viewModel = pageViewModel;
    }

    /**
     * Each run gets a fresh instance bound to the given continuation, so one instance is not
     * reused across launches.
     */
    @Override
    public final Completion create(Object obj, Completion continuation) {
        return new ViewModelRefreshJob(viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure, before any work is done.
        com.bumptech.glide.e_2.s0(obj);
        PageViewModel target = viewModel;
        com.bumptech.glide.e_2.Y(Extensions.scopeOf(target), null, 0, new PageLoadJob(target, null), 3);
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ViewModelRefreshJob) create((TaskScope) obj, (Completion) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }
}
