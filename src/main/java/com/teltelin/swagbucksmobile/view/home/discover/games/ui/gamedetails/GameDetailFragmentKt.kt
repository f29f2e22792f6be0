/*
 * Renders a game offer's detail screen in Compose: a collapsing header image sits above a body
 * whose section order depends on whether any goal of the offer is completed. GameDetailPage
 * derives hasStartedOffer from the goals. It also reads the collapsing toolbar state's offsetY and
 * height to decide how far the body overlaps the image and whether its top corners are rounded.
 * The preview functions clone a shared sample Offer and change its goals, earnings, end date or
 * copy, producing distinct screen states. The back and get-now callbacks go to the back button and
 * to GameMetadata.
 */
package com.teltelin.swagbucksmobile.view.home.discover.games.ui.gamedetails

import android.annotation.SuppressLint

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.teltelin.swagbucksmobile.model.apiServices.ApiConstants
import com.teltelin.swagbucksmobile.model.repository.model.response.Goals
import com.teltelin.swagbucksmobile.model.repository.model.response.Offer
import com.teltelin.swagbucksmobile.utils.filterOutEmptyGoals

import java.util.Date
import java.util.concurrent.TimeUnit

import kotlin.math.absoluteValue

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.IconButton
import unnamed.appColors
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.zIndex
import coil.compose.AsyncImage
import me.onebone.toolbar.CollapsingToolbar
import me.onebone.toolbar.CollapsingToolbarScaffold
import me.onebone.toolbar.ScrollStrategy
import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState
import unnamed.GameDescription
import unnamed.GameDisclaimer
import unnamed.GameMetadata
import unnamed.GameNextGoal
import unnamed.GameProgressAndGoals
import unnamed.GameThingsToKnow

/**
 * Sample offer built from positional arguments. Its goal rewards of 300 + 300 + 3000 + 500 SB add
 * up to the 4100 passed further down. Its end date is evaluated once, when this top-level value is
 * initialized, as that moment plus 40 days.
 */
val SAMPLE_OFFER = Offer(
    "*SB will appear as Pending for 7 days after reaching Levels 12, 17 and 21 within 30 days. Must be a new user of Galaxy Armada™ app to earn *SB. Offer may only be redeemed (1) one time per user. This offer is presented to you by QuizWallet on behalf of a third party merchant or sponsor (\"Merchant\"), which advises us when the offer is completed and a reward should be issued. RewardHub has not evaluated and does not endorse Merchant's views, policies, products or services, which you are encouraged to evaluate for yourself. Have questions? Please contact the QuizWallet Help Center.",
    arrayListOf(),
    arrayListOf<Goals>().apply {
        // The install goal has a null reward string, unlike the level and purchase goals below it.
        add(
            Goals(
                3864,
                "Install Game",
                null,
                false,
                0,
                2,
                arrayListOf()
            )
        )
        // Goals stay in list order. The continue-playing previews complete indexes 0 to 2, which
        // are install, level 4 and level 15.
        add(Goals(3864, "Reach Level 4", "300 SB", false, 0, 2, arrayListOf()))
        add(Goals(3864, "Reach Level 15", "300 SB", false, 0, 2, arrayListOf()))
        add(Goals(3864, "Reach Level 32", "3000 SB", false, 0, 2, arrayListOf()))
        add(Goals(3864, "Make an in-app purchase", "500 SB*", false, 0, 2, arrayListOf()))
    },
    "aa/aa9a5ec9-5040-4e35-9082-f3682b5972ab.jpg",
    null,
    0,
    null,
    "Play Tabletop Pals™",
    null,
    null,
    10,
    "Roll the dice with all your friends in a fun, new social board game experience! Install the app and complete levels and purchase to earn Up to 4,100 SB!",
    null,
    arrayListOf(
        "In-app purchases and upgrades are available.",
        "Awards will Pend for 7 days after completing Levels 4, 15 and 32.",
        "Must be a new user of Tabletop Pals™ app to earn award.",
        "Available Devices \n<b>iPad, iPhone, Android<b>"
    ),
    null,
    null,
    null,
    null,
    null,
    null,
    Date().time + TimeUnit.DAYS.toMillis(40),
    4100,
    null,
    null,
    "/?cmd=oh-offer-click&placementID=65919&offerID=19883&trkId=p65919&mid=1234567890&aoch=CLICK_SIGNATURE_PLACEHOLDER",
    "Lorem ipsum dolor sit amet",
    null,
    null,
    null
)
@Preview
@Composable
fun GameDetailPreview() {
    // No goal is completed here, so hasStartedOffer is false and the page takes the
    // description-first branch.
    GameDetailPage(offer = SAMPLE_OFFER.clone())
}


@Preview
@Composable
fun GameDetailPreviewCompleted() {
    val completedSampleOffer = SAMPLE_OFFER.clone()
    // Marks all five goals completed, so hasStartedOffer becomes true and the page takes the
    // next-goal branch.
    for (goal in completedSampleOffer.goals) {
        goal.completed = true
    }
    GameDetailPage(offer = completedSampleOffer)
}

@Preview
@Composable
fun GameDetailPreviewContinuePlaying() {
    val continuePlayingOffer = SAMPLE_OFFER.clone()
    continuePlayingOffer.goals[0].completed = true
    continuePlayingOffer.goals[1].completed = true
    continuePlayingOffer.goals[2].completed = true
    // 600 matches the two 300 SB goals at indexes 1 and 2; the install goal at index 0 carries no
    // reward.
    continuePlayingOffer.totalEarned = 600
    // 15 days out, while the expiring preview below uses 7 days; both are measured from preview
    // render time.
    continuePlayingOffer.endDate = Date().time + TimeUnit.DAYS.toMillis(15)
    GameDetailPage(offer = continuePlayingOffer)
}

@Preview
@Composable
fun GameDetailPreviewContinuePlayingExpiring() {
    val continuePlayingOffer = SAMPLE_OFFER.clone()
    continuePlayingOffer.goals[0].completed = true
    continuePlayingOffer.goals[1].completed = true
    continuePlayingOffer.goals[2].completed = true
    continuePlayingOffer.totalEarned = 600
    continuePlayingOffer.endDate = Date().time + TimeUnit.DAYS.toMillis(7)
    GameDetailPage(offer = continuePlayingOffer)
}


@Preview
@Composable
fun GameDetailPreviewExpired() {
    val expiredOffer = SAMPLE_OFFER.clone()
    // End date 5 days in the past. The goals are left untouched, so the not-started layout is
    // shown.
    expiredOffer.endDate = Date().time - TimeUnit.DAYS.toMillis(5)
    GameDetailPage(offer = expiredOffer)
}

@Preview
@Composable
fun GameDetailPreviewReadMore() {
    val readMoreOffer = SAMPLE_OFFER.clone()
    // A longer copy string, so GameDescription receives more text than in the other previews.
    readMoreOffer.copy =
        "Roll the dice with all your friends in a fun, new social board game experience! Install the app and complete levels and purchase to earn Up to 4,100 SB!\n-Level 4 to earn 300 SB -Level 15 to earn an additional 300 SB -Level 32 to earn an additional 3,000 SB -Make an in-app purchase to earn an additional 500 SB!*"
    GameDetailPage(offer = readMoreOffer)
}

/**
 * offer may be null. In that case only the back button, the header with an empty image URL and the
 * trailing spacer are composed.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter", "UnusedMaterial3ScaffoldPaddingParameter")
@Composable
fun GameDetailPage(
    offer: Offer?,
    onBackPress: () -> Unit = {},
    onGetNow: (String?, Boolean) -> Unit = { _, _ -> },
) {
    val toolbarScaffoldState = rememberCollapsingToolbarScaffoldState()
    // True only when goals is non-null and at least one goal has completed == true; a null
    // completed value counts as not completed. A null offer or null goals falls back to false.
    val hasStartedOffer = offer?.goals?.let { goals ->
        goals.isNotEmpty() && goals.any { goal ->
            goal.completed == true
        }
    } ?: false
    // Worked as 1 - offsetY / -height: with offsetY = -100 and height = 200 the ratio is
    // 1 - 0.5 = 0.5. It scales the body's upward offset of up to 25dp, matching the 25dp top
    // corners.
    val toolbarRatio =
        1 - toolbarScaffoldState.offsetY / toolbarScaffoldState.toolbarState.height.times(-1.0f)
    // Collapsed once the magnitude of offsetY reaches height. The body then switches from 25dp
    // rounded top corners to RectangleShape.
    val isToolbarCollapsed =
        with(toolbarScaffoldState.toolbarState) { height <= toolbarScaffoldState.offsetY.absoluteValue }


    // The Box stacks the back button on top of the scaffold; zIndex 2 keeps it drawn above the
    // header image.
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // Back button drawn above the collapsing toolbar
        IconButton(
            onClick = { onBackPress() },
            modifier = Modifier.align(Alignment.TopStart).zIndex(2f)
        ) {
            // The icon has no content description, so screen readers get no label for it.
            Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
        }
        // EnterAlwaysCollapsed makes the toolbar collapse as the body scrolls up. The offsetY and
        // height read above come from this same state, so the ratio and the collapsed flag
        // recompute as it changes.
        CollapsingToolbarScaffold(
            modifier = Modifier.fillMaxSize().background(color = Color.White),
            state = toolbarScaffoldState,
            scrollStrategy = ScrollStrategy.EnterAlwaysCollapsed,
            toolbar = {
                CollapsingToolbar(collapsingToolbarState = toolbarScaffoldState.toolbarState) {
                    // A relative path such as the sample's "aa/…jpg" does not start with "http",
                    // so it gets the ApiConstants.OFFER_IMAGE_BASE_URL prefix. A value that
                    // already starts with "http" is used as is, and a null image gives "".
                    val imageUrl = offer?.image?.let { image ->
                        when {
                            !image.startsWith("http") -> ApiConstants.OFFER_IMAGE_BASE_URL + image
                            else -> image
                        }
                    } ?: ""

                    // Fixed 180dp tall, full width, cropped to fill. This height is the content
                    // the collapsing toolbar measures.
                    AsyncImage(
                        imageUrl,
                        contentDescription = "",
                        modifier = Modifier.height(180.dp).fillMaxWidth(),
                        contentScale = ContentScale.Crop
                    )
                }
            },
            body = {
                val roundedCornersShape =
                    if (isToolbarCollapsed) RectangleShape
                    else RoundedCornerShape(
                        topStart = 25.dp,
                        topEnd = 25.dp
                    )
                Column(
                    modifier = Modifier.zIndex(2f)
                        .offset(y = (-25f * toolbarRatio).dp)
                        .clip(roundedCornersShape)
                        .background(color = Color.White)
                ) {
                    // GameMetadata sits outside the inner scrolling column, so it stays at the top
                    // of the body while the sections below scroll. It receives both callbacks and
                    // the started flag.
                    offer?.run {
                        GameMetadata(this, hasStartedOffer, onBackPress, onGetNow)
                    }
                    // Only this inner column scrolls, with a 16dp inset and the theme background
                    // colour.
                    Column(
                        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())
                            .background(color = appColors().background)
                            .padding(16.dp)
                    ) {
                        offer?.run {
                            // Show the description only if has not started yet
                            if (!hasStartedOffer) {
                                copy?.let {
                                    GameDescription(it)
                                }
                                thingsToKnow?.let { list ->
                                    if (list.isNotEmpty()) GameThingsToKnow(list)
                                }
                                // Before the offer is started, progress comes after the
                                // description and things-to-know. Once it is started, the next
                                // goal and progress come first and things-to-know follows.
                                GameProgressAndGoals(this)
                            } else {
                                // Takes the first goal returned by filterOutEmptyGoals; when that
                                // list is empty, no next-goal section is drawn.
                                goals.filterOutEmptyGoals().firstOrNull()?.let {
                                    GameNextGoal(it)
                                }
                                GameProgressAndGoals(this)
                                thingsToKnow?.let { list ->
                                    if (list.isNotEmpty()) GameThingsToKnow(list)
                                }
                            }
                            // Show the disclaimer if it is not null and not blank
                            disclaimer?.let { disclaimerText ->
                                if (!disclaimerText.isBlank()) {
                                    GameDisclaimer(disclaimerText)
                                }

                            }
                        }
                        // Leaves 60dp of empty space after the last section inside the scrolling
                        // column, whether or not offer is null.
                        Spacer(Modifier.height(60.dp))
                    }
                }
            }
        )
    }
}
