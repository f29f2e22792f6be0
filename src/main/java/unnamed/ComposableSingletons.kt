package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.r
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.teltelin.swagbucksmobile.R

object ComposableSingletons {
        /**
         * The local named contentDescription is passed as the tint. The contentDescription
         * argument itself is null, and the size is given through the modifier as 36.dp.
         */
        val lambda1: @Composable () -> Unit = {
            val vector = vQ0.a(jC0.b.a)
            val contentDescription = rh.b()
                .Y()
            gC0.b(
                imageVector = vector,
                contentDescription = null,
                modifier = r.w(Modifier, 36.dp),
                tint = contentDescription
            )
        }
        val lambda2: @Composable qV0.() -> Unit = {
            val modifier = r.f(Modifier)
            val alignment = Alignment.Companion.i()
            Box(modifier = modifier, contentAlignment = alignment) {
                // stringResource resolves R.string.no_items during composition, so the text
                // follows the current configuration.
                ir2.c(stringResource(R.string.no_items))
            }
        }
}
