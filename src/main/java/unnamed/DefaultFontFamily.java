/*
 * Stands for the default font family: it passes null to FontFamilyBase's constructor and prints as
 * FontFamily.Default.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

@FontFamilyAnnotation
public final class DefaultFontFamily extends FontFamilyBase {

    public DefaultFontFamily() {
        super(null);
    }

    @NotNull
    @Override
    public String toString() {
        return "FontFamily.Default";
    }
}
