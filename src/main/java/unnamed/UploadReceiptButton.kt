package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * A rounded button with an icon and a label (the select-items sheet's "upload receipt"); it
 * takes no taps while disabled. textModifier places the label beside the icon.
 */
@Composable
fun UploadReceiptButton(
    modifier: Modifier,
    text: String,
    @DrawableRes icon: Int,
    enabled: Boolean,
    backgroundColor: Color,
    contentColor: Color,
    textModifier: Modifier,
    onClick: () -> Unit
) {
    Button(
        onClick = onClick,
        modifier = modifier.padding(16.dp),
        enabled = enabled,
        shape = RoundedCornerShape(50),
        colors = ButtonDefaults.buttonColors(
            containerColor = backgroundColor,
            contentColor = contentColor
        )
    ) {
        Icon(painter = painterResource(icon), contentDescription = null)
        Text(text = text, modifier = textModifier, fontWeight = FontWeight.Bold)
    }
}
