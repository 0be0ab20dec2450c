package com.galdevik.pomni.wallpaper.screen.background.ui.main;

import android.os.Bundle;

import androidx.core.view.GravityCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import app.browser.support.GeneratedActivityBase;
import app.routing.DrawerSetupCoroutine;
import app.routing.DrawerStateHandler;
import app.routing.NavigationHandler;
import app.wallpaper.DispatchingProvider;

import com.galdevik.pomni.wallpaper.screen.background.helpers.LifecycleFlowCollector;

import databinding.MainBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The main screen: a toolbar, the drawer built from the config, and the NavHost that every page
 * type opens in. Navigation requests arrive as MainViewModel events.
 */
public final class MainActivity extends GeneratedActivityBase {
    public MainBinding binding;
    /** Looked up on first use, once the NavHost has set its controller on R.id.fragment. */
    private final Lazy navController = LazyKt.lazy(new DispatchingProvider(this, 7));
    private MainViewModel viewModel;

    public MainActivity() {
        super(1);
    }

    public final MainViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(MainViewModel.class);
        }
        return viewModel;
    }

    public final NavController getNavController() {
        return (NavController) navController.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Page screens set their titles on the support action bar.
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(view -> binding.drawerLayout.openDrawer(GravityCompat.START));
        DrawerStateHandler drawerSetup = new DrawerStateHandler(this, 1);
        getViewModel().drawerData.observe(this, drawerSetup::invoke);
        new LifecycleFlowCollector(this, FlowKt.onEach(getViewModel().events, new NavigationHandler(this, null)), new DrawerSetupCoroutine(null));
    }
}
