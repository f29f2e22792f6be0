package unnamed;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * A callable part of the reflection hierarchy.
 */
public interface Callable2<R> extends ReflectiveBase {

    /**
     * Parameters of this callable.
     */
    @NotNull
    List<CallableParameter> getParameters();

    /**
     * Invokes this callable with the given positional arguments and returns the result.
     */
    R call(@NotNull Object... args);

    /**
     * Invokes this callable with the arguments mapped to their parameters and returns the result.
     */
    R callBy(@NotNull Map<CallableParameter, ? extends Object> args);

    /**
     * The name of this callable.
     */
    @NotNull
    String getName();

    /**
     * The return type of this callable.
     */
    @NotNull
    CallableReturnType getReturnType();

    /**
     * Type parameters declared on this callable.
     */
    @NotNull
    List<CallableTypeParameter> getTypeParameters();

    /**
     * The visibility of this callable, or `null` if it is unknown.
     */
    @Nullable
    CallableVisibility getVisibility();

    /**
     * `true` if this callable is a `final` callable.
     */
    boolean isFinal();

    /**
     * `true` if this callable is an `open` callable.
     */
    boolean isOpen();

    /**
     * `true` if this callable is `abstract`.
     */
    boolean isAbstract();

    /**
     * `true` if this function is a `suspend` function.
     */
    boolean isSuspend();

    /**
     * Holds only empty static methods, so calling any of them has no effect. They differ only in
     * name and in the annotations they carry.
     */
    final class CallableKt {
        @OptIn
        public static void noopDefault(){}

        public static void noopBaseline(){}

        public static void noopCompat(){}

        /**
         * This method and the next four have identical empty bodies and the same version
         * annotation.
         */
        @SinceVersion(version = "1.1")
        public static void noopVersion11Start(){}

        @SinceVersion(version = "1.1")
        public static void noopVersion11Extra(){}

        @SinceVersion(version = "1.1")
        public static void noopVersion11Alt(){}

        @SinceVersion(version = "1.1")
        public static void noopVersion11Beta(){}

        @SinceVersion(version = "1.1")
        public static void noopVersion11Legacy(){}

        /**
         * This is the only method marked with the later version, and it also does nothing.
         */
        @SinceVersion(version = "1.3")
        public static void noopVersion13(){}

    }

}
