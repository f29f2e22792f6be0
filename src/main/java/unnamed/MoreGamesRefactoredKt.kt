/*
 * Builds the games list header, offer card and a sort-and-filter bottom sheet with Jetpack
 * Compose. Tapping the header's sort label sets a remembered flag that shows MoreGamesBottomSheet,
 * which reads categories from GameCategoriesViewModel and hosts SortAndFilterScreen. That screen
 * keeps its own copy of the chosen sort and category, seeded from the caller's values, and sort
 * buttons and category cards change only that copy. The pair reaches the caller through
 * onSortClick only when the apply button is pressed, and the sheet then calls onDismiss to hide
 * itself. The two previews render these pieces with fixed sample values.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.teltelin.modules.networking.data.model.GameCategory
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.apiServices.ApiConstants
import com.teltelin.swagbucksmobile.model.repository.model.response.Offer
import com.teltelin.swagbucksmobile.utils.filterOutEmptyGoals
import com.teltelin.swagbucksmobile.viewmodel.GameCategoriesViewModel
import com.teltelin.swagbucksmobile.viewmodel.GameOfferSort

@Preview
@Composable
fun BottomSheetPreview() {
    val sort = remember {
        mutableStateOf(
            GameOfferSort.MOST_POPULAR
        )
    }
    AppTheme {
        // Category id 0 is passed, so no card is highlighted unless some category really has id 0.
        MoreGamesBottomSheet(
            selectedSortCategory = sort.value,
            selectedGameCategoryId = 0,
            onDismiss = {},
            onSortClick = { _, _ -> }
        )
    }
}

@Composable
fun ButtonText(text: String?) {
    // A null label becomes an empty string. With lineHeight equal to the 10sp font size, a
    // two-line label takes about 20sp, and anything longer is cut at two lines.
    Text(
        text = text ?: "",
        modifier = Modifier.fillMaxWidth(),
        color = appColors().textPrimary,
        fontSize = 10.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = AppFonts.fontFamily,
        letterSpacing = 0.1.sp,
        textAlign = TextAlign.Center,
        lineHeight = 10.sp,
        maxLines = 2
    )
}

@Composable
fun CategoryCard(gameCategory: GameCategory, isSelected: Boolean, onClick: () -> Unit) {
    // The fixed 90dp height keeps every grid row the same height however long the label is. The
    // border is the only selection cue: 2dp in the selected color, or 1dp in the unselected color.
    Card(
        onClick = onClick,
        modifier = Modifier
            .height(90.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(),
        border = BorderStroke(
            width = if (isSelected) 2.dp else 1.dp,
            color = if (isSelected) appColors().selectedBorder
            else appColors().unselectedBorder
        ),
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Category icons are SVGs, tinted with a single brand color
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(gameCategory.iconURL)
                        .decoderFactory(SvgDecoder.Factory())
                        .build(),
                    contentDescription = gameCategory.categoryName,
                    modifier = Modifier.size(28.dp),
                    contentScale = ContentScale.Fit,
                    colorFilter = ColorFilter.tint(Color(0xFF2C8449)),
                )
                Spacer(Modifier.height(8.dp))
                ButtonText(text = gameCategory.categoryName)
            }
        }
    }
}

@Composable
fun CategoryOptions(
    categories: List<GameCategory>,
    selectedCategoryId: Int,
    onCategorySelected: (GameCategory) -> Unit
) {
    // Four fixed columns share 80% of the available width. For example, 10 categories fill three
    // rows of 4, 4 and 2 cards.
    LazyVerticalGrid(
        columns = GridCells.Fixed(4),
        modifier = Modifier.fillMaxWidth(0.8f),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // A card is highlighted when its categoryID equals selectedCategoryId. A null id never
        // matches an Int, so such a card never shows as selected.
        items(categories) { category ->
            CategoryCard(
                gameCategory = category,
                isSelected = category.categoryID == selectedCategoryId,
                onClick = { onCategorySelected(category) },
            )

        }
    }
}


@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MoreGamesBottomSheet(
    selectedSortCategory: GameOfferSort, selectedGameCategoryId: Int, onDismiss: () -> Unit, onSortClick: (Int, GameOfferSort) -> Unit
) {
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so reopening the
    // sheet reuses the same category list instead of creating a new view model.
    val viewModel: GameCategoriesViewModel = viewModel()
    // The flow is collected as Compose state, so the grid recomposes whenever the view model emits
    // a new list.
    val categories: ArrayList<GameCategory> by viewModel.categoriesList.collectAsState()
    // skipPartiallyExpanded makes the sheet open straight to full height, with no half-open stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The back key is set not to dismiss the sheet, and the empty dragHandle removes the handle.
    // Other dismiss requests still reach onDismiss.
    ModalBottomSheet(
        onDismissRequest = { onDismiss() },
        modifier = Modifier.statusBarsPadding(),
        sheetState = sheetState,
        dragHandle = {},
        properties = ModalBottomSheetDefaults.properties(shouldDismissOnBackPress = false),
    ) {
        // On apply, the chosen pair is handed to onSortClick before onDismiss hides the sheet, so
        // the caller has the new selection when the sheet leaves composition.
        SortAndFilterScreen(
            selectedSortCategory = selectedSortCategory,
            selectedGameCategoryId = selectedGameCategoryId,
            categories = categories,
            onApplyClick = { cateId, sort1 ->
                onSortClick(cateId, sort1)
                onDismiss()
            }
        )
    }
}

@Composable
fun MoreGamesHeaderRefactored(
    selectedSortCategory: GameOfferSort,
    selectedGameCategoryId: Int,
    onSortClick: (Int, GameOfferSort) -> Unit
) {
    // The flag uses remember rather than rememberSaveable, so it survives recomposition but resets
    // to false when the activity is recreated.
    var showBottomSheet by remember { mutableStateOf(false) }
    // The sheet is composed only while the flag is true. Closing it discards SortAndFilterScreen's
    // local choices, so every opening starts again from the caller's current values.
    if (showBottomSheet)
        MoreGamesBottomSheet(
            selectedSortCategory = selectedSortCategory,
            selectedGameCategoryId = selectedGameCategoryId,
            onDismiss = { showBottomSheet = false },
            onSortClick = onSortClick
        )
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.more_games_to_play),
            color = appColors().textPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = AppFonts.fontFamily,
        )
        // The whole label-and-arrow row is the tap target that opens the sheet.
        Row(
            modifier = Modifier
                .padding(8.dp, 12.dp)
                .clickable {
                    showBottomSheet = true
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label shows the caller's applied sort, not any choice still pending inside the
            // open sheet.
            Text(
                text = stringResource(selectedSortCategory.textId),
                color = appColors().linkText,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = AppFonts.fontFamily,
            )
            Icon(
                painter = painterResource(R.drawable.ic_arrow_down_new),
                contentDescription = "",
                modifier = Modifier
                    .size(24.dp)
                    .padding(4.dp),
                tint = appColors().linkText,
            )
        }
    }
}

@Composable
fun MoreGamesOfferCard(offer: Offer, onOfferClick: (String) -> Unit) {
    // Nothing happens on click when placementId is null. Otherwise it is turned into an Int and
    // then into the String id passed to onOfferClick.
    ElevatedCard(
        onClick = {
            offer.placementId?.let {
                onOfferClick(it.toInt().toString())
            }
        },
        modifier = Modifier
            .padding(horizontal = 16.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 5.dp),
    ) {
        // Relative image paths are resolved against the offer image base URL
        val image = offer.image?.let {
            // The prefix check also matches "https". For example, "img/a.png" becomes
            // OFFER_IMAGE_BASE_URL + "img/a.png", and a null image becomes an empty model.
            if (!it.startsWith("http")) {
                ApiConstants.OFFER_IMAGE_BASE_URL + it
            } else {
                it
            }
        } ?: ""
        // The image is cropped into a fixed 164dp band, and its top corners are rounded to match
        // the card's shape.
        AsyncImage(image, contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .height(164.dp)
                .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)),
            contentScale = ContentScale.Crop)
        Column(
            Modifier.padding(16.dp, 8.dp)
        ) {
            Text(
                text = offer.header ?: "",
                color = appColors().textPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = AppFonts.fontFamily,
                )
            Text(
                text = offer.subHeader ?: "",

                )
            // More than one goal left after filterOutEmptyGoals picks the "up to" wording, while
            // zero or one picks the plain form. For example, three goals with two filtered out
            // leaves one and gives earn_sbs.
            val textId = if (offer.goals.filterOutEmptyGoals().size > 1)
                R.string.earn_up_to_sbs else R.string.earn_sbs
            // A null payout is formatted into the string as 0.
            Text(
                text = stringResource(textId, offer.payout ?: 0),
                color = appColors().payoutText,
                fontSize = 20.sp,
                fontWeight = FontWeight.ExtraBold,
                fontFamily = AppFonts.fontFamily,
            )
        }
    }
}

@Preview
@Composable
fun MoreGamesPreview() {
    val sort = remember {
        mutableStateOf(
            GameOfferSort.MOST_POPULAR
        )
    }
    // Every card is a copy of this one sample offer.
    val testOffer = getSampleOffer()
    AppTheme {
        Column {
            MoreGamesHeaderRefactored(
                selectedSortCategory = sort.value,
                selectedGameCategoryId = 0,
                onSortClick = { id, sort ->
                }
            )
            // Each copy gets the loop index appended to its header, so the ten cards read as
            // different items.
            repeat(10) {
                MoreGamesOfferCard(
                    offer = testOffer.copy(header = testOffer.header + it),
                    onOfferClick = { offerId -> }
                )
            }
        }
    }
}

@Composable
fun SortAndFilterScreen(
    selectedSortCategory: GameOfferSort, selectedGameCategoryId: Int, categories: List<GameCategory>, onApplyClick: (categoryId: Int, sort: GameOfferSort) -> Unit
) {
    // remember has no key, so these values are read once when the screen enters composition. Later
    // changes to selectedSortCategory or selectedGameCategoryId are ignored while the sheet stays
    // open.
    var selectedSort by remember { mutableStateOf(selectedSortCategory) }
    var selectedCategoryId by remember { mutableStateOf(selectedGameCategoryId) }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp)
            .navigationBarsPadding()
    ) {
        Text(
            text = stringResource(R.string.sort),
            modifier = Modifier.fillMaxWidth(),
            color = appColors().textPrimary,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = AppFonts.fontFamily,
            textAlign = TextAlign.Center,
        )
        // SortOptions reports the constant's name, and valueOf maps it back to the enum. The names
        // come from GameOfferSort.entries, so the lookup always finds a constant.
        SortOptions(
            selectedSort = selectedSort,
            onSortSelected = {
                selectedSort = GameOfferSort.valueOf(it)
            }
        )

        Text(
            text = stringResource(R.string.filter_by_category),
            modifier = Modifier
                .padding(top = 16.dp, bottom = 8.dp)
                .fillMaxWidth(),
            color = appColors().textSecondary,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = AppFonts.fontFamily,
            textAlign = TextAlign.Center,
        )
        // Picking a category whose categoryID is null stores 0, the same id the previews pass in.
        CategoryOptions(
            categories = categories,
            selectedCategoryId = selectedCategoryId,
            onCategorySelected = {
                selectedCategoryId = it.categoryID ?: 0
            }
        )
        // Apply sends the pending category id and sort together. Until this is pressed, the caller
        // sees neither change.
        PrimaryButton(stringResource(R.string.apply)) {
            onApplyClick(
                selectedCategoryId, selectedSort
            )
        }
    }
}

@Composable
fun SortButton(text: String, isSelected: Boolean, onClick: () -> Unit) {
    // The border follows the same selected and unselected rule as CategoryCard, so both kinds of
    // option mark selection the same way.
    ElevatedButton(
        onClick = onClick,
        modifier = Modifier.padding(4.dp),
        shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.buttonColors(containerColor = Color.White),
        border = BorderStroke(
            width = if (isSelected) 2.dp else 1.dp,
            color = if (isSelected) appColors().selectedBorder
            else appColors().unselectedBorder
        )
    ) {
        ButtonText(text = text)
    }
}

@Composable
fun SortOptions(
    selectedSort: GameOfferSort, onSortSelected: (String) -> Unit
) {
    // Each button is marked selected by comparing its constant to selectedSort with ==. A click
    // sends sort.name rather than the constant itself.
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // The buttons follow the declaration order of GameOfferSort.entries. Each button is
        // labelled with the constant's string resource.
        items(GameOfferSort.entries) { sort ->
            SortButton(
                text = stringResource(sort.textId), isSelected = sort == selectedSort, onClick = {
                    onSortSelected(sort.name)
                }
            )
        }
    }
}
