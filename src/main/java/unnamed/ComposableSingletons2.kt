/*
 * Holds reusable composable lambdas for a lazy list screen: a centered loading indicator row and a
 * fixed bottom gap, plus two lambdas that draw nothing. The setters are private, so only this
 * object could replace any of them.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object ComposableSingletons2 {
    /**
     * No code in this object assigns listLambda or previewLambda, so calling either renders
     * nothing.
     */
    var listLambda: @Composable (List<GameItem>) -> Unit = {}
        private set

    var previewLambda: @Composable () -> Unit = {}
        private set

    // Centered loading indicator shown as a list item
    var itemLambda: @Composable LazyItemScope.() -> Unit = {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
            CircularProgressIndicator(modifier = Modifier.size(50.dp), color = Color.White, strokeWidth = 2.dp)
        }
    }
        private set

    /**
     * Adds a fixed 60dp gap as its own list item; it takes no arguments, so the same instance is
     * reused.
     */
    var spacerLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(60.dp))
    }
        private set
}
