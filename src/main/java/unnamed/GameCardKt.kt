/*
 * Renders one offer as a clickable card of fixed height. GameCard works out goal progress from the
 * offer on each composition and keeps no state of its own. The left side holds the image, an
 * optional days-left badge, the header, the next-goal text and ProgressBar. The right side holds
 * one status panel, chosen in turn from CompletedLabel, ExpiredLabel and NextAward. CompletedLabel
 * and ExpiredLabel both hand off to Label, which stacks a white icon over centred text on a
 * coloured background rounded on the right. The preview functions show these pieces with sample
 * data.
 */
package unnamed

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.apiServices.ApiConstants
import com.teltelin.swagbucksmobile.model.repository.model.response.Goals
import com.teltelin.swagbucksmobile.model.repository.model.response.Offer
import com.teltelin.swagbucksmobile.utils.toVisibleAmount

/**
 * onGameClicked runs on a tap anywhere on the card. Every value shown here is read from offer at
 * composition time, so a new Offer object is needed for the card to change.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun GameCard(
    offer: Offer,
    onGameClicked: () -> Unit
) {
    // A null totalEarned or payout counts as 0. A total of 0 makes ProgressBar draw nothing at
    // all.
    val actual = offer.totalEarned ?: 0
    val total = offer.payout ?: 0
    // sortedBy below is stable, so goals that share a goalGroupID keep their order from
    // offer.goals.
    var goalList: List<Goals> = offer.goals.toMutableList()
    // keeps goals that pay out, plus the first goal of the sorted list
    goalList = goalList.sortedBy { it.goalGroupID }
        .filterIndexed { index, it ->
            // The index is taken from the sorted list, so index 0 means the goal with the lowest
            // goalGroupID. Keeping a zero-payout first goal lets the "install" label show below.
            it.payout != 0 || index == 0
        }
    // currentGoal indexes the filtered goalList, not offer.goals. Only an explicit false counts as
    // pending, so a null completed is passed over. For example, completed flags [true, false,
    // false] give 1, and [true, null] give -1.
    val currentGoal = goalList.indexOfFirst { it.completed == false }
    // An empty goalList also gives -1, so an offer with no goals is shown as complete.
    val isComplete = currentGoal == -1
    // Only exactly 0 counts as expired. A null daysToComplete is neither expired nor in the badge
    // range.
    val isExpired = offer.daysToComplete == 0
    // For example, 3 days left with one goal done shows the badge. Six days left, or no goal done
    // yet, hides it.
    val deadlineVisible = (offer.daysToComplete in 1..5) && (goalList.any { it.completed == true })

    Card(
        onClick = onGameClicked,
        modifier = Modifier
            .fillMaxWidth()
            .height(110.dp),
        shape = RoundedCornerShape(8.dp),
        backgroundColor = appColors().cardBackground,
        elevation = 8.dp
    ) {
        Row(
            modifier = Modifier.padding(8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The left column takes 77% of the row width. The status panel fills what is left
            // through fillMaxSize in Label or NextAward.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth(0.77f),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start
            ) {
                Row {
                    // The Box takes 60% of the column height. The image is pinned to its top and
                    // the badge to its bottom, so the badge sits under or over the image's lower
                    // edge.
                    Box(
                        Modifier.fillMaxHeight(0.6f)
                    ) {

                        AsyncImage(
                            model = offer.image.let {
                                if (it?.startsWith("http") == false)
                                    ApiConstants.OFFER_IMAGE_BASE_URL + it
                                else
                                    it
                            } ?: "",
                            modifier = Modifier.size(width = 96.dp, height = 48.dp)
                                .align(alignment = Alignment.TopCenter)
                                .clip(RoundedCornerShape(8.dp)), // offer image
                            contentDescription = "",
                            contentScale = ContentScale.FillBounds
                        )
                        if (deadlineVisible) { // Days to complete label
                            Card(
                                modifier = Modifier.align(Alignment.BottomCenter),
                                shape = RoundedCornerShape(50.dp),
                                backgroundColor = Color.Red
                            ) {
                                // daysToComplete is passed twice: once to pick the plural form and
                                // once as the format argument. For example, 1 picks the singular
                                // form and puts 1 into it.
                                Text(
                                    text = pluralStringResource(
                                        R.plurals.days_left,
                                        offer.daysToComplete ?: 0,
                                        offer.daysToComplete ?: 0
                                    ),
                                    modifier = Modifier
                                        .padding(horizontal = 10.dp),
                                    maxLines = 1,
                                    style = TextStyle(
                                        color = Color.White,
                                        fontFamily = FontFamily(Font(R.font.app_font_regular)),
                                        fontWeight = FontWeight(400),
                                        fontSize = 12.sp, lineHeight = 15.sp,
                                    )
                                )
                            }
                        }
                    }
                    Column(
                        modifier = Modifier
                            .padding(start = 8.dp, bottom = 8.dp)
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Top),
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = offer.header ?: "",
                            overflow = TextOverflow.Visible,
                            maxLines = 1,
                            style = TextStyle(
                                color = Color.White,
                                fontFamily = FontFamily(Font(R.font.app_font_bold)),
                                fontWeight = FontWeight(700),
                                fontSize = 14.sp, lineHeight = 18.sp
                            )
                        )
                        // The goalList[currentGoal] read happens only when isComplete is false, so
                        // currentGoal is at least 0 there. A null or empty description leaves the
                        // line blank rather than showing a bare next_goal prefix.
                        Text(
                            modifier = Modifier.padding(bottom = 8.dp),
                            overflow = TextOverflow.Visible,
                            maxLines = 1,
                            style = TextStyle(
                                color = Color.White,
                                fontFamily = FontFamily(Font(R.font.app_font_regular)),
                                fontWeight = FontWeight(400),
                                fontSize = 14.sp, lineHeight = 18.sp,
                            ),
                            text = if (isComplete)
                                ""
                            else
                                goalList[currentGoal].description?.let{
                                    if(it.isNotEmpty())
                                        stringResource(R.string.next_goal, it)
                                    else
                                        ""
                                } ?: ""
                        )
                    }
                }

                // SpaceBetween on the column pushes the progress bar to the bottom, under the
                // image and text row.
                ProgressBar(actual, total, isExpired)
            }

            when {
                // The order matters. isComplete is checked first, so a finished offer shows the
                // completed label even when expired, and goalList[0] is never read on an empty
                // list (currentGoal is -1 there). An expired offer with pending goals shows the
                // expired label instead of a next award.
                isComplete ->
                    CompletedLabel()
                isExpired ->
                    ExpiredLabel()
                // This case matches the zero-payout first goal that the filter keeps. For example,
                // sorted payouts [0, 5] with nothing done give the install text. Once the first
                // goal is done, currentGoal is 1 and the else branch shows "+" with the second
                // goal's formattedPayout.
                currentGoal == 0  && goalList[0].payout == 0 ->
                    NextAward(stringResource(R.string.install_game))
                else ->
                    NextAward("+${goalList[currentGoal].formattedPayout ?: ""}")
            }
        }
    }
}

/**
 * Shows the check icon and the completed text on the game_onboarding_gradient_end colour.
 */
@Composable
fun CompletedLabel() {
    Label(
        iconId = R.drawable.ic_checked_white,
        textId = R.string.completed,
        backgroundColor = R.color.game_onboarding_gradient_end
    )
}

/**
 * The 200 dp column gives the label's fillMaxSize a bounded width to fill in the preview.
 */
@Preview
@Composable
fun CompletedLabelPreview() {
    Column(
        Modifier.width(200.dp)
    ) {
        CompletedLabel()
    }
}

/**
 * Same layout as CompletedLabel, with the clock icon, the expired text and the color_757575
 * background.
 */
@Composable
fun ExpiredLabel() {
    Label(iconId = R.drawable.ic_clock_time_white, textId = R.string.expired, backgroundColor = R.color.color_757575)
}

@Preview
@Composable
fun ExpiredLabelPreview() {
    Column(
        Modifier.width(200.dp)
    ) {
        ExpiredLabel()
    }
}

/**
 * The text resource serves as both the visible caption and the icon's content description, so the
 * two always match. Only the right corners are rounded, matching the panel's place at the card's
 * right edge.
 */
@Composable
fun Label(
    @DrawableRes iconId: Int,
    @StringRes textId: Int,
    @ColorRes backgroundColor: Int
) {
    Column(
        modifier = Modifier
            .background(
                colorResource(backgroundColor),
                RoundedCornerShape(topEnd = 8.dp, bottomEnd = 8.dp)
            )
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painter = painterResource(iconId),
            contentDescription = stringResource(textId),
            tint = Color.White
        )
        Spacer(modifier = Modifier.width(10.dp))
        Text(
            text = stringResource(textId),
            style = TextStyle(
                color = Color.White,
                fontFamily = FontFamily(Font(R.font.app_font_regular)),
                fontWeight = FontWeight(400),
                fontSize = 12.sp, lineHeight = 15.sp, textAlign = TextAlign.Center
            )
        )
    }
}

/**
 * Uses the same panel layout as Label, but with the theme's nextAwardBackground. A fixed
 * next_award caption sits over the text the caller passes in, which GameCard makes either the
 * install text or "+" with a formatted payout.
 */
@Composable
fun NextAward(payout: String) {
    Column(
        modifier = Modifier
            .background(
                appColors().nextAwardBackground,
                RoundedCornerShape(topEnd = 8.dp, bottomEnd = 8.dp)
            )
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.next_award),
            style = TextStyle(
                color = Color.White,
                fontFamily = FontFamily(Font(R.font.app_font_regular)),
                fontWeight = FontWeight(400),
                fontSize = 12.sp, lineHeight = 15.sp, textAlign = TextAlign.Center
            )
        )
        AppText(
            text = payout,
            style = TextStyle(
                color = Color.White,
                fontFamily = FontFamily(Font(R.font.app_font_bold)),
                fontWeight = FontWeight(700),
                fontSize = 14.sp, lineHeight = 18.sp, textAlign = TextAlign.Center
            )
        )
    }
}

/**
 * Draws nothing when total is 0 or less, which also keeps the division below from running on a
 * zero total.
 */
@Composable
private fun ProgressBar(actual: Int, total: Int, isExpired: Boolean) {
    if(total > 0){
        // An expired offer shows a full bar in the expired colour, whatever was earned. Otherwise
        // the bar shows the earned fraction, for example actual 1 of total 10 gives 0.1.
        val progress = if (isExpired) 1f else actual.toFloat() / total
        val progressColor = if (isExpired) appColors().progressBarExpired else appColors().progressBar
        // Each amount goes through toVisibleAmount and is then formatted with the comma_d pattern.
        // The two results are put into the sb_total_sb_ratio string as earned and total.
        val amountDescription = stringResource(
            R.string.sb_total_sb_ratio,
            String.format(
                stringResource(id = R.string.comma_d),
                actual.toVisibleAmount()
            ),
            String.format(
                stringResource(id = R.string.comma_d),
                total.toVisibleAmount()
            )
        )

        Column(Modifier.fillMaxWidth().padding(end = 8.dp)) {
            LinearProgressIndicator(
                modifier = Modifier.height(8.dp).fillMaxWidth(),
                progress = progress,
                color = progressColor,
                backgroundColor = Color.White,
                strokeCap = StrokeCap.Round
            )
            AppText(
                text = amountDescription, style = TextStyle(
                    color = Color.White,
                    fontFamily = FontFamily(Font(R.font.app_font_regular)),
                    fontWeight = FontWeight(400),
                    fontSize = 12.sp, lineHeight = 15.sp
                )
            )
        }
    }
}

/**
 * daysToComplete 1 is not 0, so the preview is not expired. Its bar shows totalEarned 1 of payout
 * 10, a progress of 0.1.
 */
@Composable
@Preview
fun GameCardPreview() {
    val offer = Offer()
    offer.apply {
        header = "Bingo"
        image = null
        daysToComplete = 1
        totalEarned = 1
        payout = 10
        goals = arrayListOf(
            Goals(1, "Goal 1", "1 SB", true, 1, 0),
            Goals(2, "Goal 2", "2 SB", true, 1, 2),
            Goals(3, "Goal 3", "2 SB", false, 1, 2),
            Goals(4, "Goal 4", "2 SB", false, 1, 0)
        )
    }
    GameCard(offer){}
}
