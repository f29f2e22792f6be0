/*
 * Builds a fixed table of Compose TextStyles once, in the static initializer, and exposes each one
 * through a static field and a matching getter on the singleton Instance. Each style comes from
 * AppTextStyles.style, given a number, a FontWeight, its own FontFamily from createFontFamily, and
 * either no decoration or an underline. createFontFamily groups seven font resources by weight, so
 * a style's weight chooses which font file is drawn. Nothing is reassigned after class
 * initialization, so every reader shares the same style objects.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;
import com.teltelin.swagbucksmobile.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class AppTypography {

    public static final int BASE_INDEX = 0;

    /**
     * Static initializers run in textual order, so this is assigned before the static block below
     * calls createFontFamily through it. Moving this declaration after the block would leave
     * Instance null there and make class initialization fail.
     */
    @NotNull
    public static final AppTypography Instance = new AppTypography();
    @NotNull
    public static final TextStyle displayLarge;
    @NotNull
    public static final TextStyle displayMedium;
    @NotNull
    public static final TextStyle displaySmall;
    @NotNull
    public static final TextStyle headlineLarge;
    @NotNull
    public static final TextStyle headlineMedium;
    @NotNull
    public static final TextStyle headlineSmall;
    @NotNull
    public static final TextStyle titleLarge;
    @NotNull
    public static final TextStyle titleMedium;
    @NotNull
    public static final TextStyle titleSmall;
    @NotNull
    public static final TextStyle bodyLarge;
    @NotNull
    public static final TextStyle bodyMedium;
    @NotNull
    public static final TextStyle bodySmall;
    @NotNull
    public static final TextStyle labelLarge;
    @NotNull
    public static final TextStyle labelMedium;
    @NotNull
    public static final TextStyle labelSmall;
    @NotNull
    public static final TextStyle captionLarge;
    @NotNull
    public static final TextStyle captionSmall;
    @NotNull
    public static final TextStyle subtitle;
    @NotNull
    public static final TextStyle overline;

    @NotNull
    public final FontFamily createFontFamily() {
        return FontFamilyKt.FontFamily(AppTextStyles.font(R.font.app_font_bold, FontWeight.Companion.getBold()), AppTextStyles.font(R.font.app_font_extrabold, FontWeight.Companion.getExtraBold()), AppTextStyles.font(R.font.app_font_regular, FontWeight.Companion.getNormal()), AppTextStyles.font(R.font.app_font_semibold, FontWeight.Companion.getSemiBold()), AppTextStyles.font(R.font.roboto_light, FontWeight.Companion.getLight()), AppTextStyles.font(R.font.roboto_medium, FontWeight.Companion.getMedium()), AppTextStyles.font(R.font.roboto_thin, FontWeight.Companion.getThin()));
    }

    /**
     * The getters return the shared static instances built in the static block, not new objects.
     */
    @NotNull
    public final TextStyle getDisplayLarge() {
        return displayLarge;
    }

    @NotNull
    public final TextStyle getDisplayMedium() {
        return displayMedium;
    }

    @NotNull
    public final TextStyle getDisplaySmall() {
        return displaySmall;
    }

    @NotNull
    public final TextStyle getHeadlineLarge() {
        return headlineLarge;
    }

    @NotNull
    public final TextStyle getHeadlineMedium() {
        return headlineMedium;
    }

    @NotNull
    public final TextStyle getHeadlineSmall() {
        return headlineSmall;
    }

    @NotNull
    public final TextStyle getTitleLarge() {
        return titleLarge;
    }

    @NotNull
    public final TextStyle getTitleMedium() {
        return titleMedium;
    }

    @NotNull
    public final TextStyle getTitleSmall() {
        return titleSmall;
    }

    @NotNull
    public final TextStyle getBodyLarge() {
        return bodyLarge;
    }

    @NotNull
    public final TextStyle getBodyMedium() {
        return bodyMedium;
    }

    @NotNull
    public final TextStyle getBodySmall() {
        return bodySmall;
    }

    @NotNull
    public final TextStyle getLabelLarge() {
        return labelLarge;
    }

    @NotNull
    public final TextStyle getLabelMedium() {
        return labelMedium;
    }

    @NotNull
    public final TextStyle getLabelSmall() {
        return labelSmall;
    }

    @NotNull
    public final TextStyle getCaptionLarge() {
        return captionLarge;
    }

    @NotNull
    public final TextStyle getCaptionSmall() {
        return captionSmall;
    }

    @NotNull
    public final TextStyle getSubtitle() {
        return subtitle;
    }

    @NotNull
    public final TextStyle getOverline() {
        return overline;
    }

    static {
        // A fresh family is built for every style, nineteen in all, so no two styles share a
        // FontFamily instance. Each pair of lines repeats this pattern with a different number and
        // weight.
        FontFamily displayLargeFamily = Instance.createFontFamily();
        // The last argument is the text decoration; null means none, and only subtitle and
        // overline below pass an underline.
        displayLarge = AppTextStyles.style(40, FontWeight.Companion.getExtraBold(), displayLargeFamily, null);
        FontFamily displayMediumFamily = Instance.createFontFamily();
        displayMedium = AppTextStyles.style(32, FontWeight.Companion.getExtraBold(), displayMediumFamily, null);
        FontFamily displaySmallFamily = Instance.createFontFamily();
        displaySmall = AppTextStyles.style(24, FontWeight.Companion.getExtraBold(), displaySmallFamily, null);
        FontFamily headlineLargeFamily = Instance.createFontFamily();
        // headlineLarge is the only SemiBold style, while the medium and small headlines below use
        // ExtraBold.
        headlineLarge = AppTextStyles.style(20, FontWeight.Companion.getSemiBold(), headlineLargeFamily, null);
        FontFamily headlineMediumFamily = Instance.createFontFamily();
        headlineMedium = AppTextStyles.style(18, FontWeight.Companion.getExtraBold(), headlineMediumFamily, null);
        FontFamily headlineSmallFamily = Instance.createFontFamily();
        headlineSmall = AppTextStyles.style(16, FontWeight.Companion.getExtraBold(), headlineSmallFamily, null);
        FontFamily titleLargeFamily = Instance.createFontFamily();
        titleLarge = AppTextStyles.style(18, FontWeight.Companion.getBold(), titleLargeFamily, null);
        FontFamily titleMediumFamily = Instance.createFontFamily();
        titleMedium = AppTextStyles.style(15, FontWeight.Companion.getBold(), titleMediumFamily, null);
        FontFamily titleSmallFamily = Instance.createFontFamily();
        // titleSmall passes 16, more than titleMedium's 15, so the Large, Medium and Small names
        // do not order the numbers; compare values, not names, when picking a style.
        titleSmall = AppTextStyles.style(16, FontWeight.Companion.getNormal(), titleSmallFamily, null);
        FontFamily bodyLargeFamily = Instance.createFontFamily();
        bodyLarge = AppTextStyles.style(14, FontWeight.Companion.getBold(), bodyLargeFamily, null);
        FontFamily bodyMediumFamily = Instance.createFontFamily();
        bodyMedium = AppTextStyles.style(14, FontWeight.Companion.getNormal(), bodyMediumFamily, null);
        FontFamily bodySmallFamily = Instance.createFontFamily();
        // bodySmall passes the same arguments as titleSmall, so editing one of these lines does
        // not change the other.
        bodySmall = AppTextStyles.style(16, FontWeight.Companion.getNormal(), bodySmallFamily, null);
        FontFamily labelLargeFamily = Instance.createFontFamily();
        labelLarge = AppTextStyles.style(16, FontWeight.Companion.getBold(), labelLargeFamily, null);
        FontFamily labelMediumFamily = Instance.createFontFamily();
        // labelMedium repeats bodyMedium's arguments, and captionSmall below repeats bodyLarge's.
        labelMedium = AppTextStyles.style(14, FontWeight.Companion.getNormal(), labelMediumFamily, null);
        FontFamily labelSmallFamily = Instance.createFontFamily();
        labelSmall = AppTextStyles.style(12, FontWeight.Companion.getNormal(), labelSmallFamily, null);
        FontFamily captionLargeFamily = Instance.createFontFamily();
        // captionLarge passes the same arguments as labelLarge.
        captionLarge = AppTextStyles.style(16, FontWeight.Companion.getBold(), captionLargeFamily, null);
        FontFamily captionSmallFamily = Instance.createFontFamily();
        captionSmall = AppTextStyles.style(14, FontWeight.Companion.getBold(), captionSmallFamily, null);
        FontFamily subtitleFamily = Instance.createFontFamily();
        // subtitle is titleSmall's arguments plus an underline; overline below is likewise
        // captionSmall's plus an underline.
        subtitle = AppTextStyles.style(16, FontWeight.Companion.getNormal(), subtitleFamily, TextDecoration.Companion.getUnderline());
        FontFamily overlineFamily = Instance.createFontFamily();
        overline = AppTextStyles.style(14, FontWeight.Companion.getBold(), overlineFamily, TextDecoration.Companion.getUnderline());
    }
}
