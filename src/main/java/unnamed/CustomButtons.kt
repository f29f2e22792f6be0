/*
 * Reusable Compose buttons that share the app's theme colors and button text style. Callers own
 * all state: each composable only renders what it is given and forwards clicks through its
 * `onClick` lambda. `ButtonsPreview` shows one of each in a column for the design preview.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconToggleButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.teltelin.swagbucksmobile.R

/**
 * Stacks one instance of each button with no-op handlers, so the three can be checked together in
 * the preview.
 */
@Composable
@Preview
fun ButtonsPreview() {
    Column {
        RoundedCTA("GreenRoundedCTA"){
        }

        RoundedIconCTA(
            text = "Upload Receipt",
            icon = R.drawable.ic_receipt,
            backgroundColor = AppTheme.colors.primary,
            disabledBackgroundColor = AppTheme.colors.primaryDisabled,
            onClick = {}
        )

        CustomRadioButton(
            selected = true,
            enabled = true,
            contentDescription = "",
            onClick = {}
        )
    }
}

@Composable
fun CustomRadioButton(
    selected: Boolean,
    enabled: Boolean,
    contentDescription: String,
    onClick: () -> Unit
) {
    // The new checked value is dropped and only `onClick` runs, so the icon changes only when the
    // caller passes a different `selected`.
    IconToggleButton(
        checked = selected,
        onCheckedChange = { onClick() },
        enabled = enabled
    ) {
        // Both the drawable and the tint follow `selected`. An unselected button gets the disabled
        // text color even while it is enabled.
        Icon(
            painter = painterResource(if (selected) R.drawable.radio_button_checked else R.drawable.radio_button_unchecked),
            contentDescription = contentDescription,
            tint = if (selected) AppTheme.colors.selected else AppTheme.colors.textDisabled
        )
    }
}
@Composable
fun RoundedCTA(text: String, enabled: Boolean = true, onClick: () -> Unit) {
    // Fills the width, less 24dp on each side. The Int passed to `RoundedCornerShape` is a
    // percentage, which gives pill-shaped ends. Only the enabled background is themed; the
    // disabled colors come from `ButtonDefaults`.
    Button(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 16.dp),
        enabled = enabled,
        shape = RoundedCornerShape(100),
        colors = ButtonDefaults.buttonColors(backgroundColor = AppTheme.colors.primary)
    ) {
        Text(
            text,
            modifier = Modifier.padding(10.dp),
            fontFamily = AppTypography.Instance.createFontFamily(),
            style = TextStyles.buttonText()
        )
    }
}

@Composable
fun RoundedIconCTA(
    modifier: Modifier = Modifier,
    text: String,
    @DrawableRes icon: Int,
    enabled: Boolean = true,
    backgroundColor: Color,
    disabledBackgroundColor: Color,
    textModifier: Modifier = Modifier.padding(13.dp),
    onClick: () -> Unit) {
    // The 16dp padding is chained after the caller's modifier, so a caller's size constraint
    // includes that outer padding. The 200dp corners are clamped to the button's size, which again
    // gives pill ends.
    Button(
        onClick = onClick,
        modifier = modifier.padding(16.dp),
        enabled = enabled,
        shape = RoundedCornerShape(200.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
            disabledBackgroundColor = disabledBackgroundColor
        )
    ) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon has a fixed 14x22dp size and a white tint whatever the `enabled` value.
            Icon(
                painter = painterResource(icon),
                contentDescription = "",
                modifier = Modifier
                    .width(14.dp)
                    .height(22.dp),
                tint = Color.White
            )
            // Passing a `textModifier` replaces the default 13dp padding rather than adding to it.
            Text(
                text,
                modifier = textModifier,
                style = TextStyles.buttonText()
            )
        }
    }
}

/** The primary button that the games filter sheet's Apply calls (no file holds it): the rounded CTA. */
@Composable
fun PrimaryButton(text: String, onClick: () -> Unit) = RoundedCTA(text, onClick = onClick)
