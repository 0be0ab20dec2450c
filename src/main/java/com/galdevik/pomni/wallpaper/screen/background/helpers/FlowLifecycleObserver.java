/*
 * Lifecycle observer that manages the Job stored on its LifecycleFlowCollector. On ON_START it
 * launches a FlowCollectCoroutine in the owner's lifecycleScope, and on ON_STOP it cancels that
 * job; other events do nothing.
 */
package com.galdevik.pomni.wallpaper.screen.background.helpers;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;


/**
 * Starts collecting when the owner starts and cancels the collection when it stops.
 */
final class FlowLifecycleObserver implements LifecycleEventObserver {
  public final LifecycleFlowCollector collector;

  public FlowLifecycleObserver(LifecycleFlowCollector collector) {
    this.collector = collector;
  }

  @Override
  public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
    switch (event) {
      case ON_START:
        // Launched in lifecycleScope, so the job is also cancelled when the owner is destroyed;
        // each stop-then-start cycle launches a new coroutine.
        collector.job = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(source), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FlowCollectCoroutine(collector, null));
        break;
      case ON_STOP:
        Job job = collector.job;
        if (job != null) {
          job.cancel(null);
        }

        // Cleared so that a later ON_STOP with no start before it finds null and skips cancel.
        collector.job = null;
      default:
    }
  }
}
