package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** A section's heading or body line on the game pages, in the app's font and text colour. */
@Composable
fun BodyText(
    text: String,
    fontSize: TextUnit = 16.sp,
    fontWeight: FontWeight = FontWeight.W600,
    modifier: Modifier = Modifier
) {
    Text(
        text = text,
        modifier = modifier,
        color = appColors().primaryText,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontFamily = AppFonts.fontFamily
    )
}

/** BodyText for styled text (links, bold and such from HTML). */
@Composable
fun BodyAnnotatedText(
    text: AnnotatedString,
    fontSize: TextUnit = 16.sp,
    fontWeight: FontWeight = FontWeight.W600
) {
    Text(
        text = text,
        color = appColors().primaryText,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontFamily = AppFonts.fontFamily
    )
}

/** A small secondary line, such as a progress count. */
@Composable
fun CaptionText(text: String, fontSize: TextUnit = 12.sp) {
    Text(
        text = text,
        color = appColors().textSecondary,
        fontSize = fontSize,
        fontFamily = AppFonts.fontFamily
    )
}

/** Text in the style the caller gives whole (the game cards' amounts). */
@Composable
fun AppText(text: String, style: TextStyle, modifier: Modifier = Modifier) {
    Text(text = text, modifier = modifier, style = style)
}

/** Text whose colour, size, weight and font the caller gives. */
@Composable
fun StyledText(
    text: String,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    textAlign: TextAlign? = null
) {
    Text(
        text = text,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        textAlign = textAlign
    )
}

/** StyledText for styled text. */
@Composable
fun StyledAnnotatedText(
    text: AnnotatedString,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontFamily: FontFamily? = null
) {
    Text(text = text, color = color, fontSize = fontSize, fontFamily = fontFamily)
}

/** White text on the games onboarding's gradient. */
@Composable
fun OnboardingText(
    text: String,
    fontSize: TextUnit = 16.sp,
    fontWeight: FontWeight = FontWeight.Normal
) {
    Text(
        text = text,
        color = Color.White,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontFamily = AppFonts.fontFamily,
        textAlign = TextAlign.Center
    )
}

/** The games onboarding's heading, white on its gradient. */
@Composable
fun GameOnboardingTitle(
    modifier: Modifier = Modifier,
    text: String,
    textAlign: TextAlign? = null,
    fontSize: TextUnit = 20.sp,
    fontWeight: FontWeight = FontWeight.Bold
) {
    Text(
        text = text,
        modifier = modifier,
        color = Color.White,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontFamily = AppFonts.fontFamily,
        textAlign = textAlign
    )
}
