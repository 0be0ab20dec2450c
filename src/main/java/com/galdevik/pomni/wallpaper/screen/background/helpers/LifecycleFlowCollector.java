package com.galdevik.pomni.wallpaper.screen.background.helpers;

import androidx.lifecycle.LifecycleOwner;

import sc.v0_2;

/**
 * Registers its observer in the constructor, so it follows the owner's lifecycle from creation.
 * job is set on start and cleared on stop.
 */
public final class LifecycleFlowCollector {
  public final kotlinx.coroutines.flow.h_2 flow;
  public final ic.e_2 block;
  public v0_2 job;

  public LifecycleFlowCollector(LifecycleOwner lifecycleOwner, kotlinx.coroutines.flow.l_2 flow, ic.e_2 block) {
    this.flow = flow;
    this.block = block;
    lifecycleOwner.getLifecycle().a(new FlowLifecycleObserver(this));
  }
}
