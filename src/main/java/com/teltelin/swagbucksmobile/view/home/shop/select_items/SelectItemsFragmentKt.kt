/*
 * A Compose screen for picking offers from a list up to a limit, tracking the picked offer ids in
 * one remembered snapshot list. The top bar shows the running count, and the centered
 * upload-receipt button is enabled only once at least one id is picked; it hands the callback a
 * new ArrayList copied from that list. While loading, a spinner replaces the list.
 * SelectItemsContent only renames and forwards its arguments, and the preview feeds the page
 * generated sample offers.
 */
package com.teltelin.swagbucksmobile.view.home.shop.select_items

import android.annotation.SuppressLint
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Checkbox
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.FabPosition
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.repository.model.response.HomeInstoreOfferResp
import unnamed.UploadReceiptButton
import unnamed.appColors

/**
 * The Scaffold content lambda below ignores the padding it receives, so these lint warnings are
 * suppressed.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter", "UnusedMaterial3ScaffoldPaddingParameter")
@Composable
fun SelectItemsPage(
    offers: List<HomeInstoreOfferResp.DataBean>,
    selectLimit: Int,
    preSelectedOffers: ArrayList<Int> = arrayListOf(),
    isLoading: Boolean,
    onBack: () -> Unit,
    onContinue: (ArrayList<Int>) -> Unit
) {
    // Holds the picked offers' ids. With no remember key, preSelectedOffers is read only on first
    // composition and later values are ignored.
    val selectedOffers = remember { mutableStateListOf<Int>().apply { addAll(preSelectedOffers) } }
    // The nested-scroll interop connection lets the list's scrolling take part in nested scrolling
    // with a View-based parent hosting this composable.
    Scaffold(
        modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection()),
        topBar = {
            TopAppBar(
                backgroundColor = appColors().topBarBackground,
                elevation = 0.dp
            ) {
                IconButton(onClick = { onBack() }) {
                    // With a null content description, the back icon has no spoken label of its
                    // own.
                    Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                }
                // Reads the snapshot list's size, so it recomposes on every toggle; for example, 3
                // picked with a limit of 10 shows "3/10".
                Text(text = "${selectedOffers.size}/$selectLimit")
            }
        },
        floatingActionButton = {
            UploadReceiptButton(
                Modifier,
                stringResource(R.string.upload_receipt),
                R.drawable.ic_receipt,
                selectedOffers.size > 0,
                appColors().buttonBackground,
                appColors().buttonContent,
                Modifier.padding(start = 10.dp),
                remember(onContinue) { { onContinue(ArrayList(selectedOffers)) } }
            )
        },
        floatingActionButtonPosition = FabPosition.Center,
        isFloatingActionButtonDocked = false,
        drawerShape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
    ) {
        // The selection list is remembered above this branch, so toggling isLoading keeps picks
        // made before the spinner appeared.
        if (isLoading) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
            }
        } else {
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp),
                contentPadding = PaddingValues(vertical = 24.dp)
            ) {
                // The rows have no stable key, so row state follows list position rather than
                // offer id if offers is reordered.
                itemsIndexed(offers) { index, offer ->
                    val selected = selectedOffers.contains(offer.offerID)
                    // The whole row is the tap target, not just the checkbox.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // Removing is always allowed, but adding needs room under the
                                // limit. With selectLimit 10 and 10 picked, tapping an unpicked
                                // row does nothing until one is removed. A selectLimit of zero or
                                // less blocks every add.
                                if (selected) {
                                    selectedOffers.remove(offer.offerID)
                                } else if (selectedOffers.size < selectLimit) {
                                    // Ids are compared by value through contains, so an offer
                                    // whose id is already present is treated as selected rather
                                    // than added twice.
                                    selectedOffers.add(offer.offerID)
                                }
                            },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A null onCheckedChange leaves the checkbox display-only, so toggling
                        // happens once, through the row's clickable, instead of twice.
                        Checkbox(checked = selected, onCheckedChange = null)
                        // An offer with a null line4 still gets a row, shown with empty text.
                        Text(text = offer.line4 ?: "")
                    }
                }
            }
        }
    }
}

/**
 * The select-items sheet as SelectItemsFragment shows it: its offers, their limit and the ids
 * picked before; closing and scanning the receipt with the picked items go back to the fragment.
 */
@Composable
fun SelectItemsContent(
    offerList: List<HomeInstoreOfferResp.DataBean>,
    maxOffersVal: Int,
    selectedOfferIds: ArrayList<Int>,
    isLoading: Boolean,
    onClose: () -> Unit,
    onScanReceipt: (ArrayList<Int>) -> Unit
) {
    // No state is added here; selection lives in SelectItemsPage, keyed to its first composition.
    SelectItemsPage(
        offers = offerList,
        selectLimit = maxOffersVal,
        preSelectedOffers = selectedOfferIds,
        isLoading = isLoading,
        onBack = onClose,
        onContinue = onScanReceipt
    )
}

/**
 * Two previews render the same page: one at a fixed 340 by 600 dp size and one on a device
 * profile.
 */
@Preview(
    heightDp = 600, widthDp = 340
)
@Preview(
    device = "id:Nexus 5"
)
@Composable
fun SelectItemsPagePreview() {
    val offers = arrayListOf<HomeInstoreOfferResp.DataBean>()
    // Builds 25 offers labelled "Chips 1" through "Chips 25". Only line4 is shown on screen; the
    // image URL and line1 are set but not displayed by this page.
    for (i in 1..25) {
        val dataBean = HomeInstoreOfferResp.DataBean()
        dataBean.rectangleImageUrl = "https://i5.walmartimages.com/asr/a0568322-1463-4575-b9a0-e344114053ff.c0c99e2baf7479d4ac5e5a8732335ee7.jpeg"
        dataBean.line4 = "Chips $i"
        dataBean.line1 = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Aliquam vulputate urna eget nulla congue molestie. Vestibulum commodo, lacus vitae molestie convallis, quam nisi vehicula sapien, sit amet condimentum purus ligula vitae ante. Sed est lorem, ultricies at finibus at, porttitor non sem. Morbi vitae lobortis felis"
        offers.add(dataBean)
    }
    // Previews the loaded state with a limit of 10, no pre-picked ids and no-op callbacks.
    SelectItemsPage(
        offers = offers,
        selectLimit = 10,
        preSelectedOffers = arrayListOf(),
        isLoading = false,
        onBack = { },
        onContinue = { }
    )
}
