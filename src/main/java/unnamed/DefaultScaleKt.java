package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Holds one shared fY, built once at class load by hY.a with both factors at 1.0.
 */
public final class DefaultScaleKt {
@NotNull
public static final fY defaultScale = hY.a(1.0F, 1.0F);

@NotNull
public static final fY getDefaultScale() {
    return defaultScale;
}
}
