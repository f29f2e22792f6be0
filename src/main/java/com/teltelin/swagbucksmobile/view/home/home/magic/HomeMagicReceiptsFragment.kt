/*
 * Shows in-store offers that come from the shared ShopViewModel. The user can narrow them with a
 * merchant chip row, a text search and a sort choice, clip or unclip offers, and start receipt
 * scanning. onViewsInitialized reads the arguments, wires the listeners and, in "Magic" mode, asks
 * for two merchant lists whose handlers fill the chip row. onResume refreshes the verification
 * flags and calls loadInstoreOffers, whose result passes through handleOffersStatus to
 * showInstoreOffers; that method builds a new adapter and applies the current search or a
 * featured-first order. Sort type, verification flags, merchant lists and the merchant sheet live
 * in the companion object, so every instance shares them and they outlive a single fragment.
 */
package com.teltelin.swagbucksmobile.view.home.home.magic

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.nortafen.m2m.internal.log.Log
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.SBmobileApplication
import com.teltelin.swagbucksmobile.blinksdk.ReceiptScanActivity
import com.teltelin.swagbucksmobile.model.apiServices.Resource
import com.teltelin.swagbucksmobile.model.apiServices.Status
import com.teltelin.swagbucksmobile.model.constants.AppConstants
import com.teltelin.swagbucksmobile.model.constants.PreferenceConstant
import com.teltelin.swagbucksmobile.model.repository.model.UserStatusRequestBean
import com.teltelin.swagbucksmobile.model.repository.model.UserStatusResponseBean
import com.teltelin.swagbucksmobile.model.repository.model.response.HomeInstoreOfferResp
import com.teltelin.swagbucksmobile.model.repository.model.response.MerchantStoreDataBeen
import com.teltelin.swagbucksmobile.model.repository.model.response.MerchantStoreListResponse
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.utils.AppUtility
import com.teltelin.swagbucksmobile.utils.Apps
import com.teltelin.swagbucksmobile.utils.FeatureFlag
import com.teltelin.swagbucksmobile.utils.Features
import com.teltelin.swagbucksmobile.utils.GlobalUtility
import com.teltelin.swagbucksmobile.view.home.activity.HomeActivity
import com.teltelin.swagbucksmobile.view.home.activity.PhoneVerificationMainActivity
import com.teltelin.swagbucksmobile.view.home.activity.ReceiptScanTutorialActivity
import com.teltelin.swagbucksmobile.view.home.fragment.BottomSheetMerchantListFragment
import com.teltelin.swagbucksmobile.view.home.fragment.OfferDetailActivity
import com.teltelin.swagbucksmobile.viewmodel.DailyPollViewModel
import com.teltelin.swagbucksmobile.viewmodel.ShopViewModel
import com.teltelin.swagbucksmobile.viewmodel.SplashViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import unnamed.AppDialogManager
import unnamed.ApiEndpoints
import androidx.databinding.ViewDataBinding as BaseViewBinding
import unnamed.FragmentHomeMagicReceiptBinding
import unnamed.ItemClickListener
import unnamed.MerchantFilterAdapter
import unnamed.OfferItemListener
import unnamed.ViewInstrumentation

@AndroidEntryPoint
class HomeMagicReceiptsFragment : Hilt_HomeMagicReceiptsFragment(),
    OfferItemListener, SearchView.OnQueryTextListener {
    /**
     * Set by fetchUserStatus. handleUserStatus removes its observers once a successful result with
     * data arrives.
     */
    var userStatusLiveData: LiveData<Resource<UserStatusResponseBean>>? = null

    @Inject
    lateinit var preferenceManager: AppPreferenceManager
    /**
     * Assigned in onViewsInitialized. onResume and every handler touch it, so they depend on that
     * call having run first.
     */
    private lateinit var mBinding: FragmentHomeMagicReceiptBinding
    /**
     * Stays null until the first successful offers response with data. Search, clipping and the
     * upload button all check for it or index into its list.
     */
    private var adapter: MagicReceiptsAdapter? = null
    private var merchantAdapter: MerchantFilterAdapter? = null
    /**
     * Filled from the "HomeName" argument. Only the value "Magic" enables the upload button,
     * sorting, the search action, server-side verification status and merchant loading.
     */
    var homeName = ""
    /**
     * Both fields empty mean no merchant filter (the "All" chip). They are passed unchanged to
     * getinstoreOffers.
     */
    private var merchantStoreId = ""
    private var merchantStoreName = ""
    /**
     * Holds "add" or "remove", chosen from the offer's current clipped state just before the
     * request.
     */
    private var offerListAction = ""
    private var offerExpirationDate = ""
    /**
     * The flag true request feeds instoreMerchants through handleInstoreMerchantStatus.
     */
    private var merchantsLiveData: LiveData<Resource<MerchantStoreListResponse>>? = null
    /**
     * The flag false request feeds merchantStores through handleMerchantStatus, which also
     * triggers buildMerchantList.
     */
    private var merchantLiveData: LiveData<Resource<MerchantStoreListResponse>>? = null
    private var cachedMerchantsLiveData: LiveData<Resource<MerchantStoreListResponse>>? = null
    private var instoreOffersLiveData: LiveData<Resource<HomeInstoreOfferResp>>? = null
    /**
     * Scoped to the activity, so the offer list held in it (inStoreList) is shared with other
     * fragments of the same activity.
     */
    private val shopViewModel: ShopViewModel by activityViewModels()
    private val splashViewModel: SplashViewModel by activityViewModels()
    private val dailyPollViewModel: DailyPollViewModel by activityViewModels()
    private var countryCode = ""

    @Inject
    lateinit var messageDialog: AppDialogManager
    /**
     * Holds comma-separated clipped offer IDs with a trailing comma, for example "12,34,". Only
     * openMerchantSheet rebuilds it; openReceiptScan sends whatever it currently holds.
     */
    private val offerIdsBuilder = java.lang.StringBuilder()
    /**
     * Index 0 is always the "All" entry. The click handler keeps exactly one entry selected, and
     * buildMerchantList grows the list to at most 11 entries.
     */
    val merchantFilterList: MutableList<MerchantStoreDataBeen> =
        arrayListOf(MerchantStoreDataBeen(merchantName = "All", isSelected = true))

    /**
     * These values belong to the class, not the instance, so they survive fragment recreation and
     * are shared by all instances.
     */
    companion object {
        // Records the position of the last offer opened through openOfferDetail.
        var lastOfferIndex = -1
        val TAG: String? = HomeMagicReceiptsFragment::class.java.name
        // 1 selects the cashback label and 5 the recommended label. The value is sent to
        // getinstoreOffers and persists across instances.
        var sortType = 1
        var offerListMode = 5

        var merchantFilter: String? = ""
        // The upload button unwraps all three flags with !!. They start as false and are
        // overwritten by loadVerificationFlags or handleUserStatus.
        var requireReverification: Boolean? = false
        var otpVerified: Boolean? = false
        var emailVerified: Boolean? = false
        // Filled by handleMerchantStatus. buildMerchantList takes its first 10 entries.
        var merchantStores: List<MerchantStoreDataBeen>? = null
        // Filled by handleInstoreMerchantStatus. It is read only when buildMerchantList runs.
        var instoreMerchants: List<MerchantStoreDataBeen>? = null
        // Kept here so dismissMerchantSheet can close the sheet from outside this instance.
        var bottomSheetFragment: BottomSheetMerchantListFragment? = null

        // Stores the name under "HomeName", the key readHomeName later reads. Any exception while
        // building the bundle is printed and the fragment is returned without arguments.
        fun newInstance(string: String): HomeMagicReceiptsFragment {
            val fragment = HomeMagicReceiptsFragment()
            try {
                val bundle = Bundle()
                bundle.putString("HomeName", string);
                fragment.arguments = bundle
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return fragment
        }

        // Starts the detail screen from the application's active activity, so it needs no fragment
        // instance. It passes both the offer ID and the whole bean, and remembers the position in
        // lastOfferIndex.
        fun openOfferDetail(position: Int, dataBean: HomeInstoreOfferResp.DataBean) {
            val intent = Intent(
                SBmobileApplication.getInstance().activeActivity,
                OfferDetailActivity::class.java
            )
            intent.putExtra(AppConstants.BUNDLE_KEY_OFFER_ID, dataBean.offerID)
            intent.putExtra("Object", dataBean)
            lastOfferIndex = position
            SBmobileApplication.getInstance().activeActivity?.startActivity(intent)
        }

        fun openPhoneVerification(context: Context) {
            context.startActivity(Intent(context, PhoneVerificationMainActivity::class.java))
        }

        // An empty string counts as never expiring. Otherwise the text is parsed as MM/dd/yyyy to
        // midnight at the start of that day in the default time zone. The offer therefore counts
        // as expired from the first moment of the listed day. A string that does not match throws
        // ParseException, which is not caught here.
        fun isExpired(valid_until: String): Boolean {
            if (valid_until == "") {
                return false
            } else {
                val expireDate = SimpleDateFormat("MM/dd/yyyy").parse(valid_until)
                val currentTime = Date()
                return currentTime.after(expireDate)
            }

        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_magic_receipt
    }

    /**
     * In "Magic" mode the flags are fetched from the server; otherwise the stored preferences are
     * used. Offers reload on every resume. The query listener is attached before the query is
     * cleared, so clearing leftover text reaches onQueryTextChange and the full list is restored.
     */
    override fun onResume() {
        super.onResume()
        if (homeName == "Magic") {
            fetchUserStatus()
        } else {
            loadVerificationFlags()
        }
        reloadOffers()
        mBinding.search.setOnQueryTextListener(this);
        mBinding.search.setQuery("", true);
        mBinding.search.clearFocus()
    }

    private fun reloadOffers() {
        loadInstoreOffers()
    }

    /**
     * requireArguments throws if the fragment was created without arguments. A missing key yields
     * null, which toString turns into "null", so the fragment takes the non-"Magic" path.
     */
    private fun readHomeName() {
        homeName = requireArguments().getString("HomeName").toString()
    }

    /**
     * The resource is force-unwrapped. Success with data copies the three verification flags into
     * the companion and stops observing. Error with no data finishes the host activity. Loading
     * states and other combinations change nothing.
     */
    fun handleUserStatus(userStatusResonspeResource: Resource<UserStatusResponseBean>?) {
        if (userStatusResonspeResource!!.data !== null && userStatusResonspeResource.status === Status.SUCCESS) {
            userStatusLiveData!!.removeObservers(this)
            otpVerified = userStatusResonspeResource.data?.otpVerified
            emailVerified = userStatusResonspeResource.data?.emailVerified
            requireReverification = userStatusResonspeResource.data?.requireReverification
        } else if (userStatusResonspeResource.data === null && userStatusResonspeResource.status === Status.ERROR) {
            if (activity != null) {
                requireActivity().finish()
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewsInitialized(
        binding: BaseViewBinding,
        view: View
    ) {
        // The base class must pass the binding generated for fragment_home_magic_receipt; any
        // other type fails this cast.
        this.mBinding = binding as FragmentHomeMagicReceiptBinding
        readHomeName()

        // Used by handleOffersStatus for the supported-country check, and passed to every adapter
        // that showInstoreOffers creates.
        countryCode = preferenceManager.getString("country_code").toString()


        // Only the EasyBucks and PollPay flavors align this row to the start.
        FeatureFlag.currentFlavor
            .ifIsOneOf(Apps.EasyBucks, Apps.PollPay) {
                this.mBinding.rlMR.gravity = Gravity.START
            }


        if (homeName == "Magic") {
            this.mBinding.uploadReceiptButton.visibility = View.VISIBLE
            this.mBinding.tvSortby.visibility = View.VISIBLE
            this.mBinding.rlMR.visibility = View.GONE
            this.mBinding.shopAllMerchant.visibility = View.GONE
            // The label follows the shared sortType, so a sort chosen in an earlier instance still
            // shows here.
            if (sortType == 1) {
                ViewInstrumentation.setText(mBinding.tvSortLabel, getString(R.string.cashback_text))
            } else if (sortType == 5) {
                ViewInstrumentation.setText(mBinding.tvSortLabel, getString(R.string.recommended))
            }

            // Returns true only for a search, done or enter-style action while the field has text;
            // it hides the keyboard and logs the search. Filtering itself happens through
            // onQueryTextChange as the text changes. Any exception inside is swallowed and the
            // action is reported as unhandled.
            var editText = mBinding.search.findViewById(androidx.appcompat.R.id.search_src_text) as EditText
            editText.setOnEditorActionListener { v, actionId, event ->
                try {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE ||
                        event != null &&
                        event.keyCode == KeyEvent.KEYCODE_ENTER || event.keyCode == KeyEvent.KEYCODE_SEARCH
                    ) {
                        if (editText.text.length > 0) {
                            AppUtility.hideKeyboard(requireActivity())
                            AppUtility.fireBaseCustomAnalytics(
                                context,
                                getString(R.string.magic_home_search),
                                getString(R.string.magic_home_search)
                            )

                            return@setOnEditorActionListener true
                        }
                    }
                } catch (e: Exception) {
                }
                return@setOnEditorActionListener false
            }
            this.mBinding.uploadReceiptButton.setOnClickListener {
                ViewInstrumentation.trackClick(it)
                AppUtility.fireBaseCustomAnalytics(
                    context,
                    getString(R.string.magic_home_uploadreceipt),
                    getString(R.string.magic_home_uploadreceipt)
                )
                // Counts clipped offers and the clipped offers that are eligible for any receipt.
                // If no adapter or list exists yet, both counts stay 0 and the clip-an-offer
                // message is shown.
                var addedListCount = 0
                var arListCount = 0
                if (adapter != null && adapter!!.getOfferList() != null) {
                    for (item in adapter?.getOfferList()!!) {
                        if (item.isAddedToList) {
                            addedListCount++
                        }
                        if (item.isAnyReceiptEligible) {
                            arListCount++
                        }
                    }
                    Log.a(
                        "Debug",
                        "Added list count is : $addedListCount" + "AR list count is : " + arListCount
                    )
                }
                // 0 clipped offers shows a message. When every clipped offer is any-receipt
                // eligible (for example 2 of 2), the flow goes to verification and then scanning.
                // Otherwise (for example 2 of 3) the merchant sheet opens.
                if (addedListCount == 0) {
                    showClipOfferMessage()

                } else if (arListCount == addedListCount) {
                    // Phone verification opens when neither OTP nor email is verified, or when OTP
                    // is unverified and no reverification is required. Example: otp false, email
                    // true, reverification true falls through to scanning.
                    if (!otpVerified!! && !emailVerified!!) {
                        openPhoneVerification(requireContext())
                    } else if (!otpVerified!! && !requireReverification!!) {
                        openPhoneVerification(requireContext())
                    } else {
                        // Without the SHOP feature, a verified user who passes every other check
                        // sees nothing happen on this tap.
                        if (FeatureFlag.hasFeature(Features.SHOP)) {
                            openReceiptScan(-2)
                        }
                    }
                } else {
                    openMerchantSheet()
                }

            }

            mBinding.llSortBy.setOnClickListener {
                ViewInstrumentation.trackClick(it)
                showSortDialog(mBinding)
            }
        } else {
            this.mBinding.uploadReceiptButton.visibility = View.GONE
            this.mBinding.tvSortby.visibility = View.GONE
        }

        this.mBinding.viewall.setOnClickListener{
            ViewInstrumentation.trackClick(it)
            AppUtility.fireBaseCustomAnalytics(context, getString(R.string.mr_view_all_home), getString(R.string.mr_view_all_home))
            // The tab switch happens only when the host is a HomeActivity; any other host just
            // logs the analytics event.
            if (activity is HomeActivity) {
                (activity as HomeActivity).changeBottomNavigationPosition(
                    R.id.nav_shop_root,
                    1
                )
            }
        }
        // The adapter stays null if the fragment has no activity at this point. The chip row then
        // has no adapter and buildMerchantList's refresh does nothing.
        merchantAdapter = activity?.let {
            MerchantFilterAdapter(it, merchantFilterList, object :
                ItemClickListener {
                override fun onItemClick(position: Int, `object`: Any) {
                    val dataBeen: MerchantStoreDataBeen = `object` as MerchantStoreDataBeen
                    // The "All" entry at position 0 clears the merchant filter. Any other entry
                    // supplies its ID and name as the filter.
                    if (position == 0) {
                        merchantStoreId = ""
                        merchantStoreName = ""
                    } else {
                        merchantStoreId = dataBeen.merchantID.toString()
                        merchantStoreName = dataBeen.merchantName.toString()
                    }
                    // Selecting a new entry clears the single entry that is currently selected
                    // (the loop stops after the first) and selects the tapped one. Tapping a
                    // selected entry deselects it, falls back to "All" and scrolls the row back to
                    // the start. Tapping "All" while it is selected leaves it selected.
                    if (!merchantFilterList[position].isSelected) {
                        for (i in merchantFilterList.indices) {
                            val selectedBeen: MerchantStoreDataBeen = merchantFilterList[i]
                            if (selectedBeen.isSelected) {
                                selectedBeen.isSelected = false
                                break
                            }
                        }
                        merchantFilterList[position].isSelected = true
                    } else {
                        merchantStoreId = ""
                        merchantStoreName = ""
                        merchantFilterList[position].isSelected = false
                        merchantFilterList[0].isSelected = true
                        this@HomeMagicReceiptsFragment.mBinding.rcList.smoothScrollToPosition(0)
                    }
                    mBinding.search.clearFocus()
                    merchantAdapter?.notifyDataSetChanged()
                    // reset the cached offer timestamps so the offers are fetched again
                    preferenceManager.save(
                        "PREF_LAST_HOME_INSTORE_OFFER_TIMESTAMP1", 0L
                    )
                    preferenceManager.save(
                        "PREF_LAST_HOME_INSTORE_OFFER_TIMESTAMP", 0L
                    )

                    // Reloads with the new filter right after the cached timestamps are reset, so
                    // the request is made again.
                    loadInstoreOffers()
                }
            })
        }
        this@HomeMagicReceiptsFragment.mBinding.rcList.adapter = merchantAdapter
        // Merchants load only in "Magic" mode; otherwise the row keeps just the "All" entry.
        if (homeName == "Magic") {
            loadMerchants()
        }
    }

    /**
     * The first call marks the tour as visited before it shows the tutorial with a skip button, so
     * every later call goes straight to ReceiptScanActivity. Both paths send the merchant ID as
     * text, plus the current contents of offerIdsBuilder.
     */
    private fun openReceiptScan(merchantID: Int) {
        if (!preferenceManager.getBoolean("is_receipt_tour_visited")) {
            preferenceManager.save("is_receipt_tour_visited", true)
            val intent = Intent(requireContext(), ReceiptScanTutorialActivity::class.java)
            intent.putExtra("NEED_TO_SHOW_SKIP_BUTTON", true)
            intent.putExtra("RS_MERCHANT_ID", merchantID.toString())
            intent.putExtra("RS_OFFER_ID", offerIdsBuilder.toString())
            intent.putExtra("RECEIPT_SCAN_NAV", "offer")
            startActivity(intent)
        } else {
            val intent = Intent(requireContext(), ReceiptScanActivity::class.java)
            intent.putExtra("RS_MERCHANT_ID", merchantID.toString())
            intent.putExtra("RS_OFFER_ID", offerIdsBuilder.toString())
            intent.putExtra("RECEIPT_SCAN_NAV", "offer")
            startActivity(intent)
        }
    }

    /**
     * Pre-checks the radio button that matches sortType. Apply writes 5 when recommended is
     * checked and 1 otherwise, updates the label and reloads offers. Cancelling the sheet leaves
     * the sort unchanged. Without a context the view is still inflated, but no sheet is shown.
     */
    fun showSortDialog(binding: FragmentHomeMagicReceiptBinding) {
        val bottomSheetDialog = context?.let { BottomSheetDialog(it, R.style.AppBottomSheetDialogTheme) }
        val parentView: View = layoutInflater.inflate(R.layout.sort_recommend_cashback_bottomsheet, null)

        val tvApply: TextView = parentView.findViewById(R.id.tv_apply)
        val recommended: RadioButton = parentView.findViewById(R.id.recommended)
        val cashback: RadioButton = parentView.findViewById(R.id.cashback)

        when (sortType) {
            1 ->  ViewInstrumentation.setChecked(cashback, true)
            5 ->  ViewInstrumentation.setChecked(recommended, true)
        }


        tvApply.setOnClickListener {
            ViewInstrumentation.trackClick(it)
            binding.search.clearFocus()
            if (recommended.isChecked) {
                ViewInstrumentation.setText(binding.tvSortLabel, getString(R.string.recommended))
                sortType = 5
                AppUtility.fireBaseCustomAnalytics(
                    context,
                    getString(R.string.magic_home_popular),
                    getString(R.string.magic_home_popular)
                )
                reloadOffers()
            } else {
                ViewInstrumentation.setText(binding.tvSortLabel, getString(R.string.cashback_text))
                sortType = 1
                AppUtility.fireBaseCustomAnalytics(
                    context,
                    getString(R.string.magic_home_highestcashback),
                    getString(R.string.magic_home_highestcashback)
                )
                reloadOffers()
            }

            bottomSheetDialog?.dismiss()
        }

        bottomSheetDialog?.setCancelable(true)
        bottomSheetDialog?.setContentView(parentView);
        bottomSheetDialog?.show();
    }

    /**
     * Rebuilds the ID list from clipped offers; for example, clipped offers 12 and 34 give
     * "12,34,". The builder object itself is handed to the sheet, and the sheet is kept in the
     * companion for dismissMerchantSheet.
     */
    fun openMerchantSheet() {
        offerIdsBuilder.clear()
        if (adapter != null && adapter!!.getOfferList() != null) {
            for (item in adapter?.getOfferList()!!) {
                if (item.isAddedToList) {
                    offerIdsBuilder.append(item.offerID).append(',')
                }
            }

        }

        bottomSheetFragment = BottomSheetMerchantListFragment.newInstance(offerIdsBuilder)
        this.activity?.let { bottomSheetFragment!!.show(it.supportFragmentManager, bottomSheetFragment!!.tag) }

    }

    fun dismissMerchantSheet() {
        bottomSheetFragment?.dismiss()
    }


    /**
     * The position indexes the adapter's current list, which may be a search result rather than
     * the full list.
     */
    override fun onAddToListClick(position: Int) {
        mBinding.search.clearFocus()
        if (homeName == "Magic") {
            AppUtility.fireBaseCustomAnalytics(
                context,
                getString(R.string.magic_home_addtolist),
                getString(R.string.magic_home_addtolist)
            )
        }
        val offerID = adapter!!.getOfferList()!![position].offerID
        toggleOfferInList(offerID, position, adapter!!.getOfferList()!![position].expirationDate)
    }

    /**
     * Stops with a message when the network is down and shows a different message for an expired
     * offer. Otherwise it sends add or remove depending on the current flag. On success the local
     * flag is flipped and the list redrawn without a refetch. On error only the progress dialog
     * closes.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun toggleOfferInList(offerId: Int, position: Int, date: String?) {
        if (activity != null && !GlobalUtility.isNetworkAvailable(activity)) {
            messageDialog.showMessageDialog(
                requireActivity(),
                getResourceString(R.string.s_dialog_no_network)
            )
            return
        }
        offerExpirationDate = date ?: ""
        if (isExpired(offerExpirationDate)) {
            messageDialog.showMessageDialog(
                requireActivity(),
                getString(R.string.no_longer_available)
            )
        } else {
            val dialog = messageDialog.showProgressDialog(
                requireActivity(),
                requireActivity().getString(R.string.please_wait)
            )
            offerListAction = if (adapter!!.getOfferList()!![position].isAddedToList) "remove" else "add"
            shopViewModel.addOfferToList(offerId, offerListAction).observe(this) { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        dialog.dismiss()
                        val offer = adapter!!.getOfferList()!![position]
                        offer.isAddedToList = !offer.isAddedToList
                        adapter!!.notifyDataSetChanged()
                    }

                    Status.ERROR -> dialog.dismiss()

                    else -> {}
                }
            }
        }
    }

    /**
     * Returning false leaves submit handling to the SearchView; filtering happens in
     * onQueryTextChange.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        return false
    }

    /**
     * Returns false until an adapter exists. Filtering always starts from the full list in the
     * view model, not from what is shown. Empty text restores the featured-first order; matches
     * replace the list; no matches show the empty-offer view and leave the adapter's previous
     * contents in place.
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        if (adapter != null) {
            val instoreOffers: ArrayList<HomeInstoreOfferResp.DataBean> =
                shopViewModel.inStoreList as ArrayList<HomeInstoreOfferResp.DataBean>
            val searchedOffer = filterOffers(
                instoreOffers,
                newText!!
            )

            if (newText == "") {
                val instoreOffers: ArrayList<HomeInstoreOfferResp.DataBean> =
                    getSortedOffers()
                if (instoreOffers.isNotEmpty()) {
                    mBinding.rlNoOffer.visibility = View.GONE
                    mBinding.rcInstoreList.visibility = View.VISIBLE
                    adapter!!.updateOffers(instoreOffers)
                } else {
                    mBinding.rlNoOffer.visibility = View.VISIBLE
                    mBinding.rcInstoreList.visibility = View.GONE
                }

                adapter!!.updateOffers(instoreOffers)
            } else if (searchedOffer.isNotEmpty()) {
                mBinding.rlNoOffer.visibility = View.GONE
                mBinding.rcInstoreList.visibility = View.VISIBLE
                adapter!!.updateOffers(searchedOffer)
            } else {
                mBinding.rlNoOffer.visibility = View.VISIBLE
                mBinding.rcInstoreList.visibility = View.GONE
            }
            return true
        }
        return false
    }

    /**
     * A case-insensitive substring match against the offer ID as text or line1. For example, query
     * "12" matches offer ID 3125 as well as any line1 containing "12".
     */
    private fun filterOffers(
        modelList: ArrayList<HomeInstoreOfferResp.DataBean>,
        query: String
    ): ArrayList<HomeInstoreOfferResp.DataBean> {
        val lowerCaseQuery = query.lowercase(Locale.getDefault())
        val filteredModelList: ArrayList<HomeInstoreOfferResp.DataBean> =
            ArrayList<HomeInstoreOfferResp.DataBean>()

        for (model: HomeInstoreOfferResp.DataBean in modelList) {
            var offerID: String = model.offerID.toString().lowercase(Locale.getDefault())
            var merchantName: String = model.line1.toString().lowercase()

            if (offerID.contains(lowerCaseQuery) ||
                merchantName.contains(lowerCaseQuery)
            ) {
                filteredModelList.add(model)
            }
        }

        return filteredModelList
    }

    /**
     * Sends two merchant requests with the same token, differing only in the boolean flag.
     * Observers are attached only when the returned LiveData has none, so a reused LiveData is not
     * observed twice. Without network it shows a message instead.
     */
    private fun loadMerchants() {
        if (GlobalUtility.isNetworkAvailable(requireActivity())) {
            mBinding.progressBar.visibility = View.VISIBLE
            merchantsLiveData =
                preferenceManager.getString("token")?.let { dailyPollViewModel.getInstoreMerchant(it, true) }

            if (!merchantsLiveData!!.hasActiveObservers()) {
                merchantsLiveData!!.observe(this) { respResource ->
                    handleInstoreMerchantStatus(respResource)
                }
            }

            merchantLiveData =
                preferenceManager.getString("token")?.let { dailyPollViewModel.getInstoreMerchant(it, false) }
            if (!merchantLiveData!!.hasActiveObservers()) {
                merchantLiveData!!.observe(this) { respResource ->
                    handleMerchantStatus(respResource)
                }
            }
        } else {
            messageDialog.showMessageDialog(
                requireActivity(), resources.getString(
                    R.string.s_dialog_no_network
                )
            )
        }
    }

    /**
     * Without network nothing happens and no message is shown. The progress dialog is created
     * before the request and is closed by handleOffersStatus on success or error.
     */
    fun loadInstoreOffers() {
        if (GlobalUtility.isNetworkAvailable(requireActivity())) {
            val dialog = messageDialog.showProgressDialog(
                requireActivity(),
                requireActivity().getString(R.string.please_wait)
            )
            instoreOffersLiveData =
                shopViewModel.getinstoreOffers(sortType, merchantStoreId, merchantStoreName)

            if (!instoreOffersLiveData!!.hasActiveObservers()) {
                instoreOffersLiveData!!.observe(this) { respResource ->
                    handleOffersStatus(respResource, dialog)
                }
            }
        }
    }

    /**
     * Stores the list only for a 200 status and stops observing after the first success or error.
     * buildMerchantList reads this list only when handleMerchantStatus calls it, so whichever
     * response arrives first decides whether this one is included.
     */
    fun handleInstoreMerchantStatus(respResource: Resource<MerchantStoreListResponse>) {
        when (respResource.status) {
            Status.SUCCESS -> {
                mBinding.progressBar.visibility = View.GONE
                merchantsLiveData!!.removeObservers(this)
                if (respResource.data != null) {
                    val status = respResource.data!!.status
                    if (status != null && status == 200) {
                        instoreMerchants = respResource.data!!.data
                    }
                }
            }

            Status.ERROR -> {
                mBinding.progressBar.visibility = View.GONE
                merchantsLiveData!!.removeObservers(this)
            }

            else -> {}
        }
    }

    /**
     * When the US/Canada-only feature is on and the country is not supported, the button panel is
     * hidden and offers are never shown. A 200 status with null data changes nothing; any other
     * status hides the panel.
     */
    fun handleOffersStatus(
        respResource: Resource<HomeInstoreOfferResp>,
        dialog: Dialog
    ) {
        when (respResource.status) {
            Status.SUCCESS -> {
                dialog.dismiss()
                instoreOffersLiveData!!.removeObservers(this)

                if (!ApiEndpoints.getSupportedCountries().contains(countryCode) &&
                    FeatureFlag.hasFeature(Features.MAGIC_RECEIPTS_WEBVIEW_US_CANADA_ONLY)
                ) {
                    mBinding.buttonPanel.visibility = View.GONE
                    return
                }

                if (respResource.data != null &&
                    respResource.data!!.status == 200
                ) {
                    if (respResource.data!!.data != null) {
                        showInstoreOffers(respResource.data)
                    }
                } else {
                    mBinding.buttonPanel.visibility = View.GONE
                }
            }

            Status.ERROR -> {
                dialog.dismiss()
                mBinding.buttonPanel.visibility = View.GONE
                instoreOffersLiveData!!.removeObservers(this)
            }

            else -> {}
        }
    }

    /**
     * Requires a 200 status and a non-empty list before storing merchantStores and building the
     * chip row. It stops observing after the first success or error.
     */
    fun handleMerchantStatus(respResource: Resource<MerchantStoreListResponse>) {
        when (respResource.status) {
            Status.SUCCESS -> {
                mBinding.progressBar.visibility = View.GONE
                merchantLiveData!!.removeObservers(this)

                if (respResource.data != null) {
                    val status = respResource.data!!.status

                    if (status != null &&
                        status == 200 && respResource.data!!.data!!.size != 0
                    ) {
                        merchantStores = respResource.data!!.data
                        buildMerchantList()
                    }
                }
            }

            Status.ERROR -> {
                mBinding.progressBar.visibility = View.GONE
                merchantLiveData!!.removeObservers(this)
            }

            else -> {}
        }
    }

    // fills the merchant filter row with up to 10 merchants after the "All" entry
    fun buildMerchantList() {
        // The row is built only once: after any merchant has been added, later responses leave it
        // unchanged.
        if (merchantFilterList.size > 1) return
        // Takes at most the first 10 entries of merchantStores as the candidate pool.
        val recentSearchedMerchants: MutableList<MerchantStoreDataBeen> =
            mutableListOf<MerchantStoreDataBeen>()

        for (each in merchantStores as ArrayList<MerchantStoreDataBeen>) {
            recentSearchedMerchants.add(each)
            if (recentSearchedMerchants.size == 10) break
        }

        // First pass: favorite merchants with deals. Every pass skips merchant IDs already in the
        // row and stops at 11 entries, that is "All" plus 10 merchants.
        if (!recentSearchedMerchants.isEmpty()) {
            for (eachMerchant in recentSearchedMerchants) {
                if (eachMerchant.isFavorite == true && eachMerchant.dealCount!! > 0) {
                    val matchValueId: MerchantStoreDataBeen? = merchantFilterList.find { it.merchantID == eachMerchant.merchantID }

                    if (matchValueId == null) {
                        merchantFilterList.add(eachMerchant)
                    }
                    if (merchantFilterList.size == 11) break
                }
            }
        }

        // Second pass: merchants from instoreMerchants with deals, not limited to the first 10.
        // Example: 3 favorites and 5 new in-store merchants give 9 entries, leaving 2 slots for
        // the next passes.
        if (merchantFilterList.size < 11) {
            if (instoreMerchants != null) {
                for (eachMerchant in instoreMerchants as ArrayList<MerchantStoreDataBeen>) {
                    if (eachMerchant.dealCount!! > 0) {
                        val matchValueId: MerchantStoreDataBeen? = merchantFilterList.find { it.merchantID == eachMerchant.merchantID }

                        if (matchValueId == null) {
                            merchantFilterList.add(eachMerchant)
                        }
                    }
                    if (merchantFilterList.size == 11) break
                }
            }

            // Third pass: featured merchants with deals from the candidate pool.
            if (merchantFilterList.size < 11) {
                for (eachMerchant in recentSearchedMerchants) {
                    if (eachMerchant.isFeatured == true && eachMerchant.dealCount!! > 0) {
                        val matchValueId: MerchantStoreDataBeen? = merchantFilterList.find { it.merchantID == eachMerchant.merchantID }

                        if (matchValueId == null) {
                            merchantFilterList.add(eachMerchant)
                        }
                        if (merchantFilterList.size == 11) break
                    }
                }

                // Last pass: any remaining merchant with deals from the candidate pool.
                if (merchantFilterList.size < 11) {
                    for (eachMerchant in recentSearchedMerchants) {
                        var matchValueId: MerchantStoreDataBeen? = merchantFilterList.find { it.merchantID == eachMerchant.merchantID }

                        if (matchValueId == null && eachMerchant.dealCount!! > 0) {
                            merchantFilterList.add(eachMerchant)
                        }

                        if (merchantFilterList.size == 11) break
                    }
                }
            }
        }

        merchantAdapter?.notifyDataSetChanged()
    }

    /**
     * Stores the response in the view model and creates a new adapter each time, so clipped flags
     * come from this response. With a query pending, the filter is reapplied and the button panel
     * is left as it was. Otherwise the featured-first list is shown and the panel is visible only
     * when the response had offers.
     */
    fun showInstoreOffers(listResponse: HomeInstoreOfferResp?) {
        shopViewModel.setInStoreList(listResponse!!.data!!)
        adapter = MagicReceiptsAdapter(activity, this, homeName, countryCode)
        mBinding.rcInstoreList.layoutManager = LinearLayoutManager(
            activity,
            LinearLayoutManager.VERTICAL,
            false
        )

        if (mBinding.search.query.toString().length > 0) {
            mBinding.rcInstoreList.adapter = adapter
            onQueryTextChange(mBinding.search.query.toString())
        } else {
            var instoreOffers: ArrayList<HomeInstoreOfferResp.DataBean> =
                getSortedOffers()
            if (instoreOffers.isNotEmpty()) {
                mBinding.rlNoOffer.visibility = View.GONE
                mBinding.rcInstoreList.visibility = View.VISIBLE
                adapter!!.updateOffers(instoreOffers)
            } else {
                mBinding.rlNoOffer.visibility = View.VISIBLE
                mBinding.rcInstoreList.visibility = View.GONE
            }
            mBinding.rcInstoreList.adapter = adapter
            if (listResponse.data !== null && listResponse.data!!.size > 0) {
                mBinding.buttonPanel.visibility = View.VISIBLE
            } else {
                mBinding.buttonPanel.visibility = View.GONE
            }
        }
    }

    fun showClipOfferMessage() {
        messageDialog.showMessageDialog(
            requireActivity(),
            getString(R.string.clip_an_offer_before_uploading_the_receipt)
        )
    }

    /**
     * A stable partition of the view model's list: featured offers first, then the rest, each
     * group keeping its order. Example: A, B*, C, D* (starred = featured) becomes B, D, A, C.
     */
    fun getSortedOffers(): ArrayList<HomeInstoreOfferResp.DataBean> {
        val freatuted: ArrayList<HomeInstoreOfferResp.DataBean> = ArrayList()
        val nonfreatuted: ArrayList<HomeInstoreOfferResp.DataBean> = ArrayList()
        val instoreOffers: ArrayList<HomeInstoreOfferResp.DataBean> = ArrayList()
        for (each in shopViewModel.inStoreList.iterator()) {
            if (each.isFeatured) {
                freatuted.add(each)
            } else {
                nonfreatuted.add(each)
            }
        }
        if (freatuted.size > 0) {
            instoreOffers.addAll(freatuted)
        }
        if (nonfreatuted.size > 0) {
            instoreOffers.addAll(nonfreatuted)
        }
        return instoreOffers
    }

    /**
     * Used outside "Magic" mode in place of the server call. It fills the shared flags from stored
     * preferences.
     */
    fun loadVerificationFlags() {
        otpVerified = preferenceManager.getBoolean(PreferenceConstant.OTP_VERIFIED)
        emailVerified = preferenceManager.getBoolean(PreferenceConstant.EMAIL_VERIFIED)
        requireReverification =
            preferenceManager.getBoolean(PreferenceConstant.REQUIRE_REVERIFICATION)
    }

    /**
     * Requests the user status with the stored token. If the returned LiveData already has active
     * observers, those registered by this fragment are removed first, so only one handleUserStatus
     * observer remains.
     */
    private fun fetchUserStatus(
    ) {
        val token = preferenceManager.getString("token")
        val userStatusRequestBean = UserStatusRequestBean()
        userStatusRequestBean.token = token
        userStatusLiveData = splashViewModel.getInstantUserStatusData(userStatusRequestBean)
        if (userStatusLiveData!!.hasActiveObservers()) {
            userStatusLiveData!!.removeObservers(this)
        }
        userStatusLiveData!!.observe(
            this
        ) { userStatusResponseResource -> handleUserStatus(userStatusResponseResource) }
    }
}
