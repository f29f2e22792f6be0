package unnamed;

import com.teltelin.swagbucksmobile.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class AppTypography {

    public static final int BASE_INDEX = 0;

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

    /**
     * Maps each FontWeight to one font resource. A style's weight selects the matching file: Bold,
     * ExtraBold, Normal and SemiBold come from the app_font files, while Light, Medium and Thin
     * come from the roboto files. A weight not listed here falls back to whatever the font system
     * picks.
     */
    @NotNull
    public final FontFamily createFontFamily() {
        return FontFamilies.of(ResourceFonts.font(R.font.app_font_bold, FontWeight.Companion.getBold(), 0, 0, 12, null), ResourceFonts.font(R.font.app_font_extrabold, FontWeight.Companion.getExtraBold(), 0, 0, 12, null), ResourceFonts.font(R.font.app_font_regular, FontWeight.Companion.getNormal(), 0, 0, 12, null), ResourceFonts.font(R.font.app_font_semibold, FontWeight.Companion.getSemiBold(), 0, 0, 12, null), ResourceFonts.font(R.font.roboto_light, FontWeight.Companion.getLight(), 0, 0, 12, null), ResourceFonts.font(R.font.roboto_medium, FontWeight.Companion.getMedium(), 0, 0, 12, null), ResourceFonts.font(R.font.roboto_thin, FontWeight.Companion.getThin(), 0, 0, 12, null));
    }

    /**
     * The getters hand out the shared static objects, so every caller receives the same TextStyle
     * instance.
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
        // Static initializers run in textual order, so Instance must stay declared above this
        // block. If it were null here, each createFontFamily call would throw
        // NullPointerException.
        FontFamily displayLargeFamily = Instance.createFontFamily();
        // Display sizes step down 40, 32 and 24 sp, all ExtraBold.
        displayLarge = new TextStyle(0L, TextUnits.sp(40), FontWeight.Companion.getExtraBold(), null, null, displayLargeFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777177, null);
        FontFamily displayMediumFamily = Instance.createFontFamily();
        displayMedium = new TextStyle(0L, TextUnits.sp(32), FontWeight.Companion.getExtraBold(), null, null, displayMediumFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777177, null);
        FontFamily displaySmallFamily = Instance.createFontFamily();
        displaySmall = new TextStyle(0L, TextUnits.sp(24), FontWeight.Companion.getExtraBold(), null, null, displaySmallFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777177, null);
        FontFamily headlineLargeFamily = Instance.createFontFamily();
        // headlineLarge is SemiBold, while headlineMedium and headlineSmall are ExtraBold.
        headlineLarge = new TextStyle(0L, TextUnits.sp(20), FontWeight.Companion.getSemiBold(), null, null, headlineLargeFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777177, null);
        FontFamily headlineMediumFamily = Instance.createFontFamily();
        headlineMedium = new TextStyle(0L, TextUnits.sp(18), FontWeight.Companion.getExtraBold(), null, null, headlineMediumFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777177, null);
        FontFamily headlineSmallFamily = Instance.createFontFamily();
        headlineSmall = new TextStyle(0L, TextUnits.sp(16), FontWeight.Companion.getExtraBold(), null, null, headlineSmallFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777177, null);
        FontFamily titleLargeFamily = Instance.createFontFamily();
        titleLarge = new TextStyle(0L, TextUnits.sp(18), FontWeight.Companion.getBold(), null, null, titleLargeFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777177, null);
        FontFamily titleMediumFamily = Instance.createFontFamily();
        // Sizes do not follow name order. titleMedium is 15 sp but titleSmall is 16 sp, so check
        // the value rather than relying on the suffix.
        titleMedium = new TextStyle(0L, TextUnits.sp(15), FontWeight.Companion.getBold(), null, null, titleMediumFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777177, null);
        FontFamily titleSmallFamily = Instance.createFontFamily();
        titleSmall = new TextStyle(0L, TextUnits.sp(16), FontWeight.Companion.getNormal(), null, null, titleSmallFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777177, null);
        FontFamily bodyLargeFamily = Instance.createFontFamily();
        bodyLarge = new TextStyle(0L, TextUnits.sp(14), FontWeight.Companion.getBold(), null, null, bodyLargeFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777177, null);
        FontFamily bodyMediumFamily = Instance.createFontFamily();
        bodyMedium = new TextStyle(0L, TextUnits.sp(14), FontWeight.Companion.getNormal(), null, null, bodyMediumFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777177, null);
        FontFamily bodySmallFamily = Instance.createFontFamily();
        // bodySmall is 16 sp, larger than bodyLarge and bodyMedium at 14 sp.
        bodySmall = new TextStyle(0L, TextUnits.sp(16), FontWeight.Companion.getNormal(), null, null, bodySmallFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777177, null);
        FontFamily labelLargeFamily = Instance.createFontFamily();
        labelLarge = new TextStyle(0L, TextUnits.sp(16), FontWeight.Companion.getBold(), null, null, labelLargeFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777177, null);
        FontFamily labelMediumFamily = Instance.createFontFamily();
        labelMedium = new TextStyle(0L, TextUnits.sp(14), FontWeight.Companion.getNormal(), null, null, labelMediumFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777177, null);
        FontFamily labelSmallFamily = Instance.createFontFamily();
        labelSmall = new TextStyle(0L, TextUnits.sp(12), FontWeight.Companion.getNormal(), null, null, labelSmallFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777177, null);
        FontFamily captionLargeFamily = Instance.createFontFamily();
        captionLarge = new TextStyle(0L, TextUnits.sp(16), FontWeight.Companion.getBold(), null, null, captionLargeFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777177, null);
        FontFamily captionSmallFamily = Instance.createFontFamily();
        captionSmall = new TextStyle(0L, TextUnits.sp(14), FontWeight.Companion.getBold(), null, null, captionSmallFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777177, null);
        FontFamily subtitleFamily = Instance.createFontFamily();
        // subtitle and overline are the only styles that pass a TextDecoration, so both render
        // underlined.
        subtitle = new TextStyle(0L, TextUnits.sp(16), FontWeight.Companion.getNormal(), null, null, subtitleFamily, null, 0L, null, null, null, 0L, TextDecoration.Companion.getUnderline(), null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16773081, null);
        FontFamily overlineFamily = Instance.createFontFamily();
        overline = new TextStyle(0L, TextUnits.sp(14), FontWeight.Companion.getBold(), null, null, overlineFamily, null, 0L, null, null, null, 0L, TextDecoration.Companion.getUnderline(), null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16773081, null);
    }
}
