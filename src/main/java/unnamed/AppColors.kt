/*
 * Holds the palette that the Compose game and shop screens read. appColors resolves most entries
 * from colour resources on each composition, and gameOnboardingColors copies that palette but
 * switches the button backgrounds to the accent colours. Three entries, the section colour and the
 * two gradient ends, are private and are read only through accessor methods. Entries with fixed
 * ARGB defaults keep them unless a caller passes its own. The five that default to Unspecified
 * mean no colour until they are set, and appColors sets all five.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.teltelin.swagbucksmobile.R

/** The colours of the app's Compose game and shop screens, from res/values/colors.xml. */
class AppColors(
    val background: Color,
    val primary: Color,
    val textPrimary: Color,
    val primaryText: Color,
    val textSecondary: Color,
    val accent: Color,
    val disabledAccent: Color,
    val buttonBackground: Color,
    val buttonDisabledBackground: Color,
    val buttonContent: Color,
    val buttonText: Color,
    val success: Color,
    val error: Color,
    val progress: Color,
    val topBarBackground: Color,
    val selectedTabText: Color,
    val unselectedTabText: Color,
    private val section: Color,
    private val gradientStart: Color,
    private val gradientEnd: Color,
    val cardBackground: Color = Color(0xFF243B6B),
    val nextAwardBackground: Color = Color(0xFF2E7D32),
    val progressBar: Color = Color(0xFF4CAF50),
    val progressBarExpired: Color = Color(0xFF9E9E9E),
    val primaryDisabled: Color = Color.Unspecified,
    val selected: Color = Color.Unspecified,
    val textDisabled: Color = Color.Unspecified,
    val titleText: Color = Color.Unspecified,
    val textFieldContainer: Color = Color.Unspecified,
    val selectedBorder: Color = Color(0xFF34B266),
    val unselectedBorder: Color = Color(0xFFC4C4C4),
    val linkText: Color = Color(0xFF37BE81),
    val payoutText: Color = Color(0xFF37BE81),
) {
    /**
     * Because section is private, screens read the section background only through this method;
     * gameOnboardingColors copies the value through it as well.
     */
    fun sectionBackground(): Color = section

    /**
     * In the same way, the two onboarding gradient ends reach other code only through these
     * accessors.
     */
    fun onboardingGradientStart(): Color = gradientStart

    fun onboardingGradientEnd(): Color = gradientEnd
}

/**
 * This is Composable because colorResource reads the current composition's resources, and each
 * call builds a fresh AppColors. One resource can feed several entries, so changing its value
 * shifts all of them: C4C4C4 feeds six.
 */
@Composable
fun appColors(): AppColors = AppColors(
    background = colorResource(R.color.compose_theme_blue_dark),
    primary = colorResource(R.color.compose_deep_see_green),
    textPrimary = colorResource(R.color.pollpay_migration_modal_color_dark),
    primaryText = Color.White,
    textSecondary = colorResource(R.color.C4C4C4),
    accent = colorResource(R.color.game_earning_color),
    disabledAccent = colorResource(R.color.C4C4C4),
    buttonBackground = colorResource(R.color.compose_theme_color_button),
    buttonDisabledBackground = colorResource(R.color.C4C4C4),
    buttonContent = Color.White,
    buttonText = Color.White,
    success = colorResource(R.color.compose_emerald),
    error = colorResource(R.color.base_red),
    progress = colorResource(R.color.compose_emerald),
    topBarBackground = Color.White,
    selectedTabText = Color.White,
    unselectedTabText = colorResource(R.color.C4C4C4),
    section = colorResource(R.color.dark_bluee),
    gradientStart = colorResource(R.color.game_onboarding_gradient_start),
    gradientEnd = colorResource(R.color.game_onboarding_gradient_end),
    primaryDisabled = colorResource(R.color.C4C4C4),
    selected = colorResource(R.color.compose_deep_see_green),
    textDisabled = colorResource(R.color.C4C4C4),
    titleText = colorResource(R.color.pollpay_migration_modal_color_dark),
    textFieldContainer = colorResource(R.color.gray3),
)

/** The games onboarding's colours: the app's, with the onboarding's own button on white. */
@Composable
fun gameOnboardingColors(): AppColors {
    // Must run inside composition, since appColors resolves its colours from resources.
    val colors = appColors()
    // Copies every entry that appColors passes, except the two button backgrounds, which take the
    // accent and the disabled accent. The fixed-default entries, cardBackground through
    // payoutText, are not passed here, so they come from the constructor defaults just as they do
    // in appColors.
    return AppColors(
        background = colors.background,
        primary = colors.primary,
        textPrimary = colors.textPrimary,
        primaryText = colors.primaryText,
        textSecondary = colors.textSecondary,
        accent = colors.accent,
        disabledAccent = colors.disabledAccent,
        buttonBackground = colors.accent,
        buttonDisabledBackground = colors.disabledAccent,
        buttonContent = Color.White,
        buttonText = Color.White,
        success = colors.success,
        error = colors.error,
        progress = colors.progress,
        topBarBackground = colors.topBarBackground,
        selectedTabText = colors.selectedTabText,
        unselectedTabText = colors.unselectedTabText,
        section = colors.sectionBackground(),
        gradientStart = colors.onboardingGradientStart(),
        gradientEnd = colors.onboardingGradientEnd(),
        primaryDisabled = colors.primaryDisabled,
        selected = colors.selected,
        textDisabled = colors.textDisabled,
        titleText = colors.titleText,
        textFieldContainer = colors.textFieldContainer,
    )
}
