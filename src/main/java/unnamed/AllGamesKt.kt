/*
 * Shows the current sort choice for a games list in a header row and opens a modal sheet for
 * picking another one. AllGamesHeader owns a visibility flag and passes its shared
 * MutableState<AllGamesOfferSort> to AllGamesBottomSheet. The sheet edits a local copy of that
 * state. It writes the copy back only when the results button is pressed, then calls onDismiss,
 * which clears the flag. Closing the sheet any other way drops the pending choice.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.viewmodel.AllGamesOfferSort

/**
 * Draws one radio row per AllGamesOfferSort value. The sheet shows only while the caller keeps
 * composing it, so the caller's onDismiss must clear whatever flag shows it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AllGamesBottomSheet(
    selected: MutableState<AllGamesOfferSort>,
    onDismiss: () -> Unit,
) {
    // Opens the sheet straight to full height, with no half-expanded stop.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    // Pending choice; only copied to [selected] when the results button is pressed
    val radioBtnState = remember { mutableStateOf(selected.value) }

    // Swiping down or tapping outside calls onDismiss without touching selected, so a choice made
    // here but not confirmed is discarded.
    ModalBottomSheet(
        onDismissRequest = { onDismiss() },
        sheetState = sheetState,
        dragHandle = { BottomSheetDefaults.DragHandle() }
    ) {

        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {

            Text(
                text = stringResource(id = R.string.sort),
                color = appColors().titleText,
                fontFamily = AppTypography.Instance.createFontFamily(),
                fontWeight = FontWeight.Bold,
                fontSize = 16.sp
            )
        }

        // Rows follow enum declaration order, so adding an AllGamesOfferSort value adds a row
        // here, labelled by its textId.
        AllGamesOfferSort.values().forEach { item ->
            Row(
                modifier = Modifier
                    .padding(start = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {

                RadioButton(
                    selected = item == radioBtnState.value,
                    onClick = {
                        radioBtnState.value = item
                    },
                    colors = RadioButtonDefaults.colors(
                        selectedColor = Color.Black,
                        unselectedColor = MaterialTheme.colorScheme.onBackground
                    )
                )

                // The label is clickable too, with no ripple, so tapping the text picks the option
                // just like the radio button does.
                Text(
                    text = stringResource(id = item.textId),
                    modifier = Modifier
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            radioBtnState.value = item
                        }
                        .fillMaxWidth(),
                    color = MaterialTheme.colorScheme.onBackground,
                )
            }
        }

        RoundedCTA(
            stringResource(id = R.string.show_results)
        ) {
            // Commits the pending choice to the state the header reads. For example, picking the
            // second option and pressing this button makes AllGamesHeader show that option's
            // label.
            selected.value = radioBtnState.value
            onDismiss()
        }

        // Reserves space under the button equal to the navigation bar inset, so the button is not
        // covered by the system bar. The black background comes before the padding, so it fills
        // that space.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = Color.Black)
                .navigationBarsPadding()
                .background(Color.White)
        )
    }
}

/**
 * Shows the current sort label at the end of the row; tapping it opens the sort sheet.
 */
@Composable
fun AllGamesHeader(sort: MutableState<AllGamesOfferSort>) {
    // Visibility lives only in this composable and resets to hidden if the header leaves
    // composition.
    val showBottomSheet = remember { mutableStateOf(false) }

    if (showBottomSheet.value) {
        // The dismiss lambda clears the flag, which removes the sheet from composition on the next
        // recomposition.
        AllGamesBottomSheet(sort) { showBottomSheet.value = false }
    }
    Row(
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.fillMaxWidth()
    ) {

        Row(
            modifier = Modifier
                .padding(
                    start = 8.dp,
                    top = 0.dp,
                    end = 0.dp,
                    bottom = 12.dp
                )
                .clickable {
                    showBottomSheet.value = true
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Reads sort.value, so this label recomposes as soon as the sheet commits a new
            // choice.
            Text(
                text = stringResource(id = sort.value.textId),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyLarge,
            )
            Icon(
                painter = painterResource(id = R.drawable.ic_chevron_down_triangle),
                contentDescription = "",
                modifier = Modifier
                    .width(20.dp)
                    .padding(4.dp),
                tint = MaterialTheme.colorScheme.onSurface
            )
        }
    }
}
