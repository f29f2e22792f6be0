package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The app's fonts (res/font), as the game screens name them: AppTypography's family. */
object AppFonts {
    val fontFamily: FontFamily = AppTypography.Instance.createFontFamily()
}

/** The text styles the game screens read by name. */
object AppStyles {
    val typography = GameTabTypography()
}

class GameTabTypography(
    val tabLabel: TextStyle = TextStyle(
        fontFamily = AppFonts.fontFamily,
        fontWeight = FontWeight.Bold,
        fontSize = 14.sp
    )
)
