/*
 * A coroutine that also acts as a broadcast channel. Sending, trySend, offer, subscribing and
 * close handlers are all passed on to the wrapped _channel. The coroutine's own lifecycle drives
 * that channel: normal completion closes it with no cause, and cancellation cancels the channel
 * before cancelling the coroutine. Closing through this object also calls start(), so a coroutine
 * created inactive begins running once its channel is closed.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.JobCancellationException;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension("SMAP\nBroadcast.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Broadcast.kt\nkotlinx/coroutines/channels/BroadcastCoroutine\n+ 2 JobSupport.kt\nkotlinx/coroutines/JobSupport\n*L\n1#1,202:1\n706#2,2:203\n706#2,2:205\n*S KotlinDebug\n*F\n+ 1 Broadcast.kt\nkotlinx/coroutines/channels/BroadcastCoroutine\n*L\n152#1:203,2\n157#1:205,2\n*E\n")
public class BroadcastCoroutine<E> extends AbstractCoroutine<Unit> implements ProducerScope<E>, BroadcastChannel<E> {
   @NotNull
   public final BroadcastChannel<E> _channel;

   /**
    * When active is false the coroutine is created without running and needs start() or close() to
    * begin. The Job found in parentContext, if any, is attached only after _channel is assigned.
    */
   public BroadcastCoroutine(@NotNull CoroutineContext parentContext, @NotNull BroadcastChannel<E> _channel, boolean active) {
      super(parentContext, false, active);
      this._channel = _channel;
      this.initParentJob(parentContext.get(Job.Key));
   }

   @Override
   @MaybeNull
   public Object send(E element, @NotNull Continuation<? super Unit> $completion) {
      return this.get_channel().send(element, $completion);
   }

   @Override
   public boolean close(@MaybeNull Throwable cause) {
      // The returned flag is the channel's own close result. start() runs afterwards, whatever
      // that result is.
      boolean cancelled = this.get_channel().close(cause);
      this.start();
      return cancelled;
   }

   @Override
   public boolean isClosedForSend() {
      return this.get_channel().isClosedForSend();
   }

   @Override
   public void onCancelled(@NotNull Throwable cause, boolean handled) {
      // Closing the channel with the cause delivers the failure to subscribers. If the channel was
      // already closed and no one handled the cause, the cause goes to the context's exception
      // handler so that it is not lost.
      if (!this.get_channel().close(cause) && !handled) {
         CoroutineExceptionHandlerKt.handleCoroutineException(this.getContext(), cause);
      }

   }

   @NotNull
   public final BroadcastChannel<E> get_channel() {
      return this._channel;
   }

   @Override
   public void onCompleted(@NotNull Unit unit) {
      // Completion closes the channel with no cause. Mask 1 makes the cause take its default
      // value.
      SendChannel.DefaultImpls.close$default(this.get_channel(), null, 1, null);
   }

   @Override
   @KotlinDeprecated(
      level = DeprecationLevel.HIDDEN,
      message = "Since 1.2.0, binary compatibility with versions <= 1.1.x"
   )
   public final boolean cancel(Throwable cause) {
      // A null cause is replaced by a JobCancellationException that refers to this job. This
      // overload always reports true.
      this.cancelInternal(cause != null ? cause : new JobCancellationException(JobSupport.cancellationExceptionMessage(this), null, this));
      return true;
   }

   @Override
   public final void cancel(@MaybeNull CancellationException cause) {
      // A null cause gets the same default JobCancellationException as the hidden overload above.
      if (cause == null) {
         Throwable defaultCause = new JobCancellationException(JobSupport.cancellationExceptionMessage(this), null, this);
         this.cancelInternal(defaultCause);
      } else {
         this.cancelInternal(cause);
      }
   }

   @Override
   @NotNull
   public SendChannel<E> getChannel() {
      // The producer body sends through this object, so its sends reach _channel through the
      // methods here.
      return this;
   }

   @Override
   public boolean isActive() {
      return super.isActive();
   }

   @Override
   public void cancelInternal(@NotNull Throwable cause) {
      // The channel is cancelled first and the coroutine second, both with the same
      // CancellationException built from cause.
      CancellationException exception = JobSupport.toCancellationException$default(this, cause, null, 1, null);
      this.get_channel().cancel(exception);
      this.cancelCoroutine(exception);
   }

   @Override
   @KotlinDeprecated(
      level = DeprecationLevel.ERROR,
      message = "Deprecated in the favour of 'trySend' method",
      replaceWith = @ReplaceWith(
   expression = "trySend(element).isSuccess",
   imports = {}
)
   )
   public boolean offer(E element) {
      return this.get_channel().offer(element);
   }

   @Override
   @NotNull
   public SelectClause2<E, SendChannel<E>> getOnSend() {
      return this.get_channel().getOnSend();
   }

   @Override
   @NotNull
   public ReceiveChannel<E> openSubscription() {
      return this.get_channel().openSubscription();
   }

   @Override
   public void invokeOnClose(@NotNull Function1<? super Throwable, Unit> handler) {
      this.get_channel().invokeOnClose(handler);
   }

   @Override
   @NotNull
   public Object trySend(E value) {
      return this.get_channel().trySend(value);
   }
}
