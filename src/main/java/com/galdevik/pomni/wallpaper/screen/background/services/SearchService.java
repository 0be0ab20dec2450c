/*
 * Each start launches syncSearchData in GlobalScope, which is not tied to the service. When the
 * job completes, whether it finished, failed or was cancelled, the service is stopped with that
 * start's id. onCreate injects appConfigSync before super.onCreate, so the field is set before any
 * start command.
 */
package com.galdevik.pomni.wallpaper.screen.background.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.config.SearchDataSync;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import services.SearchServiceInjector;

/**
 * Started service that downloads the search data (prefs searchUrl into prefs searchData) through
 * SearchDataSync.syncSearchData, then stops itself. Hilt injects it in onCreate, as Hilt's
 * generated service base does.
 */
public final class SearchService extends Service {
    @Inject
    public SearchDataSync appConfigSync;

    @Override
    public void onCreate() {
        ((SearchServiceInjector) new ServiceComponentManager(this).generatedComponent()).injectSearchService(this);
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> appConfigSync.syncSearchData((Continuation) continuation)).invokeOnCompletion(cause -> {
                    // stopSelf(startId) stops the service only when no newer start has arrived, so
                    // overlapping starts keep it running until the latest job ends.
                    stopSelf(startId);
                    return Unit.INSTANCE;
                });
        // If the process is killed, the system does not recreate the service to repeat the sync.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
