package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.teltelin.swagbucksmobile.R

/** The app's Compose theme, around the migration modal's previews. */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}

/** The text styles of the app's Compose screens, in the app's fonts (res/font). */
object AppTextStyles {
    val fontFamily = FontFamily(
        Font(R.font.app_font_regular),
        Font(R.font.app_font_bold, FontWeight.Bold)
    )

    val bodyText = TextStyle(fontFamily = fontFamily, fontSize = 14.sp)

    val boldText = TextStyle(fontFamily = fontFamily, fontWeight = FontWeight.Bold, fontSize = 16.sp)

    val disclaimerText = TextStyle(fontFamily = fontFamily, fontSize = 12.sp)
}
