/*
 * Shows every merchant as an alphabetical list with letter headers and a side letter index, plus a
 * live search panel over the same merchants. setBinding wires the views and calls loadMerchants,
 * which reads merchants from a cached JSON temp file or asks ShopViewModel for them. Network
 * results pass through dispatchResponse, and all results pass through showMerchants, which stores
 * the list in the view model. showMerchants then builds the index map, the letter strip and the
 * sectioned adapter items, in that order. The search watcher filters the view model's list into
 * merchantList, which the search adapter displays.
 */
package com.teltelin.swagbucksmobile.view.home.shop.newshop

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.apiServices.Resource
import com.teltelin.swagbucksmobile.model.apiServices.Status
import com.teltelin.swagbucksmobile.model.repository.model.ShopListModel
import com.teltelin.swagbucksmobile.model.repository.model.response.MerchantListResponse
import com.teltelin.swagbucksmobile.utils.AppUtility
import com.teltelin.swagbucksmobile.utils.GlobalUtility
import com.teltelin.swagbucksmobile.viewmodel.ShopViewModel
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Locale
import unnamed.ApiEndpoints
import unnamed.MerchantListAdapter
import unnamed.MerchantSearchAdapter
import androidx.databinding.ViewDataBinding
import unnamed.ViewAllStoresBinding
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class ViewAllStoresActivity : Hilt_ViewAllStoresActivity() {
    /**
     * Set once in setBinding and read with !! everywhere else, so no view code may run before
     * setBinding.
     */
    private var binding: ViewAllStoresBinding? = null
    /**
     * Recreated on every showMerchants call, so it is null until the first non-empty merchant list
     * is shown.
     */
    private var storesAdapter: MerchantListAdapter? = null
    private var searchAdapter: MerchantSearchAdapter? = null
    /**
     * First-letter key to the row of its header in the sectioned list, filled by buildIndex in
     * list order.
     */
    lateinit var mapIndex: MutableMap<String?, Int?>
    /**
     * Assigned in loadMerchants before it is observed; dispatchResponse reads it to detach the
     * observer.
     */
    lateinit var liveData: LiveData<Resource<MerchantListResponse>>
    private val viewModel: ShopViewModel by viewModels()
    private val merchantObserver = Observer<Resource<MerchantListResponse>> { merchantListResponseResource ->
        dispatchResponse(merchantListResponseResource)
    }
    private val offersList = ShopListModel()
    /**
     * Holds the current search matches; the search adapter was built over this list, so it is
     * cleared and refilled in place rather than replaced.
     */
    var merchantList = ArrayList<MerchantListResponse.MerchantsBean>()
    override fun getLayoutId(): Int = R.layout.activity_view_all_stores

    /**
     * Runs the first load before the search adapter exists, because the adapter only needs
     * merchantList, which starts empty.
     */
    override fun setBinding(binding: ViewDataBinding?) {
        this.binding = (binding as ViewAllStoresBinding)
        this.binding!!.backImageView.setOnClickListener {
            AppUtility.hideKeyboard(this)
            onBackPressed()
        }
        loadMerchants()
        searchAdapter = MerchantSearchAdapter(this, merchantList)
        this.binding!!.filterRecyclerView.layoutManager = LinearLayoutManager(this)
        this.binding!!.filterRecyclerView.adapter = searchAdapter
        this.binding!!.dismissImageView.setOnClickListener { clearSearch() }
        this.binding!!.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // Runs on every edit; onTextChanged turns the dismiss icon back on for non-empty
                // text, so it stays hidden only when the field becomes empty.
                this@ViewAllStoresActivity.binding!!.dismissImageView.visibility = View.GONE
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                try {
                    if (s.isNotEmpty()) {
                        this@ViewAllStoresActivity.binding!!.dismissImageView.visibility = View.VISIBLE
                        // One or two characters show only the dismiss icon, and the panel keeps
                        // the results of the last longer query.
                        if (s.length >= 3) {
                            this@ViewAllStoresActivity.binding!!.filterLayout.visibility = View.VISIBLE
                            merchantList.clear()
                            for (model in viewModel.merchantList) {
                                // Both sides are trimmed of control characters and spaces and
                                // lowercased, so " AMA" matches "Amazon". A null name throws here,
                                // and the outer catch logs it, leaving the list partly filled.
                                val name = model.name!!.trim { it <= ' ' }.lowercase(Locale.getDefault())
                                val searchString = s.toString().trim { it <= ' ' }.lowercase(Locale.getDefault())
                                if (name.contains(
                                        searchString
                                    )
                                ) {
                                    merchantList.add(model)
                                }
                            }
                            searchAdapter!!.notifyDataSetChanged()

                            if (merchantList.size > 0) {
                                // The "see all" link appears only when there are more than five
                                // matches, e.g. six matches show it and five hide it.
                                if (merchantList.size > 5) {
                                    this@ViewAllStoresActivity.binding!!.seeAllResultText.visibility = View.VISIBLE
                                } else {
                                    this@ViewAllStoresActivity.binding!!.seeAllResultText.visibility = View.GONE
                                }
                                this@ViewAllStoresActivity.binding!!.seeAllResultText.text =
                                    String.format(getString(R.string.see_all_results_for), s)
                                this@ViewAllStoresActivity.binding!!.seeAllResultText.setOnClickListener { view ->
                                    val intent = Intent(
                                        this@ViewAllStoresActivity,
                                        ViewAllSearchResultsActivity::class.java
                                    )
                                    ViewAllSearchResultsActivity.setSearchResultsList(merchantList)
                                    intent.putExtra("searchString", s.toString().trim { it <= ' ' })
                                    startActivity(intent)
                                    // clearSearch empties the field, which re-enters this
                                    // watcher's empty-text branch to hide the panel again.
                                    clearSearch()
                                }

                            } else if (merchantList.size == 0) {
                                // With no matches, the same text view becomes a plain "no results"
                                // label, so its earlier click listener is removed.
                                this@ViewAllStoresActivity.binding!!.seeAllResultText.setOnClickListener(null)
                                this@ViewAllStoresActivity.binding!!.seeAllResultText.visibility = View.VISIBLE
                                this@ViewAllStoresActivity.binding!!.seeAllResultText.text =
                                    String.format(getString(R.string.no_results_for), s)
                            }
                            searchAdapter!!.updateSearchText(s.toString())
                        }
                    } else {
                        this@ViewAllStoresActivity.binding!!.searchEditText.clearFocus()
                        this@ViewAllStoresActivity.binding!!.filterLayout.visibility = View.GONE
                        this@ViewAllStoresActivity.binding!!.dismissImageView.visibility = View.GONE
                        AppUtility.hideKeyboard(this@ViewAllStoresActivity)
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        })
    }

    fun loadMerchants() {
        // Offline, any earlier list is dropped, and the letter strip is hidden and emptied before
        // the network message is shown.
        if (!GlobalUtility.isNetworkAvailable(this)) {
            viewModel.merchantList.clear()
            storesAdapter?.notifyDataSetChanged()
            binding!!.sideIndexLayout.visibility = View.GONE
            binding!!.sideIndexLayout.removeAllViews()
            binding!!.emptyViewText.visibility = View.VISIBLE
            binding!!.emptyViewText.text = getString(R.string.msg_network_unavailable)
        } else {
            // The cache is used only while the saved timestamp is within
            // ApiEndpoints.CACHE_TIME_LIMIT and the temp file can be read; otherwise a fresh fetch
            // starts.
            if (AppUtility.isCacheTime(
                    preferenceManager.getLong("cache_Time"),
                    ApiEndpoints.CACHE_TIME_LIMIT
                )
                && AppUtility.getDataTempFile(this, "/apm-19.all.json") != null
            ) {
                val merchantListResponse = GsonBuilder()
                    .create()
                    .fromJson(
                        AppUtility.getDataTempFile(this, "/apm-19.all.json"),
                        MerchantListResponse::class.java
                    )
                showMerchants(merchantListResponse)
            } else {
                liveData = viewModel.getOffers("all")
                // Observes only when nothing is attached yet. Otherwise it detaches this
                // activity's observer and does not re-attach it.
                if (!liveData.hasActiveObservers()) {
                    liveData.observe(this, merchantObserver)
                } else {
                    liveData.removeObserver(merchantObserver)
                }
            }
        }
    }

    private fun dispatchResponse(resource: Resource<MerchantListResponse?>) {
        when (resource.status) {
            Status.SUCCESS -> {
                // Detaches after the first success, so later emissions from the same LiveData are
                // ignored until loadMerchants observes again.
                liveData.removeObserver(merchantObserver)
                binding!!.emptyViewText.visibility = View.GONE
                // A 200 replaces the cached file with the cleaned list after it is shown. A 400
                // opens the logout dialog. Any other code leaves the screen as it is.
                if (resource.data!!.status == 200) {
                    AppUtility.removeTempFile(this, "/apm-19.all.json")
                    val listResponse = viewModel.sanatizeMerchantData(resource.data)
                    showMerchants(listResponse)
                    AppUtility.setDataTempFile(
                        this,
                        GsonBuilder().create().toJson(listResponse),
                        "/apm-19.all.json"
                    )
                } else if (resource.data!!.status == 400) {
                    messageDialog.showLogoutDialog(
                        this,
                        this,
                        resource.data!!.message,
                        logoutViewModel
                    )
                }
            }

            // Statuses other than success and error, such as a loading state, fall through to the
            // empty branch and change nothing.
            Status.ERROR -> {
                showNoOffers()
                Timber.d(resource.message)
            }

            else -> {}
        }
    }

    private fun showMerchants(listResponse: MerchantListResponse?) {
        // The cache timestamp is saved whenever a non-empty list is shown, whether it came from
        // the temp file or the network.
        if (listResponse != null && !listResponse.merchants!!.isEmpty()) {
            preferenceManager.save("cache_Time", System.currentTimeMillis())
            binding!!.emptyViewText.visibility = View.GONE
            viewModel.setMerchantList(listResponse.merchants!!)
            // buildIndex must run before addIndexLetters, which reads mapIndex. The adapter must
            // exist before buildSectionedList, which calls setItems on it.
            buildIndex(listResponse.merchants!!.toTypedArray<Any>())
            addIndexLetters()
            binding!!.allOfferRecyclerView.layoutManager = LinearLayoutManager(this)
            storesAdapter = MerchantListAdapter(this, preferenceManager)
            binding!!.allOfferRecyclerView.adapter = (storesAdapter)
            buildSectionedList(listResponse)
            storesAdapter!!.notifyDataSetChanged()
        } else {
            showNoOffers()
        }
    }

    fun showNoOffers() {
        // The message appears only when no merchants are held, so a failed refresh keeps an
        // already shown list on screen.
        if (viewModel.merchantList.isEmpty()) {
            binding!!.emptyViewText.visibility = View.VISIBLE
            binding!!.emptyViewText.text = getString(R.string.no_offers_found)
        }
    }

    fun clearSearch() {
        binding!!.searchEditText.clearFocus()
        // Setting empty text fires the search watcher, which hides the panel and keyboard once
        // more.
        binding!!.searchEditText.setText("")
        binding!!.filterLayout.visibility = View.GONE
        binding!!.seeAllResultText.visibility = View.GONE
        binding!!.dismissImageView.visibility = View.GONE
        AppUtility.hideKeyboard(this)
    }

    override fun onBackPressed() {
        // Offline, back is refused with a dialog, and this also applies to the back arrow wired in
        // setBinding.
        if (GlobalUtility.isNetworkAvailable(this)) {
            super.onBackPressed()
        } else {
            messageDialog.showMessageDialog(this, getString(R.string.s_dialog_no_network))
        }
    }


    /**
     * Adds one tappable letter view per mapIndex key, in insertion order, so "#" comes first and
     * letters follow list order. Any exception stops the loop silently, leaving a partial strip.
     */
    fun addIndexLetters() {
        try {
            binding!!.sideIndexLayout.visibility = View.VISIBLE
            binding!!.sideIndexLayout.removeAllViews()
            val set = ArrayList(mapIndex.keys)
            for (key in set) {
                val view = layoutInflater.inflate(R.layout.side_index_item, null) as TextView
                view.text = key
                view.setOnClickListener {
                    scrollToIndex(it)
                }
                binding!!.sideIndexLayout.addView(view)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Names must be non-null and non-empty. "#" is always added at 0, and names starting with a
     * digit add no key of their own. Each letter maps to its header row in the sectioned list,
     * e.g. ["1-800", "Apple", "Amazon", "Best"] gives {"#": 0, "A": 2, "B": 5}.
     */
    fun buildIndex(stores: Array<Any>) {
        mapIndex = LinkedHashMap()
        var previous = ""
        // Counts the runs of equal first letters seen so far, which equals the number of header
        // rows inserted at or before this merchant.
        var headers = 0
        for (i in stores.indices) {
            val merchant = stores[i] as MerchantListResponse.MerchantsBean
            val name = merchant.name
            var ch = name!!.substring(0, 1)
            ch = ch.uppercase(Locale.getDefault())
            if (ch != previous) {
                previous = ch
                headers++
            }
            val isNumber = ch.toCharArray()[0].isDigit()
            if (i == 0) mapIndex["#"] = 0
            // Only the first merchant of each letter is stored; its row is i plus the headers
            // before it. For example, "Best" at i = 3 with headers = 3 gives 5.
            if (!isNumber && mapIndex[ch] == null) mapIndex[ch] = i + headers - 1
        }
    }


    /**
     * Scrolls to the row stored under the tapped view's text; a key with no entry throws on !!.
     */
    fun scrollToIndex(view: View) {
        val selectedIndex = view as TextView
        if (selectedIndex.equals("#")) binding!!.allOfferRecyclerView.layoutManager!!.scrollToPosition(
            mapIndex["0"]!!
        ) else binding!!.allOfferRecyclerView.layoutManager!!.scrollToPosition(
            mapIndex[selectedIndex.text.toString()]!!
        )
    }

    /**
     * Produces the rows that buildIndex positions assume: a header (type 1) whenever the uppercase
     * first character changes, then the merchant row (type 2). For example, ["Apple", "Amazon",
     * "Best"] gives [A, Apple, Amazon, B, Best].
     */
    fun buildSectionedList(storeListResponse: MerchantListResponse) {
        val storeItems = ArrayList<ShopListModel>()
        var previous = ""
        val stores = storeListResponse.merchants
        for (i in stores!!.indices) {
            val currentItem = ShopListModel()

            // Only adjacent names are compared, so the merchants must already be sorted by first
            // letter, or the same letter gets a second header.
            val first = stores[i].name?.get(0).toString().uppercase(Locale.getDefault())
            // view type 1 is a letter header, 2 is a merchant row
            if (previous == first) {
                currentItem.viewType = 2
                currentItem.arraylist = stores[i]
                storeItems.add(currentItem)
            } else {
                previous = stores[i].name?.get(0).toString().uppercase(Locale.getDefault())
                currentItem.viewType = 1
                currentItem.alphabetName = previous
                storeItems.add(currentItem)
                val currentItemMerchant = ShopListModel()
                currentItemMerchant.viewType = 2
                currentItemMerchant.arraylist = stores[i]
                storeItems.add(currentItemMerchant)
            }
        }
        storesAdapter!!.setItems(storeItems)
    }

    companion object {
        private val TAG = ViewAllStoresActivity::class.java.name
        /**
         * Exposes the class's fully qualified name, as kept in TAG, for other code to use as a
         * tag.
         */
        val tagName: String
            get() = TAG
    }
}
