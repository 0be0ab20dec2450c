package app.widget;

import com.galdevik.pomni.wallpaper.screen.background.ui.page.PageViewModel;

import basics.UnitValue;
import callables.PairFunction;
import continuation.Completion;
import ktx.Extensions;
import scopes.TaskScope;
import suspending.SuspendBlock;

/**
 * Same behaviour as ViewModelRefreshJob: launches PageLoadJob in the view model's scope and
 * returns immediately.
 */
public final class PageViewModelReload extends SuspendBlock implements PairFunction {

    public final PageViewModel viewModel;

    public PageViewModelReload(PageViewModel pageViewModel, Completion continuation) {
        super(2, continuation);
        this.viewModel = pageViewModel;
    }

    @Override
    public final Completion create(Object obj, Completion continuation) {
        return new PageViewModelReload(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PageViewModelReload) create((TaskScope) obj, (Completion) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure delivered on resume before launching the load.
        com.bumptech.glide.e_2.s0(obj);
        final PageViewModel target = viewModel;
        com.bumptech.glide.e_2.Y(Extensions.scopeOf(target), null, 0, new PageLoadJob(target, null), 3);
        return UnitValue.INSTANCE;
    }
}
