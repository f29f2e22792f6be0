/*
 * Draws a row that fills the width and is 56 dp high, on the app's top-bar background colour. The
 * row holds an icon button that calls onCloseIconClick, followed by the title in bold 18 sp text
 * in the app's font family. Both children are centred vertically.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A screen's top bar: a close button, then the title. */
@Composable
fun CommonToolbar(title: String, onCloseIconClick: () -> Unit) {
    Surface(color = appColors().topBarBackground) {
        Row(
            modifier = Modifier.fillMaxWidth().height(56.dp).padding(horizontal = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = onCloseIconClick) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = null)
            }
            // There is no spacer, so the title starts right where the close button ends.
            Text(
                text = title,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = AppFonts.fontFamily
            )
        }
    }
}
