package com.galdevik.pomni.wallpaper.screen.background.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import androidx.core.view.GravityCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import app.browser.support.GeneratedActivityBase;
import app.routing.EmptyMainCoroutine;
import app.routing.DrawerStateHandler;
import app.routing.NavigationHandler;
import app.wallpaper.DispatchingProvider;

import com.galdevik.pomni.wallpaper.screen.background.R;
import com.galdevik.pomni.wallpaper.screen.background.helpers.LifecycleFlowCollector;
import com.galdevik.pomni.wallpaper.screen.background.services.SearchService;
import com.galdevik.pomni.wallpaper.screen.background.ui.search.SearchActivity;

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
    /** Opens SearchActivity; its RESULT_OK extras (title, type, url, extra) are routed like a drawer item. */
    private final ActivityResultLauncher<Intent> searchLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // Registered as a field, before the activity starts, as the result API requires.
                // Cancelled or empty results are ignored.
                Intent data = result.getData();
                if (result.getResultCode() == RESULT_OK && data != null) {
                    // false means a search result is pushed, not routed like the home page.
                    getViewModel().handleNavigation(false, data.getStringExtra("type"), data.getStringExtra("title"),
                            data.getStringExtra("url"), data.getStringExtra("extra"));
                }
            });

    public MainActivity() {
        super(1);
    }

    public final MainViewModel getViewModel() {
        // Created on first use, so the result callback and onCreate share one instance.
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
        // The toolbar's navigation icon opens the drawer from the start edge.
        binding.toolbar.setNavigationOnClickListener(view -> binding.drawerLayout.openDrawer(GravityCompat.START));
        DrawerStateHandler drawerSetup = new DrawerStateHandler(this, 1);
        // LiveData, so the drawer is rebuilt on each new value while the activity is started.
        getViewModel().drawerData.observe(this, drawerSetup::invoke);
        // Collected only while started. Events emitted with no collector are dropped, because the
        // flow has no replay.
        new LifecycleFlowCollector(this, FlowKt.onEach(getViewModel().events, new NavigationHandler(this, null)), new EmptyMainCoroutine(null));
        // The search data is downloaded in the background when search is on.
        if (isSearchEnabled()) {
            // Started on every onCreate, including after a configuration change.
            startService(new Intent(this, SearchService.class));
        }
    }

    private boolean isSearchEnabled() {
        // Read on each call, so the menu and the service follow the latest stored flag; a missing
        // key means off.
        return getSharedPreferences("config", MODE_PRIVATE).getBoolean("searchEnable", false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Settings is always in the menu; search only when it is on.
        getMenuInflater().inflate(R.menu.search_menu, menu);
        menu.findItem(R.id.action_search).setVisible(isSearchEnabled());
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_search) {
            searchLauncher.launch(new Intent(this, SearchActivity.class));
            return true;
        }
        if (item.getItemId() == R.id.action_setting) {
            // This uses the lazy controller, which needs the NavHost in place by this point.
            getNavController().navigate(R.id.settingFragment);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
