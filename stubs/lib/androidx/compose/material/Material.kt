// Stand-in for Compose Material (M2, androidx.compose.material:material), which no registry here
// serves. Only the members the app's Compose screens call, under M2's names and parameters; each
// hands on to the material3 composable (in the build) that does the work. M2-only Scaffold
// parameters with no material3 counterpart (a docked button, the drawer's shape) are taken and
// not used: the app's screens have no bottom bar and no drawer. See README, "Stand-ins".
package androidx.compose.material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor

/** M2's floating-button positions; material3's hold the same ones. */
typealias FabPosition = androidx.compose.material3.FabPosition

object ButtonDefaults {
    /**
     * Takes only the resting, pressed and disabled elevation. M2's hovered and focused elevation,
     * 4dp there, are left to material3's defaults here.
     */
    @Composable
    fun elevation(
        defaultElevation: Dp = 2.dp,
        pressedElevation: Dp = 8.dp,
        disabledElevation: Dp = 0.dp,
    ): ButtonElevation = androidx.compose.material3.ButtonDefaults.buttonElevation(
        defaultElevation = defaultElevation,
        pressedElevation = pressedElevation,
        disabledElevation = disabledElevation
    )

    /**
     * The disabled colours are derived from the enabled colours given here. M2 derives them from
     * the theme's onSurface colour at these alphas, so a custom enabled colour changes the
     * disabled look here but not in M2.
     */
    @Composable
    fun buttonColors(
        backgroundColor: Color = MaterialTheme.colorScheme.primary,
        contentColor: Color = contentColorFor(backgroundColor),
        disabledBackgroundColor: Color = backgroundColor.copy(alpha = 0.12f),
        disabledContentColor: Color = contentColor.copy(alpha = 0.38f),
    ): ButtonColors = androidx.compose.material3.ButtonDefaults.buttonColors(
        containerColor = backgroundColor,
        contentColor = contentColor,
        disabledContainerColor = disabledBackgroundColor,
        disabledContentColor = disabledContentColor
    )
}

/**
 * Content padding and minimum height come from material3's Button, not from M2's, whose defaults
 * are smaller.
 */
@Composable
fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    elevation: ButtonElevation? = ButtonDefaults.elevation(),
    shape: Shape = MaterialTheme.shapes.small,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    content: @Composable RowScope.() -> Unit
) = androidx.compose.material3.Button(
    onClick = onClick,
    modifier = modifier,
    enabled = enabled,
    shape = shape,
    colors = colors,
    elevation = elevation,
    content = content
)

/**
 * An unspecified colour falls back to material3's content colour without M2's content alpha.
 */
@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = LocalTextStyle.current
) = androidx.compose.material3.Text(
    text = text,
    modifier = modifier,
    color = color,
    fontSize = fontSize,
    fontWeight = fontWeight,
    fontFamily = fontFamily,
    textDecoration = textDecoration,
    textAlign = textAlign,
    overflow = overflow,
    maxLines = maxLines,
    style = style
)

/**
 * The default tint is material3's content colour with no content alpha applied. M2 multiplies in
 * LocalContentAlpha.
 */
@Composable
fun Icon(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current
) = androidx.compose.material3.Icon(painter, contentDescription, modifier, tint)

@Composable
fun Icon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current
) = androidx.compose.material3.Icon(imageVector, contentDescription, modifier, tint)

@Composable
fun IconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable () -> Unit
) = androidx.compose.material3.IconButton(onClick, modifier, enabled, content = content)

/** M2's two-state icon button: [onCheckedChange] hears the flipped state on a tap. */
@Composable
fun IconToggleButton(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable () -> Unit
) = androidx.compose.material3.IconToggleButton(checked, onCheckedChange, modifier, enabled, content = content)

@Composable
fun CircularProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = ProgressIndicatorDefaults.circularColor,
    strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth
) = androidx.compose.material3.CircularProgressIndicator(
    modifier = modifier,
    color = color,
    strokeWidth = strokeWidth
)

@Composable
fun Checkbox(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) = androidx.compose.material3.Checkbox(checked, onCheckedChange, modifier, enabled)

/** Marks M2's experimental members (here Card's clickable form); opting in changes nothing. */
@RequiresOptIn
annotation class ExperimentalMaterialApi

/** M2's card: a surface of the card's colour, shape, border and elevation. */
@Composable
fun Card(
    modifier: Modifier = Modifier,
    shape: Shape = MaterialTheme.shapes.medium,
    backgroundColor: Color = MaterialTheme.colorScheme.surface,
    border: BorderStroke? = null,
    elevation: Dp = 1.dp,
    content: @Composable () -> Unit
) = Surface(modifier, shape, backgroundColor, border = border, shadowElevation = elevation, content = content)

/** M2's clickable card: the card above, telling [onClick] of a tap. */
@ExperimentalMaterialApi
@Composable
fun Card(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape = MaterialTheme.shapes.medium,
    backgroundColor: Color = MaterialTheme.colorScheme.surface,
    border: BorderStroke? = null,
    elevation: Dp = 1.dp,
    content: @Composable () -> Unit
) = Surface(onClick, modifier, shape = shape, color = backgroundColor, border = border, shadowElevation = elevation, content = content)

/** M2's progress bar, filled to [progress] (0 to 1) over its background colour. */
@Composable
fun LinearProgressIndicator(
    progress: Float,
    modifier: Modifier = Modifier,
    color: Color = ProgressIndicatorDefaults.linearColor,
    backgroundColor: Color = ProgressIndicatorDefaults.linearTrackColor,
    strokeCap: StrokeCap = ProgressIndicatorDefaults.LinearStrokeCap
) = androidx.compose.material3.LinearProgressIndicator(
    progress = { progress },
    modifier = modifier,
    color = color,
    trackColor = backgroundColor,
    strokeCap = strokeCap
)

/** M2's app bar with a row of free content, on a material3 surface of M2's 56dp height. */
@Composable
fun TopAppBar(
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.colorScheme.primary,
    contentColor: Color = contentColorFor(backgroundColor),
    elevation: Dp = 4.dp,
    content: @Composable RowScope.() -> Unit
) {
    Surface(
        modifier = modifier,
        color = backgroundColor,
        contentColor = contentColor,
        shadowElevation = elevation
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().height(56.dp).padding(horizontal = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
            content = content
        )
    }
}

@Composable
fun Scaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    floatingActionButtonPosition: FabPosition = FabPosition.End,
    @Suppress("UNUSED_PARAMETER") isFloatingActionButtonDocked: Boolean = false,
    @Suppress("UNUSED_PARAMETER") drawerShape: Shape = MaterialTheme.shapes.large,
    content: @Composable (PaddingValues) -> Unit
) = androidx.compose.material3.Scaffold(
    modifier = modifier,
    topBar = topBar,
    floatingActionButton = floatingActionButton,
    floatingActionButtonPosition = floatingActionButtonPosition,
    content = content
)
