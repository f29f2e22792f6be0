/*
 * Bundles fifteen text styles, the large, medium and small variants of display, headline, title,
 * body and label, each defaulting to a value from Bz2.a, so a caller can override only the styles
 * it needs through named arguments or copy.
 */
package unnamed

@ND0
data class Typography(
    val displayLarge: Rr2 = Bz2.a.d(),
    val displayMedium: Rr2 = Bz2.a.e(),
    val displaySmall: Rr2 = Bz2.a.f(),

    val headlineLarge: Rr2 = Bz2.a.g(),
    val headlineMedium: Rr2 = Bz2.a.h(),
    val headlineSmall: Rr2 = Bz2.a.i(),

    val titleLarge: Rr2 = Bz2.a.m(),
    val titleMedium: Rr2 = Bz2.a.n(),
    val titleSmall: Rr2 = Bz2.a.o(),

    val bodyLarge: Rr2 = Bz2.a.a(),
    val bodyMedium: Rr2 = Bz2.a.b(),
    val bodySmall: Rr2 = Bz2.a.c(),

    val labelLarge: Rr2 = Bz2.a.j(),
    val labelMedium: Rr2 = Bz2.a.k(),
    val labelSmall: Rr2 = Bz2.a.l(),
) {
    /**
     * Lists every style in declaration order; equals, hashCode and copy remain the data-class
     * ones.
     */
    override fun toString(): String {
        return "Typography(displayLarge=$displayLarge, displayMedium=$displayMedium,displaySmall=$displaySmall, " +
            "headlineLarge=$headlineLarge, headlineMedium=$headlineMedium, headlineSmall=$headlineSmall, " +
            "titleLarge=$titleLarge, titleMedium=$titleMedium, titleSmall=$titleSmall, bodyLarge=$bodyLarge, " +
            "bodyMedium=$bodyMedium, bodySmall=$bodySmall, labelLarge=$labelLarge, labelMedium=$labelMedium, " +
            "labelSmall=$labelSmall)"
    }
}
