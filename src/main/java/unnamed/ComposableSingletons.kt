/*
 * Holds two fixed composable lambdas as shared values: one draws a 36 dp info icon tinted with the
 * theme's primary color, and the other, run inside a lazy list item, fills the available space and
 * centers a no-items message.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.teltelin.swagbucksmobile.R

object ComposableSingletons {
        val lambda1: @Composable () -> Unit = {
            val vector = Icons.Filled.Info
            val contentDescription = MaterialTheme.colorScheme
                .primary
            Icon(
                imageVector = vector,
                contentDescription = null,
                modifier = Modifier.size(36.dp),
                tint = contentDescription
            )
        }
        val lambda2: @Composable LazyItemScope.() -> Unit = {
            val modifier = Modifier.fillMaxSize()
            val alignment = Alignment.Center
            Box(modifier = modifier, contentAlignment = alignment) {
                Text(stringResource(R.string.no_items))
            }
        }
}
