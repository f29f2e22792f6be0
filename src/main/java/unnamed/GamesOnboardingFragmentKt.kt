/*
 * Builds the games onboarding screen in Compose, which recommends one game offer at a time.
 * GamesOnboardingScreen gets three view models and starts loading offers keyed on the two offer
 * ids. It shows a spinner until loading has finished with a non-empty list, then draws the offer
 * image, a countdown, the top payout, the first paying goal and a bottom sheet of actions. Moving
 * to another offer, the countdown ending and the screen resuming all go through gotoNextOffer and
 * the timer's finishTimer, resetTimer and toggleTimer calls. Each of them reports to the caller
 * through onSeeAllGames with a boolean.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.apiServices.ApiConstants
import com.teltelin.swagbucksmobile.model.repository.model.response.Goals
import com.teltelin.swagbucksmobile.model.repository.model.response.Offer
import com.teltelin.swagbucksmobile.viewmodel.GameCategoriesViewModel
import com.teltelin.swagbucksmobile.viewmodel.GameOnboardingViewModel
import com.teltelin.swagbucksmobile.viewmodel.TimerViewModel
import java.util.concurrent.TimeUnit

// UI Components
@Composable
fun GameFirstGoal(goal: Goals?) {
    // When goal is null only the padded, empty Box is drawn, so the layout keeps its spacing but
    // shows no text.
    Box(modifier = Modifier.padding(horizontal = 24.dp)) {
        goal?.let { goal ->
            val payout = goal.payout?.toFloat() ?: 0f
            // Payout is divided by 100 and shown with two decimals, so 1234 becomes "12.34".
            // String.format uses the default locale, so some locales show a comma as the
            // separator.
            val amount = String.format("%.2f", (payout / 100f))
            // The three parts are joined by single spaces. A null description becomes an empty
            // string, which leaves two spaces in a row.
            val fullText = String.format(
                "%s %s %s",
                stringResource(R.string.first_goal),
                goal.description ?: "",
                stringResource(R.string.get_dollar, amount)
            )
            OnboardingText(text = fullText)
        }
    }
}

@Composable
fun GameMaxGoalRow(payout: Int = 0) {
    // An Int payout divided by 100f gives a float, so 500 shows as "5.00" and the default 0 shows
    // as "0.00".
    val amount = String.format("%.2f", (payout / 100f))
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(14.dp)) {
        OnboardingText(text = stringResource(R.string.get_up_to))
        // The dollar sign is added as a literal prefix, not taken from a resource.
        OnboardingText(text = "$" + amount, fontSize = 32.sp, fontWeight = FontWeight(800))
    }
}

/**
 * Holds no state of its own, and both callbacks default to doing nothing.
 */
@Composable
fun GameOnboardingBottomSheet(
    isFirstOffer: Boolean, 
    onPlay: () -> Unit = {}, 
    onSeeAllGames: () -> Unit = {}
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(topStart = 32.dp, topEnd = 32.dp)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Button(
            onClick = { onPlay() },
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            elevation = ButtonDefaults.elevation(defaultElevation = 4.dp),
            shape = RoundedCornerShape(200.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = appColors().accent,
                disabledBackgroundColor = appColors().disabledAccent
            )
        ) {
            Text(stringResource(R.string.play))
        }
        // Only the label depends on isFirstOffer; both labels call the same onSeeAllGames
        // callback.
        Text(
            text = if (isFirstOffer)
                stringResource(R.string.find_me_a_different_game)
            else
                stringResource(R.string.see_all_games),
            modifier = Modifier.padding(top = 8.dp, bottom = 24.dp)
                .clickable { onSeeAllGames() },
            color = appColors().accent,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            textDecoration = TextDecoration.Underline
        )
    }
}

// Main Screen
@Composable
fun GamesOnboardingScreen(
    onGameDetailsClicked: (Offer?) -> Unit,
    onPlayClicked: (String) -> Unit,
    onSeeAllGames: (Boolean) -> Unit,
    onVerificationRequired: () -> Unit,
    firstOfferId: String? = "",
    secondOfferId: String? = "",
    triggerFirebaseEvent: (id: Int, from: String) -> Unit
) {
    val viewModel: GameOnboardingViewModel = viewModel()
    // The viewModel() call runs only when both ids are non-blank. Otherwise this is null, and the
    // offer-list effect below always takes its second branch.
    val gameCategoriesViewModel: GameCategoriesViewModel? =
        if (!firstOfferId.isNullOrBlank() && !secondOfferId.isNullOrBlank()) viewModel() else null

    // Load the onboarding offers for the given ids
    LaunchedEffect(firstOfferId, secondOfferId) {
        // A null id is passed on as an empty string.
        viewModel.loadOnboardingOffers(firstOfferId.orEmpty(), secondOfferId.orEmpty())
    }

    val timerViewModel: TimerViewModel = viewModel()

    // The values are read directly here, so the spinner branch is chosen until loading has
    // finished and at least one offer exists.
    if (!viewModel.isLoading.value && viewModel.offerList.value.isNotEmpty()) {
        val offerList by viewModel.offerList.collectAsState()
        // Shown once loading has finished with at least one offer; without one the spinner stays.
        // remember keeps this first value, and later changes arrive only through the
        // LaunchedEffect on offerList.
        val currentOffer = remember { mutableStateOf(viewModel.offerList.value.first()) }
        // Picks the first goal with a positive payout, counting a null payout as 0. If no goal
        // qualifies this is null and GameFirstGoal draws nothing.
        val firstGoal = currentOffer.value.goals.firstOrNull { (it.payout ?: 0) > 0 }

        // Log analytics
        LaunchedEffect(viewModel.isFirstOffer.value) {
            // This runs when isFirstOffer changes, so it fires once each time isFirstOffer
            // becomes true rather than on every recomposition.
            if (viewModel.isFirstOffer.value)
                // The event is always tagged with the first offer id, even though currentOffer may
                // have changed.
                triggerFirebaseEvent(R.string.ob_games_viewed, firstOfferId.orEmpty())
        }

        GameOnboardingSectionBox(appColors()) {
            Column(
                modifier = Modifier.fillMaxSize().padding(top = 24.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                OnboardingText(
                    text = stringResource(R.string.we_recommend),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.SemiBold
                )
                // An image value that starts with "http" is used as it is, and any other value is
                // appended to OFFER_IMAGE_BASE_URL; "a.png" becomes the base URL plus "a.png". A
                // null image gives an empty model.
                AsyncImage(
                    model = currentOffer.value.image?.let { if (it.startsWith("http")) it else ApiConstants.OFFER_IMAGE_BASE_URL + it } ?: "",
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(2f)
                        .padding(start = 34.dp, top = 36.dp, end = 37.dp, bottom = 4.dp)
                        .shadow(4.dp),
                    contentScale = ContentScale.Crop
                )
                // gotoNextOffer is called first on every expiry, so its side effects happen before
                // firstScreenTimerDone is checked. The caller gets true only when there is no next
                // offer and the first-screen timer is not done. TimerText resets and restarts the
                // timer after this callback returns.
                TimerText(
                    timerViewModel = timerViewModel,
                    onTimerDone = {
                        if (!viewModel.gotoNextOffer() && !timerViewModel.firstScreenTimerDone.value) {
                            onSeeAllGames(true)
                        } else {
                            onSeeAllGames(false)
                            timerViewModel.finishTimer()
                        }
                    }
                )
                Spacer(modifier = Modifier.height(12.dp))
                // A null payout shows as "$0.00".
                GameMaxGoalRow(currentOffer.value.payout ?: 0)
                Spacer(modifier = Modifier.height(12.dp))
                GameFirstGoal(firstGoal)
                Spacer(modifier = Modifier.height(32.dp))
                // The weighted spacer takes the leftover height and pushes the action column to
                // the bottom, while the fixed 32 dp spacer above keeps a minimum gap.
                Spacer(modifier = Modifier.weight(1f))
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        stringResource(R.string.game_details),
                        modifier = Modifier.padding(bottom = 8.dp).clickable {
                            // Passes whatever currentOfferDetails holds at click time, which the
                            // callback type allows to be null.
                            onGameDetailsClicked(viewModel.currentOfferDetails.value)
                        },
                        color = Color.White,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                        textDecoration = TextDecoration.Underline
                    )
                    // Play goes to verification only when OTP is required and checkOTPFlag returns
                    // false. Otherwise the current offerLink is opened.
                    GameOnboardingBottomSheet(
                        isFirstOffer = viewModel.isFirstOffer.value,
                        onPlay = {
                            if (viewModel.requireOTP.value && !viewModel.checkOTPFlag())
                                onVerificationRequired()
                            else
                                onPlayClicked(viewModel.offerLink.value)
                        },
                        onSeeAllGames = {
                            if (viewModel.gotoNextOffer()) {
                                // A next offer exists, so the caller is told false and the timer
                                // is finished.
                                onSeeAllGames(false)
                                timerViewModel.finishTimer()
                            } else {
                                // There is no next offer, so the caller is told true and the
                                // countdown is reset and started again.
                                onSeeAllGames(true)
                                timerViewModel.resetTimer()
                                timerViewModel.toggleTimer()
                            }
                        }
                    )
                }
            }
        }
        // This runs again each time the collected list changes, and it is the only path that
        // replaces the remembered currentOffer.
        LaunchedEffect(offerList) {
            if (gameCategoriesViewModel != null && gameCategoriesViewModel.hasSelectedGameCategory) {
                // When a category was selected, the first offer also becomes currentOfferDetails
                // directly, and loadGameDetails is not called.
                currentOffer.value = offerList.first()
                viewModel.currentOfferDetails.value = currentOffer.value
            } else if (offerList.isNotEmpty()) {
                // In the other branch, details are loaded only when the first offer has a
                // placementId, and then that offer is shown.
                offerList.first().placementId?.let { viewModel.loadGameDetails(it) }
                currentOffer.value = offerList.first()
            }
        }
        // On every ON_RESUME, a finished second timer sends the caller on with false and finishes
        // the timer.
        LifecycleEventEffect(event = Lifecycle.Event.ON_RESUME, lifecycleOwner = LocalLifecycleOwner.current) {
            if (timerViewModel.secondTimerDone.value) {
                onSeeAllGames(false)
                timerViewModel.finishTimer()
            }
        }
    } else {
        // This is shown while loading, and also after loading if the list came back empty.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(
                modifier = Modifier.size(50.dp),
                color = Color.White,
                strokeWidth = 2.dp
            )
        }
    }
}

@Preview
@Composable
fun GamesOnboardingScreenPreview() {
    // The ids keep their "" defaults, so no category view model is created and the callbacks do
    // nothing.
    GamesOnboardingScreen(
        onGameDetailsClicked = {},
        onPlayClicked = {},
        onSeeAllGames = {},
        onVerificationRequired = {},
        triggerFirebaseEvent = { _, _ -> }
    )
}

@Composable
fun TimerText(
    timerViewModel: TimerViewModel,
    onTimerDone: () -> Unit
) {
    // Collecting the flow recomposes this text on each change of the remaining time.
    val timeRemaining by timerViewModel.timeRemaining.collectAsState()
    Row(modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp)) {
        Text(
            stringResource(R.string.install_in_next),
            textAlign = TextAlign.Center,
            style = TextStyle(color = Color.White, fontSize = 20.sp, fontFamily = FontFamily.Default)
        )
        // For example, 125000 ms is shown as "02:05 min".
        Text(
            "${formatCountdown(timeRemaining)} min",
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = Color.White,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily.Default
            )
        )
        // Actions on timer change/done
        LaunchedEffect(timeRemaining) {
            // At exactly zero the callback runs first, then the timer is reset and toggled so the
            // countdown starts over.
            if (timeRemaining == 0L) {
                onTimerDone()
                timerViewModel.resetTimer()
                timerViewModel.toggleTimer()
            } else if (timeRemaining < 0) {
                // A negative value only finishes the timer; onTimerDone is not called.
                timerViewModel.finishTimer()
            }
        }
    }
}

fun formatCountdown(millis: Long): String {
    // The modulo drops whole hours, so 3725000 ms (1 h 2 min 5 s) formats as "02:05".
    val minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60
    val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60
    return String.format("%02d:%02d", minutes, seconds)
}
