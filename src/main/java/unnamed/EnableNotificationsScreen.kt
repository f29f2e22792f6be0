/*
 * Builds a full-screen prompt asking the user to turn on notifications. It shows a bell image, a
 * bold headline and four benefit lines over a cropped background image, an optional skip button at
 * the top, and an enable button on a white rounded strip at the bottom. When an activity is
 * passed, the window is set to draw edge to edge behind transparent system bars. A remembered list
 * of five visibility flags is switched on one at a time by a coroutine, and each AnimatedText
 * slides its text in when its flag turns true. Both button taps go straight to the caller's
 * lambdas.
 */
package unnamed

import android.app.Activity
import android.view.View
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.view.WindowCompat
import com.teltelin.swagbucksmobile.R
import kotlinx.coroutines.delay

@Composable
fun EnableNotificationsScreen(
    modifier: Modifier = Modifier,
    activity: Activity? = null,
    view: View? = null,
    skipEnabled: Boolean = true,
    onSkipClick: () -> Unit,
    onEnableNotificationsClick: () -> Unit
) {
    // SideEffect runs after every successful recomposition, so these window settings are applied
    // again each time. When activity is null, as in the preview, the window is left untouched.
    SideEffect {
        @Suppress("DEPRECATION")
        if (activity != null) {
            WindowCompat.setDecorFitsSystemWindows(activity.window, false)
            // The insets controller exists only when a view is also passed. Without a view, the
            // status bar icon appearance is left as it was.
            val insetsController = view?.let { WindowCompat.getInsetsController(activity.window, it) }
            insetsController?.isAppearanceLightStatusBars = false
            activity.window.statusBarColor = Color.Transparent.toArgb()
            activity.window.navigationBarColor = Color.Transparent.toArgb()
        }
    }

    ConstraintLayout(
        modifier = modifier
            .fillMaxSize()
            .paint(painterResource(R.drawable.bg_notifications), contentScale = ContentScale.Crop)
    ) {
        val (skip, ivBell, content, enableButton, bottomBackground) = createRefs()

        // There are five flags, one more than the number of items, because index 0 belongs to the
        // headline and indices 1 to 4 belong to the benefit lines.
        var visibleStates by remember { mutableStateOf(listOf(false, false, false, false, false)) }
        val items = listOf(
            stringResource(R.string.get_awards_confirmation),
            stringResource(R.string.track_gift_delivery),
            stringResource(R.string.discover_new_games),
            stringResource(R.string.claim_daily_bonus_earnings),
        )

        // Reveals the texts one after another
        LaunchedEffect(key1 = Unit) {
            // The delays run one after another, so they add up. Flags turn on at 0, 300, 900, 1800
            // and 3000 ms. Keying the effect on Unit means it starts once when the screen enters
            // composition, not on every recomposition.
            visibleStates.indices.forEach { index ->
                delay(index * 300L)
                // A new list is built and assigned rather than changing the current one in place,
                // so the state holder receives a different value and the AnimatedText readers
                // recompose.
                visibleStates = visibleStates.toMutableList().apply {
                    set(index, true)
                }
            }
        }

        // When skipEnabled is false, the skip reference is still created but nothing is placed
        // against it. No other constraint links to it.
        if (skipEnabled) {
            TextButton(
                onClick = { onSkipClick() },
                modifier = Modifier.constrainAs(skip) {
                    top.linkTo(parent.top, 16.dp)
                    end.linkTo(parent.end, 8.dp)
                }
            ) {
                Text(text = stringResource(R.string.skip))
            }
        }

        Image(
            painter = painterResource(R.drawable.ic_bell),
            contentDescription = null,
            modifier = Modifier
                .width(180.dp)
                .height(180.dp)
                .constrainAs(ivBell) {
                    top.linkTo(parent.top, 80.dp)
                    end.linkTo(parent.end)
                    start.linkTo(parent.start)
                }
        )

        // The text column is anchored to the bottom of the bell, so moving or resizing the bell
        // shifts all the text.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(content) {
                    top.linkTo(ivBell.bottom)
                    linkTo(start = parent.start, end = parent.end)
                },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center
            ) {
                AnimatedText(
                    text = stringResource(R.string.don_t_miss_out),
                    isVisible = visibleStates[0],
                    modifier = Modifier.padding(16.dp),
                    fontWeight = FontWeight.Bold,
                    fontSize = 20.sp
                )
            }

            Column(
                modifier = Modifier
                    .fillMaxWidth(0.8f)
                    .fillMaxHeight(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                items.forEachIndexed { index, item ->
                    AnimatedText(
                        text = item,
                        isVisible = visibleStates[index + 1],
                        modifier = Modifier
                            .padding(8.dp)
                            .fillMaxWidth(),
                        fontWeight = FontWeight.Normal,
                        fontSize = 16.sp
                    )
                }
            }
        }

        // The strip is 104 dp tall, and its 8 dp top padding is applied before the background,
        // which leaves a 96 dp white area. It is declared before the button, so it is drawn
        // beneath it.
        Box(
            Modifier
                .fillMaxWidth()
                .height(104.dp)
                .padding(top = 8.dp)
                .background(Color.White, RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                .constrainAs(bottomBackground) {
                    bottom.linkTo(parent.bottom)
                }
        )

        Button(
            onClick = { onEnableNotificationsClick() },
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .constrainAs(enableButton) {
                    // The 12 dp margin plus the button's own 16 dp padding keeps the button inside
                    // the white strip.
                    bottom.linkTo(parent.bottom, 12.dp)
                },
            shape = RoundedCornerShape(200.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = appColors().buttonBackground,
                disabledContainerColor = appColors().buttonDisabledBackground
            ),
            elevation = ButtonDefaults.buttonElevation(defaultElevation = 4.dp)
        ) {
            Text(text = stringResource(R.string.enable_notifications))
        }
    }
}

@Composable
fun AnimatedText(text: String, isVisible: Boolean, modifier: Modifier, fontWeight: FontWeight, fontSize: TextUnit) {
    // The initial offset lambda returns the full height, so the text starts one height below its
    // place and slides up over 300 ms. The flags on this screen never return to false.
    AnimatedVisibility(
        visible = isVisible,
        enter = slideInVertically(tween(300)) { it }
    ) {
        Text(
            text = text,
            modifier = modifier,
            color = Color.White,
            fontWeight = fontWeight,
            fontSize = fontSize,
            textAlign = TextAlign.Center,
        )
    }
}

@Preview(showBackground = true)
@Composable
fun Preview_EnableNotificationsFragment() {
    // No activity or view is passed here, so the window changes are skipped in the preview.
    AppTheme {
        EnableNotificationsScreen(onSkipClick = {}, onEnableNotificationsClick = {})
    }
}
