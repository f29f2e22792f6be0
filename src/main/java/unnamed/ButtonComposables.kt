/*
 * Supplies one reusable piece of button content: a centered row with a coin icon, an 8 dp gap and
 * a bold 20 sp label read from string resources.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.teltelin.swagbucksmobile.R

/**
 * The lambda lives in an object as a val, so it is created once and every caller shares the same
 * instance; it needs a RowScope receiver, so it fits content slots that supply one.
 */
object ButtonComposables {
    /**
     * Button content for the games onboarding screen: a coin icon followed by the play-and-earn label.
     */
    val buttonContent: @Composable RowScope.() -> Unit = {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // Color.Unspecified turns off the Icon tint, so the drawable keeps its own colors
            // instead of taking the current content color.
            Icon(
                painter = painterResource(id = R.drawable.ic_coin_onboarding),
                contentDescription = "",
                modifier = Modifier.size(26.dp, 32.dp),
                tint = Color.Unspecified
            )
            Spacer(modifier = Modifier.width(8.dp))
            // The label color comes from appColors() during composition rather than from the
            // enclosing button's content color.
            Text(
                text = stringResource(id = R.string.play_earn),
                color = appColors().primaryText,
                fontWeight = FontWeight.Bold,
                fontSize = 20.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}
