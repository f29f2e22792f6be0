package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

/** The app's Compose theme, around the migration modal's previews. */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}

/** The theme's colours as the game buttons read them (`AppTheme.colors`): the app's colours. */
object AppTheme {
    val colors: AppColors
        @Composable
        get() = appColors()
}

/** The buttons' text style (`CustomButtons.kt`): AppTypography's label style in white. */
object TextStyles {
    fun buttonText(): TextStyle = AppTypography.Instance.labelLarge.copy(color = Color.White)
}

/** The text styles of the app's Compose screens, in the app's fonts (res/font): AppTypography's family. */
object AppTextStyles {
    val fontFamily: FontFamily = AppTypography.Instance.createFontFamily()

    val bodyText = TextStyle(fontFamily = fontFamily, fontSize = 14.sp)

    val boldText = TextStyle(fontFamily = fontFamily, fontWeight = FontWeight.Bold, fontSize = 16.sp)

    val disclaimerText = TextStyle(fontFamily = fontFamily, fontSize = 12.sp)

    /** A font of res/font for AppTypography.java: javac cannot call Compose's Font(…), whose parameters are inline classes. */
    @JvmStatic
    fun font(resId: Int, weight: FontWeight): Font = Font(resId, weight)

    /** A text style for AppTypography.java, which cannot call TextStyle's constructor for the same reason. */
    @JvmStatic
    fun style(sizeSp: Int, weight: FontWeight, family: FontFamily, decoration: TextDecoration?): TextStyle =
        TextStyle(fontSize = sizeSp.sp, fontWeight = weight, fontFamily = family, textDecoration = decoration)
}
