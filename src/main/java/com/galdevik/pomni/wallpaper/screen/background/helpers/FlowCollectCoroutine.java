/*
 * A resumable block with two states in label. State 0 starts collecting collector.flow, handing
 * each value and its continuation to collector.block. If collect suspends, the suspended marker is
 * returned, and a later resume enters state 1, which only rethrows a failure before ending with
 * Unit.
 */
package com.galdevik.pomni.wallpaper.screen.background.helpers;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Suspend block launched on each start: collects the collector's flow and hands every value to
 * its block. It ends only when the flow completes or the job is cancelled on stop.
 */
final class FlowCollectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final LifecycleFlowCollector collector;
  public int label;

  public FlowCollectCoroutine(LifecycleFlowCollector collector, Continuation continuation) {
    super(2, continuation);
    this.collector = collector;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    // A fresh instance per launch starts at label 0; the value argument is not used.
    return new FlowCollectCoroutine(collector, continuation);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
    switch (label) {
      case 0:
        ResultKt.throwOnFailure(result);
        // Set before collecting so that the resume after a suspension enters case 1 instead of
        // starting another collection.
        label = 1;
        if (collector.flow.collect((value, continuation) -> collector.block.invoke(value, continuation), this) == suspended) {
          return suspended;
        }
        break;
      case 1:
        ResultKt.throwOnFailure(result);
        break;
      default:
        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }
    return Unit.INSTANCE;
  }

  @Override
  public final Object invoke(Object value, Object continuation) {
    // Creates a new instance and runs it at once with Unit as the first result.
    return ((FlowCollectCoroutine) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }
}
