/*
 * Shows a merchant's in-store offers in a bottom sheet so the user can pick some before scanning a
 * receipt. newInstance packs the merchant id and result string into arguments. onCreateView reads
 * them, makes the sheet open fully expanded, and hosts a Compose SelectItemsContent driven by
 * three mutable states. onViewCreated starts two loads that fill those states: the offer list,
 * observed as LiveData, and a settings flow that sets the offer cap. Selected ids are written to
 * the activity-scoped view model, so they are shared with the activity rather than held by the
 * sheet.
 */
package com.teltelin.swagbucksmobile.view.home.shop.select_items

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.apiServices.Status
import com.teltelin.swagbucksmobile.model.repository.model.response.HomeInstoreOfferResp
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.utils.AppUtility
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SelectItemsFragment : BottomSheetDialogFragment() {

    companion object {
        const val ARG_MERCHANT = "merchant"
        const val ARG_RESULT_STR = "resultStr"

        /**
         * The id goes in as a boxed Int, which is Serializable, so onCreateView can read it back
         * with getSerializable.
         */
        fun newInstance(merchantId: Int, resultStr: String?): SelectItemsFragment {
            val fragment = SelectItemsFragment()
            fragment.arguments = bundleOf(
                ARG_MERCHANT to merchantId,
                ARG_RESULT_STR to resultStr
            )
            return fragment
        }

        /**
         * Opening expanded with skipCollapsed means a drag down dismisses the sheet instead of
         * stopping at peek height; if the sheet view is not found, nothing changes.
         */
        private fun expandBottomSheet(dialog: DialogInterface) {
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.skipCollapsed = true
            }
        }
    }

    private var merchantId: Int? = null
    private var resultString: String? = null

    @Inject
    lateinit var preferenceManager: AppPreferenceManager

    private val viewModel: SelectItemsViewModel by activityViewModels()

    /**
     * Writes to these Compose states trigger recomposition of the content.
     */
    private var offers = mutableStateOf<List<HomeInstoreOfferResp.DataBean>>(emptyList())

    // Default value (will update dynamically)
    private var maxOffers = mutableStateOf(10)

    /**
     * Stays true until the offer request reports its first non-LOADING status.
     */
    private var isLoading = mutableStateOf(true)

    /**
     * The analytics event is always logged, but if loadMobileVerification returns null, no
     * observer is attached and nothing opens.
     */
    private fun openScanReceipt(merchantId: Int) {
        AppUtility.fireBaseCustomAnalytics(requireContext(), "selectitem_scanreceipt", "selectitem_scanreceipt")
        val mobileVerification = viewModel.loadMobileVerification()
        mobileVerification?.observe(
            viewLifecycleOwner, ScanReceiptObserver(
                mobileVerification,
                this, merchantId
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is created, for the theme to apply.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A missing key or missing arguments leaves merchantId null, and scan receipt is then
        // never opened.
        merchantId = arguments?.getSerializable(ARG_MERCHANT) as Int?
        resultString = arguments?.getString(ARG_RESULT_STR)

        // The dialog already exists here, because the dialog fragment creates it before the view.
        dialog?.setOnShowListener { dialog ->
            expandBottomSheet(dialog)
        }

        return ComposeView(requireContext()).apply {
            setContent {
                // Replaces the content of this view on first composition
                setContent {

                    val offerData = offers.value ?: emptyList()

                    // onScanReceipt saves the selection first, so the ids are kept in the view
                    // model even when merchantId is null.
                    SelectItemsContent(
                        offerList = offerData,
                        maxOffersVal = maxOffers.value, // Pass dynamic value
                        selectedOfferIds = viewModel.selectedItemIds ?: arrayListOf(),
                        isLoading = isLoading.value,
                        onClose = { dialog?.dismiss() },
                        onScanReceipt = { selectedOffers ->
                            viewModel.selectedItemIds = selectedOffers
                            merchantId?.let { openScanReceipt(it) }
                        }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment was built without arguments.
        resultString = requireArguments().getString(ARG_RESULT_STR)

        // 1. Fetch Offers
        viewModel.loadInStoreOffers(merchantId.toString())?.observe(viewLifecycleOwner) {
            // Success and error both end loading, so the spinner stops even when the request
            // fails.
            if (it.status != Status.LOADING) {
                isLoading.value = false
            }
            // Only offers flagged isAddedToList are kept: if 5 come back and 2 are flagged, 2 are
            // shown. Null data leaves the previous list in place.
            it.data?.data?.let { list ->
                offers.value = list.filter { item -> item.isAddedToList }
            }
        }

        // 2. Fetch Settings (Max Offers Logic)
        viewModel.viewModelScope.launch {
            viewModel.getSettings().collectLatest {
                // A missing maxOffers keeps the current cap, which starts at 10.
                it.data?.message?.maxOffers?.let { limit ->
                    maxOffers.value = limit
                }
            }
        }
    }
}
