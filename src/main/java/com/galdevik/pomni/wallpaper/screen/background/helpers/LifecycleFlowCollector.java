/*
 * Holds a flow, a block and the current Job. The constructor registers a FlowLifecycleObserver on
 * the owner's lifecycle, which sets and clears job as the owner starts and stops.
 */
package com.galdevik.pomni.wallpaper.screen.background.helpers;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;

public final class LifecycleFlowCollector {
  public final Flow flow;
  public final Function2 block;
  public Job job;

  public LifecycleFlowCollector(LifecycleOwner lifecycleOwner, Flow flow, Function2 block) {
    this.flow = flow;
    this.block = block;
    lifecycleOwner.getLifecycle().addObserver(new FlowLifecycleObserver(this));
  }
}
