/*
 * Helpers for flows backed by channels. They can return a flow as a ChannelFlow, adapt a collector
 * so that its emissions run in a given context, and run a suspending block without dispatch while
 * a thread context is installed for a while.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension("SMAP\nChannelFlow.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ChannelFlow.kt\nkotlinx/coroutines/flow/internal/ChannelFlowKt\n+ 2 CoroutineContext.kt\nkotlinx/coroutines/CoroutineContextKt\n*L\n1#1,245:1\n95#2,5:246\n*S KotlinDebug\n*F\n+ 1 ChannelFlow.kt\nkotlinx/coroutines/flow/internal/ChannelFlowKt\n*L\n226#1:246,5\n*E\n")
public final class ChannelFlowKt {
   public static final FlowCollector fuse(FlowCollector $this$fuse, CoroutineContext context) {
      return asSafeChannel($this$fuse, context);
   }

   @NotNull
   public static final <T> ChannelFlow<T> asChannelFlow(@NotNull Flow<? extends T> $this$asChannelFlow) {
      // A flow that is already a ChannelFlow is returned unchanged. Any other flow is wrapped,
      // with mask 14 leaving its other three constructor arguments at their defaults.
      ChannelFlow channelFlow = $this$asChannelFlow instanceof ChannelFlow ? (ChannelFlow)$this$asChannelFlow : null;
      return channelFlow == null ? new ChannelFlowOperatorImpl<>($this$asChannelFlow, null, 0, null, 14, null) : channelFlow;
   }

   @MaybeNull
   public static final <T, V> Object withContextUndispatched(@NotNull CoroutineContext newContext, V value, @NotNull Object countOrElement, @NotNull Function2<? super V, ? super Continuation<? super T>, ? extends Object> block, @NotNull Continuation<? super T> uCont) {
      StackFrameContinuation undispatchedCompletion = null;
      // The thread context goes in before the block runs, and the finally restores it even if the
      // block throws or suspends. The block runs on the calling thread, with a
      // StackFrameContinuation that wraps uCont under newContext.
      Object oldValue = ThreadContextKt.updateThreadContext(newContext, countOrElement);

      Object invokeResult;
      try {
         undispatchedCompletion = new StackFrameContinuation<>(uCont, newContext);
         invokeResult = ((Function2)TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2)).invoke(value, undispatchedCompletion);
      } finally {
         ThreadContextKt.restoreThreadContext(newContext, oldValue);
      }

      Object result = invokeResult;
      // When the block suspends, debug probes are told about uCont. Either way the raw result,
      // including the suspension marker, is returned.
      if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         DebugProbesKt.probeCoroutineSuspended(uCont);
      }
      return result;
   }

   public static Object withContextUndispatched$default(CoroutineContext newContext, Object value, Object countOrElement, Function2 block, Continuation uCont, int mask, Object marker) {
      // Mask bit 4 means countOrElement was left out, so it is worked out from newContext's thread
      // context elements.
      if ((mask & 4) != 0) {
         countOrElement = ThreadContextKt.threadContextElements(newContext);
      }

      return withContextUndispatched(newContext, value, countOrElement, block, uCont);
   }

   public static final <T> FlowCollector<T> asSafeChannel(FlowCollector<? super T> $this$asSafeChannel, CoroutineContext ctx) {
      // SendingCollector and NopCollector pass through as they are. Any other collector is wrapped
      // so that its emissions happen under ctx.
      if (!($this$asSafeChannel instanceof SendingCollector) && !($this$asSafeChannel instanceof NopCollector)) {
         return new UndispatchedContextCollector<>($this$asSafeChannel, ctx);
      } else {
         return (FlowCollector<T>)$this$asSafeChannel;
      }
   }
}
