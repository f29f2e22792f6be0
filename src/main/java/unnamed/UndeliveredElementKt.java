/*
 * Runs an element-cleanup callback and keeps any failure it throws from escaping.
 * callUndeliveredElementCatching calls the callback. On failure it either wraps the throwable in a
 * new UndeliveredElementException or adds it as suppressed to an exception passed in.
 * callUndeliveredElement calls it with no prior exception and hands any result to the coroutine
 * exception handler for the context. bindCancellationFun packs the callback, element and context
 * into a CancellationHandler. That handler ignores the Throwable it receives and makes the same
 * call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.internal.UndeliveredElementException;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension("SMAP\nOnUndeliveredElement.kt\nKotlin\n*S Kotlin\n*F\n+ 1 OnUndeliveredElement.kt\nkotlinx/coroutines/internal/OnUndeliveredElementKt\n+ 2 Exceptions.kt\nkotlinx/coroutines/ExceptionsKt\n*L\n1#1,44:1\n75#2:45\n*S KotlinDebug\n*F\n+ 1 OnUndeliveredElement.kt\nkotlinx/coroutines/internal/OnUndeliveredElementKt\n*L\n22#1:45\n*E\n")
public final class UndeliveredElementKt {
    @NotNull
    public static final <E> Function1<Throwable, Unit> bindCancellationFun(@NotNull Function1<? super E, Unit> $this$bindCancellationFun, E element, @NotNull CoroutineContext context) {
        return new CancellationHandler<>($this$bindCancellationFun, element, context);
    }

    public static final <E> void callUndeliveredElement(@NotNull Function1<? super E, Unit> $this$callUndeliveredElement, E element, @NotNull CoroutineContext context) {
        // Passing null means any failure comes back as a new exception, and success comes back as
        // null.
        UndeliveredElementException ex = callUndeliveredElementCatching($this$callUndeliveredElement, element, null);
        if (ex != null) {
            CoroutineExceptionHandling.handleCoroutineException(context, ex);
        }
    }

    public static /* synthetic */ UndeliveredElementException callUndeliveredElementDefault(Function1 $this$callUndeliveredElementCatching, Object element, UndeliveredElementException $ex, int mask, Object obj) {
        // A mask with the bit of value 2 set means the caller left out ex, so ex becomes null. For
        // example, mask 2 gives null whatever ex was passed. The obj parameter is not read.
        if ((mask & 2) != 0) {
            $ex = null;
        }
        return callUndeliveredElementCatching($this$callUndeliveredElementCatching, element, $ex);
    }

    @NullableValue
    public static final <E> UndeliveredElementException callUndeliveredElementCatching(@NotNull Function1<? super E, Unit> $this$callUndeliveredElementCatching, E element, @NullableValue UndeliveredElementException ex) {
        try {
            $this$callUndeliveredElementCatching.invoke(element);
        } catch (Throwable e) {
            // A new wrapper is built when there is no earlier exception, or when the earlier one
            // already has this throwable as its cause. The message names the element through its
            // string form, and the ex passed in is not returned in that case.
            if (ex == null || ex.getCause() == e) {
                return new UndeliveredElementException("Exception in undelivered element handler for " + element, e);
            }
            // Otherwise the failure is attached to the existing exception, so failures from
            // several calls add up on one exception.
            ThrowableExtensions.addSuppressed(ex, e);
        }
        // With no failure, ex comes back unchanged, which is null when none was passed.
        return ex;
    }

    public static final class CancellationHandler<E> extends Lambda implements Function1 {
        final /* synthetic */ Function1<E, Unit> function;
        final /* synthetic */ E element;
        final /* synthetic */ CoroutineContext context;

        @Override
        public /* bridge */ /* synthetic */ Object invoke(Object obj) {
            invoke((Throwable) obj);
            // The Function1 contract needs a return value, so Unit is returned after the typed
            // call.
            return Unit.INSTANCE;
        }

        public final void invoke(@NotNull Throwable it) {
            // The cancellation cause is not used; only the stored callback, element and context
            // matter.
            UndeliveredElementKt.callUndeliveredElement(function, element, context);
        }

        CancellationHandler(Function1<? super E, Unit> $function, E $element, CoroutineContext $context) {
            // The 1 is the function's arity and matches the single Throwable argument.
            super(1);
            this.function = (Function1<E, Unit>) $function;
            this.element = $element;
            this.context = $context;
        }
    }
}
