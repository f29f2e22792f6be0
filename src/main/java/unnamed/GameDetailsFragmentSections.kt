/*
 * Composable sections of a game offer's details screen, each drawing one part of an Offer: the
 * description, the disclaimer, a header with payout and start button, a next-goal card, a progress
 * bar with its goal list, and a bulleted list of notes. Free-text fields from the offer are
 * treated as HTML by one shared chain: newlines become "<br />", HtmlCompat parses the result in
 * compact mode, and the spans are turned into a white AnnotatedString. The sections share no state
 * apart from DefaultTextStyle, which only the notes list uses, and they need no call order. Each
 * preview feeds a cloned sample offer, so changes a preview makes never reach the shared sample.
 */
package unnamed

import android.text.SpannableString
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.repository.model.response.Goals
import com.teltelin.swagbucksmobile.model.repository.model.response.Offer
import com.teltelin.swagbucksmobile.utils.filterOutEmptyGoals
import com.teltelin.swagbucksmobile.utils.toAnnotatedString
import com.teltelin.swagbucksmobile.utils.toVisibleAmount
import kotlin.collections.ArrayList

// Hanging indent so wrapped lines of a bullet line up after the bullet
val DefaultTextStyle = ParagraphStyle(textIndent = TextIndent(restLine = 12.sp))

/**
 * Shows a heading, then the offer copy rendered as HTML inside a section box centred in the
 * column.
 */
@Composable
fun GameDescription(copy: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        BodyText(stringResource(R.string.description))

        GameDetailSectionBox(
            appColors(),
            modifier = Modifier.align(Alignment.CenterHorizontally)
        ) {
            // Raw newlines are swapped for "<br />" before parsing because HTML parsing folds a
            // plain newline into a space, which would lose the copy's line breaks.
            StyledAnnotatedText(
                text = SpannableString(
                    HtmlCompat.fromHtml(copy.replace("\n", "<br />"), HtmlCompat.FROM_HTML_MODE_COMPACT)
                ).toAnnotatedString(Color.White),
                color = Color.White,
                fontSize = 16.sp,
                fontFamily = AppFonts.fontFamily
            )
        }
    }
}

@Preview
@Composable
fun GameDescriptionPreview() {
    // The "!!" throws if the sample offer's copy is null.
    GameDescription(getSampleOffer().clone().copy!!)
}

/**
 * Unlike the description, the disclaimer is not wrapped in a section box and is drawn at 14sp with
 * weight 400, 10dp below its heading.
 */
@Composable
fun GameDisclaimer(disclaimer: String) {
    Column {
        BodyText(stringResource(R.string.disclaimer))

        Spacer(modifier = Modifier.height(10.dp))

        BodyAnnotatedText(
            SpannableString(
                HtmlCompat.fromHtml(disclaimer.replace("\n", "<br />"), HtmlCompat.FROM_HTML_MODE_COMPACT)
            ).toAnnotatedString(Color.White),
            14.sp,
            FontWeight.W400
        )
    }
}

@Preview
@Composable
fun GameDisclaimerPreview() {
    Column {
        GameDisclaimer(getSampleOffer().clone().disclaimer!!)
    }
}

/**
 * Header of the details screen, with two layouts: a finished layout with a status message, an icon
 * and a back button, or an active layout with the payout and a start or play button. onClick gets
 * the offer link, or an empty string if it is null, together with hasStartedOffer, so the caller
 * decides what starting means.
 */
@Composable
fun GameMetadata(
    offer: Offer,
    hasStartedOffer: Boolean,
    onBack: () -> Unit = {},
    onClick: (link: String, isStarted: Boolean) -> Unit
) {
    val daysToComplete = offer.daysToComplete
    // A null or non-positive day count counts as expired. For example, null gives true, 0 gives
    // true and 3 gives false.
    val isExpired = !(daysToComplete != null && daysToComplete > 0)

    val goals = offer.goals
    // A null completed flag counts as not done. all returns true on an empty list, so an offer
    // with no goals takes the finished layout.
    val allGoalsCompleted = goals.all {
        it.completed == true
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
            .padding(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.SpaceBetween
    ) {

        // The finished layout is used when an expired offer was started, or when every goal is
        // done. An expired offer that was never started still gets the active layout with its
        // button.
        if ((isExpired && hasStartedOffer) || allGoalsCompleted) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Column {
                    StyledText(
                        text = offer.header ?: "",
                        fontSize = 16.sp,
                        fontWeight = FontWeight.W700,
                        fontFamily = AppFonts.fontFamily
                    )

                    // When every goal is complete, the congratulations text and checkmark win over
                    // the expired text and clock, even if the offer is also expired.
                    Text(
                        text = stringResource(
                            if (allGoalsCompleted) {
                                R.string.congrats_game_details
                            } else {
                                R.string.offer_expired_game_details
                            }
                        )
                    )
                }

                Icon(
                    painterResource(
                        id = if (allGoalsCompleted) {
                            R.drawable.ic_game_detail_checkmark
                        } else {
                            R.drawable.ic_game_detail_clock
                        }
                    ),
                    contentDescription = "",
                    modifier = Modifier
                        .size(48.dp),
                    tint = Color.Unspecified
                )
            }

            // The back button appears only in the finished layout. onBack does nothing by default.
            TextButton(
                onClick = onBack,
                contentPadding = PaddingValues(0.dp)
            ) {
                Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
            }
        } else {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Column {
                    Box(
                        modifier = Modifier
                            .wrapContentWidth()
                            .clip(RoundedCornerShape(4.dp))
                            .background(appColors().primary)
                            .padding(horizontal = 16.dp, vertical = 1.dp)
                    ) {
                        Text(
                            text = stringResource(R.string.earn),
                            color = Color.White,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.W800,
                            fontFamily = AppFonts.fontFamily
                        )
                    }

                    // A missing payout is shown as 0 here.
                    val totalPayout = offer.payoutAmount ?: 0
                    StyledText(
                        text = if (1 < offer.goals.filterOutEmptyGoals().size) {
                            stringResource(R.string.up_to_value_capitalized, totalPayout.toVisibleAmount())
                        } else {
                            stringResource(R.string.earning_value, totalPayout.toVisibleAmount())
                        },
                        color = appColors().primary,
                        fontSize = 32.sp,
                        fontWeight = FontWeight.W800,
                        fontFamily = AppFonts.fontFamily
                    )
                }

                // The label reads "get now" before the offer is started and "play game" after. The
                // same callback handles both, and the flag tells the caller which case it is.
                Button(
                    onClick = { onClick(offer.link.orEmpty(), hasStartedOffer) },
                    colors = ButtonDefaults.buttonColors(containerColor = appColors().buttonBackground)
                ) {
                    Text(
                        text = stringResource(if (!hasStartedOffer) R.string.get_now else R.string.play_game),
                        modifier = Modifier
                            .padding(vertical = 2.dp),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W700,
                        fontFamily = AppFonts.fontFamily
                    )
                }
            }

            StyledText(
                text = offer.header ?: "",
                fontSize = 16.sp,
                fontWeight = FontWeight.W700,
                fontFamily = AppFonts.fontFamily
            )
        }

        // The days-left line is shown only for a started, unexpired, unfinished offer with 1 to 14
        // days left, since not being expired already rules out 0 and below. 14 or 6 days show in
        // the secondary colour, 5 down to 1 show in the error colour, and 15 hides the line.
        if (daysToComplete != null && !isExpired && !allGoalsCompleted && daysToComplete <= 14 && hasStartedOffer) {
            Text(
                text = stringResource(R.string.days_left_to_complete, daysToComplete),
                color = if (daysToComplete > 5) appColors().textSecondary else appColors().error,
                fontWeight = FontWeight.W400,
                fontFamily = AppFonts.fontFamily
            )
        }
    }
}

@Preview
@Composable
fun GameMetadataExpiredPreview() {
    Box(modifier = Modifier.background(Color.White)) {
        // Setting daysToComplete to 0 makes isExpired true. With hasStartedOffer true, this
        // preview takes the finished layout.
        val offer = getSampleOffer().clone().apply {
            daysToComplete = 0
        }

        GameMetadata(
            offer = offer,
            hasStartedOffer = true
        ) { link: String, isStarted: Boolean -> }
    }
}

@Preview
@Composable
fun GameMetadataPreview() {
    Box(modifier = Modifier.background(Color.White)) {
        GameMetadata(
            offer = getSampleOffer().clone(),
            hasStartedOffer = true
        ) { link: String, isStarted: Boolean -> }
    }
}

/**
 * A card with a "next goal" label and the goal's description in bold, which is left out when the
 * description is null. The payout is added, prefixed with "+", only when formattedPayout is
 * non-empty.
 */
@Composable
fun GameNextGoal(
    goal: Goals
) {
    GameDetailSectionBox(appColors()) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A weight of 1f lets the text column take all width the payout does not need, which
            // keeps the payout pinned to the right edge.
            Column(
                modifier = Modifier.weight(1f)
            ) {
                BodyText(stringResource(R.string.next_goal_game_details))
                goal.description?.let {
                    BodyText(it, fontWeight = FontWeight.W700)
                }
            }

            if (!goal.formattedPayout.isNullOrEmpty()) {
                StyledText(
                    text = "+" + goal.formattedPayout,
                    color = appColors().success,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W700,
                    fontFamily = AppFonts.fontFamily
                )
            }
        }
    }

}

@Preview
@Composable
fun GameNextGoalPreview() {
    // Shows the sample offer's first goal.
    GameNextGoal(goal = getSampleOffer().clone().goals[0])
}

@Composable
fun GameProgressAndGoals(offer: Offer) {
    // A null payout falls back to 1 here, as the divisor, but to 0 in the ratio label below.
    val totalPayout = offer.payoutAmount ?: 1
    val totalEarned = offer.totalEarned ?: 0

    // The guard keeps a zero or negative payout from reaching the division, which would give NaN
    // or Infinity. For example, 250 earned of a 1000 payout gives 0.25, and a payout of 0 gives
    // 0f.
    val progress = if (0 < totalPayout) {
        (totalEarned.toFloat() / totalPayout.toFloat())
    } else {
        0f
    }

    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            BodyText(stringResource(R.string.goal_progress))

            // Both amounts pass through toVisibleAmount and the comma_d format string before being
            // put into the ratio string.
            CaptionText(
                stringResource(
                    R.string.sb_total_sb_ratio,
                    String.format(stringResource(R.string.comma_d), totalEarned.toVisibleAmount()),
                    String.format(stringResource(R.string.comma_d), (offer.payoutAmount ?: 0).toVisibleAmount())
                ),
                14.sp
            )
        }

        Spacer(modifier = Modifier.height(14.dp))

        LinearProgressIndicator(
            progress = progress,
            modifier = Modifier
                .height(16.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp)),
            color = appColors().progress,
            trackColor = Color.White,
            strokeCap = StrokeCap.Round
        )

        GameDetailSectionBox(appColors()) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // For example, goals with payouts [null, 50, 0] produce rows for indexes 0 and 1.
                // Index 2 is skipped, but index 0 still shows even though its payout is null.
                offer.goals.forEachIndexed { index, goal ->
                    // Only the first goal is shown without a payout
                    if (0 != index && (goal.payout == 0 || goal.payout == null)) { return@forEachIndexed }

                    Row(
                        Modifier
                            .wrapContentHeight()
                            .fillMaxWidth()
                            .padding(vertical = 16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painterResource(
                                id = if (goal.completed == true) {
                                    R.drawable.ic_game_detail_checkmark
                                } else {
                                    R.drawable.ic_game_detail_unchecked
                                }
                            ),
                            contentDescription = "",
                            modifier = Modifier.padding(end = 8.dp),
                            tint = Color.Unspecified
                        )

                        // Description, spacer and payout column share the row width in the ratio 3
                        // : 0.5 : 1, after the icon. When the payout column is left out, only the
                        // description and spacer split the space.
                        Box(modifier = Modifier.weight(3f)) {
                            BodyText(
                                goal.description.orEmpty(),
                                modifier = Modifier.wrapContentWidth()
                            )
                        }

                        Spacer(modifier = Modifier.weight(0.5f))

                        // Rows after index 0 already have a non-zero payout, so the extra test
                        // only affects the first goal. That goal shows a payout column only if its
                        // payout is non-zero, however non-empty formattedPayout is.
                        if (!goal.formattedPayout.isNullOrEmpty() && ((goal.payout ?: 0) != 0 || 0 != index)) {
                            Column(
                                modifier = Modifier.weight(1f),
                                horizontalAlignment = Alignment.End
                            ) {
                                StyledText(
                                    text = "+" + goal.formattedPayout,
                                    color = appColors().success,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.W700,
                                    fontFamily = AppFonts.fontFamily,
                                    textAlign = TextAlign.Center
                                )

                                // The "completed" caption lives inside the payout column. A
                                // completed goal with no payout column shows only its checkmark.
                                if (goal.completed == true) {
                                    BodyText(stringResource(R.string.completed), 12.sp, FontWeight.W400)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

@Preview
@Composable
fun GameProgressAndGoalsInProgressPreview() {
    val offer = getSampleOffer().clone()

    // Marks the first two sample goals as complete so that checkmarks and "completed" captions
    // appear next to unchecked goals.
    offer.goals[0].completed = true
    offer.goals[1].completed = true

    GameProgressAndGoals(offer)
}

@Preview
@Composable
fun GameProgressAndGoalsPreview() {
    val offer = getSampleOffer().clone()
    // A null payout shows both fallbacks at once: the bar divides by 1, while the label shows 0 as
    // the total.
    offer.payoutAmount = null

    GameProgressAndGoals(offer)
}

/**
 * Emits a heading and a top-start aligned box with no wrapping layout of its own, so the caller's
 * layout places the two. All notes are built into one AnnotatedString, and a null list yields an
 * empty text.
 */
@Composable
fun GameThingsToKnow(thingsToKnow: ArrayList<String>?) {
    BodyText(stringResource(R.string.important_things_to_know))

    GameDetailSectionBox(appColors(), contentAlignment = Alignment.TopStart) {
        BodyAnnotatedText(
            buildAnnotatedString {
                thingsToKnow?.forEach {
                    // Blank or empty notes are skipped, so they add neither a bullet nor an empty
                    // line.
                    if (!it.isNullOrBlank()) {
                        // Each note becomes its own paragraph with DefaultTextStyle, so its
                        // wrapped lines get the 12sp hanging indent. The bullet and two tabs come
                        // first, then the note parsed as HTML in the same way as the description.
                        withStyle(DefaultTextStyle) {
                            append('\u2022')
                            append("\t\t")
                            append(
                                SpannableString(
                                    HtmlCompat.fromHtml(it.replace("\n", "<br />"), HtmlCompat.FROM_HTML_MODE_COMPACT)
                                ).toAnnotatedString(Color.White)
                            )
                            // The newline closes the paragraph so that the next bullet starts a
                            // new one. The last note also ends with this newline.
                            append("\n")
                        }
                    }
                }
            }
        )
    }
}

@Preview
@Composable
fun GameThingsToKnowPreview() {
    Column {
        // The section is drawn only when the sample offer has a non-null list of notes.
        getSampleOffer().clone().thingsToKnow?.let { thingsToKnow ->
            GameThingsToKnow(thingsToKnow)
        }
    }
}
