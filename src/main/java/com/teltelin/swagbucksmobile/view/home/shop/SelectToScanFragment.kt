package com.teltelin.swagbucksmobile.view.home.shop

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.nortafen.m2m.M2MBeaconMonitor
import com.nortafen.m2mss.M2MScanSense
import com.nortafen.m2mss.M2MScanSenseListener
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.repository.model.response.InMarketProduct
import com.teltelin.swagbucksmobile.model.repository.model.response.InMarketStores
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.utils.AppUtility
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import androidx.databinding.ViewDataBinding as BaseBinding
import unnamed.OnProductSelectedListener
import unnamed.ProductAdapter
import unnamed.SelectToScanBinding

/**
 * Shows a store's products and lets the user pick one. Results reported to scanSenseListener then
 * open either a success dialog or a retry dialog, and each dialog reloads the list when it closes.
 */
@AndroidEntryPoint
class SelectToScanFragment() : Hilt_SelectToScanFragment() {

    /**
     * Parent that takes the user back to the store list, from the back button or when products is
     * null; only the two-argument constructor sets it.
     */
    private var scanMainFragment: ScanMainFragment? = null

    /**
     * Hilt injects this; setupView reads the SCANSENSE_AWARD_SB global string from it.
     */
    @Inject @JvmField var preferenceManager: AppPreferenceManager? = null


    private var binding: SelectToScanBinding? = null
    private var adapter: ProductAdapter? = null
    /**
     * The store's id, logo and storeJSON drive loading and picking; while it is null, onResume
     * never calls loadProducts.
     */
    private var stores: InMarketStores? = null
    /**
     * Position in products of the item picked last. Because a success re-sorts products, this
     * index only matches the picked item until the next sort.
     */
    private var selectedIndex: Int = 0
    /**
     * Keeps dialogs from stacking: both dialog methods return at once while this is true, and
     * every dialog button sets it back to false.
     */
    var dialogShowing: Boolean = false
    /**
     * Set to false on each pick, so a later dismissed or unavailable engagement shows the retry
     * dialog unless onSuccessfulScan has run since.
     */
    var isScanSucceeded: Boolean = false
    /**
     * setupView hands this same list to ProductAdapter, so loadProducts clears and refills it in
     * place and then only notifies the adapter.
     */
    var products: ArrayList<InMarketProduct>? = ArrayList()

    /**
     * setupView registers this through M2MScanSense.h once the adapter exists, because
     * onSuccessfulScan dereferences adapter.
     */
    var scanSenseListener: M2MScanSenseListener = object : M2MScanSenseListener() {
        override fun onSuccessfulScan(locationId: String, product: JSONObject) {
            super.onSuccessfulScan(locationId, product)
            isScanSucceeded = true
            // Flags the picked item first, so the sort below can move it ahead. For example, [A,
            // B, C] with C succeeding becomes [C, A, B], since sortWith is stable.
            products!![selectedIndex].isSuccess = true
            // Cleared before the dialog call so an earlier dialog does not block the success
            // dialog.
            dialogShowing = false
            showSuccessfulScanDialog()
            // Successfully scanned products are listed first
            products!!.sortWith { o1, o2 -> o2.isSuccess.compareTo(o1.isSuccess) }
            adapter!!.notifyDataSetChanged()
        }

        override fun onFailedScan(locationId: String, product: JSONObject, error: JSONObject) {
            super.onFailedScan(locationId, product, error)
            // No item is flagged on failure, so the list order stays as it was.
            isScanSucceeded = false
            dialogShowing = false
            M2MScanSense.a()
            showIncorrectScanDialog()
        }

        override fun engagementReceived() {
            super.engagementReceived()
            M2MBeaconMonitor.A()
        }

        override fun engagementNotAvailable() {
            // Chooses the dialog from the latest outcome; if a dialog is already open,
            // dialogShowing makes this a no-op.
            if (isScanSucceeded)
                showSuccessfulScanDialog()
            else
                showIncorrectScanDialog()
            super.engagementNotAvailable()
        }

        override fun engagementDismissed() {
            // Same choice as in engagementNotAvailable, made before the superclass call.
            if (isScanSucceeded)
                showSuccessfulScanDialog()
            else
                showIncorrectScanDialog()
            super.engagementDismissed()
        }
    }

    /**
     * Only this constructor sets the store and parent; the no-argument one leaves both null.
     */
    constructor(scanMainFragment: ScanMainFragment?, stores: InMarketStores?) : this() {
        this.stores = stores
        this.scanMainFragment = scanMainFragment
    }


    private fun setupView() {

        // A null list sends the user back to the store list, and none of the view setup below
        // runs.
        if (products == null) {
            scanMainFragment!!.showStoreFragment(null)
            return
        }

        binding!!.productsRecyclerView.visibility = View.VISIBLE
        if (stores != null)
            AppUtility.loadImagePicasso(stores!!.logo, binding!!.storeLogo)

        binding!!.productsRecyclerView.layoutManager = LinearLayoutManager(activity)

        // Defaults to 0 when the preference is empty or not an integer. For example, "25" gives
        // 25, while "abc" throws NumberFormatException, which is swallowed and leaves 0.
        var scansenseAward = 0
        try {
            if (!TextUtils.isEmpty(preferenceManager!!.getSharedPrefGlobalStringData("SCANSENSE_AWARD_SB")))
                scansenseAward = preferenceManager!!.getSharedPrefGlobalStringData("SCANSENSE_AWARD_SB")!!.toInt()
        } catch (e: Exception) {

        }

        adapter = ProductAdapter(requireActivity(), products!!, scansenseAward)
        adapter!!.setOnProductSelectedListener(object : OnProductSelectedListener {
            // Records the index and resets the outcome flag, logs an analytics event, then passes
            // the store JSON and product JSON to M2MScanSense.k. Malformed JSON is printed and the
            // pick goes no further.
            override fun onProductSelected(product: InMarketProduct?, index: Int) {
                selectedIndex = index
                isScanSucceeded = false
                AppUtility.fireBaseCustomAnalytics(
                    activity,
                    getString(R.string.scansense_item_select),
                    getString(R.string.scansense_item_select)
                )
                try {
                    M2MScanSense.k(activity, JSONObject(stores!!.storeJSON), JSONObject(product?.productJson))
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        })

        binding!!.backButton.setOnClickListener { scanMainFragment!!.showStoreFragment(null) }
        binding!!.productsRecyclerView.adapter = adapter

        // Registered last, after the adapter and listeners are in place.
        M2MScanSense.h(scanSenseListener)
    }

    override fun getTitle(): String? {
        return className
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_select_to_scan
    }

    override fun onViewsInitialized(dataBinding: BaseBinding, view: View) {
        // Set before setupView, because setupView dereferences binding throughout.
        binding = dataBinding as SelectToScanBinding
        setupView()
        // -1 is MATCH_PARENT for both width and height, with zero margins; this replaces the
        // RecyclerView's layout params after setup.
        val marginLayoutParams: ViewGroup.MarginLayoutParams = LinearLayout.LayoutParams(-1, -1)
        marginLayoutParams.setMargins(0, 0, 0, 0)
        binding!!.productsRecyclerView.layoutParams = marginLayoutParams
    }

    fun loadProducts() {
        // Shows loading state. The refresh spinner is forced off after 5000 ms even if no reply
        // comes.
        binding!!.progressBar.visibility = View.VISIBLE
        binding!!.swipeRefreshLayout.isRefreshing = true

        Handler().postDelayed({ binding!!.swipeRefreshLayout.isRefreshing = false }, 5000)
        // The store id is sent as text; either callback below hides the progress bar and spinner.
        M2MScanSense.c(stores?.id.toString(),
            object : M2MScanSenseListener() {
                override fun onAvailableProducts(locationId: String, inmarketProducts: JSONArray) {
                    super.onAvailableProducts(locationId, inmarketProducts)
                    binding!!.progressBar.visibility = View.GONE
                    binding!!.swipeRefreshLayout.isRefreshing = false
                    // Cleared before refilling, so repeated loads replace the items instead of
                    // appending them.
                    products!!.clear()
                    products!!.addAll(
                        Gson().fromJson(
                            inmarketProducts.toString(),
                            object : TypeToken<ArrayList<InMarketProduct>>() {}.type
                        )
                    )

                    // Keep the raw JSON of each product for starting a scan later
                    for (i in products!!.indices) {
                        // Assumes Gson keeps the array order, so element i of the JSONArray
                        // belongs to product i. A failure on one element leaves that product's
                        // productJson unset.
                        try {
                            products!![i].productJson = inmarketProducts.getJSONObject(i).toString()
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }

                    adapter!!.notifyDataSetChanged()

                    // Shows the empty view when there are no products or the adapter reports
                    // exactly one item; otherwise it shows the list.
                    if (products!!.isEmpty() || adapter!!.itemCount == 1) {
                        binding!!.swipeRefreshLayout.visibility = View.GONE
                        binding!!.emptyView.visibility = View.VISIBLE
                    } else {
                        binding!!.swipeRefreshLayout.visibility = View.VISIBLE
                        binding!!.emptyView.visibility = View.GONE
                    }
                }

                override fun onError(inmarketError: JSONObject) {
                    super.onError(inmarketError)
                    binding!!.progressBar.visibility = View.GONE
                    binding!!.swipeRefreshLayout.isRefreshing = false
                    // With zero adapter items the empty view stands in for the error view;
                    // otherwise the error view shows over the items already loaded.
                    if (adapter!!.itemCount == 0) {
                        binding!!.errorView.visibility = View.GONE
                        binding!!.emptyView.visibility = View.VISIBLE
                    } else {
                        binding!!.errorView.visibility = View.VISIBLE
                        binding!!.emptyView.visibility = View.GONE
                    }
                }
            })
    }

    fun showIncorrectScanDialog() {
        // Returns at once while another dialog is open; otherwise claims the flag until a button
        // clears it.
        if (dialogShowing) return
        dialogShowing = true
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_incorrect_scan, null)
        val builder = AlertDialog.Builder(context)
        builder.setView(view)
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.show()
        // The window is sized and styled after show(), once the window exists.
        dialog.window!!.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window!!.setGravity(Gravity.CENTER_HORIZONTAL)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val tvTryAgain: TextView = dialog.findViewById(R.id.tv_try_again)
        val tvCancel: TextView = dialog.findViewById(R.id.tv_cancel)
        val crossIV: ImageView = dialog.findViewById(R.id.crossIV)

        tvTryAgain.setOnClickListener {
            dialogShowing = false
            // Try again: clears the selected item's success flag and calls M2MScanSense.k again
            // with the same store and product. This is skipped when the list is empty.
            if (products!!.size > 0) {
                products!![selectedIndex].isSuccess = false
                try {
                    M2MScanSense.k(activity, JSONObject(stores!!.storeJSON), JSONObject(products!![selectedIndex].productJson))
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            // Calling onResume directly re-runs its reload check, so products refresh when the
            // dialog closes.
            onResume()
            dialog.dismiss()
        }
        crossIV.setOnClickListener {
            dialogShowing = false
            onResume()
            dialog.dismiss()
        }
        tvCancel.setOnClickListener {
            dialogShowing = false
            onResume()
            dialog.dismiss()
        }
    }

    fun showSuccessfulScanDialog() {
        // Same guard as the retry dialog, so two success callbacks in a row show only one dialog.
        if (dialogShowing) return
        dialogShowing = true

        val view = LayoutInflater.from(context).inflate(R.layout.dialog_successful_scan, null)
        val builder = AlertDialog.Builder(context)
        builder.setView(view)
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.show()
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window!!.setGravity(Gravity.CENTER_HORIZONTAL)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val tvScanMore: TextView = dialog.findViewById(R.id.tv_scanMore)
        val crossIV: ImageView = dialog.findViewById(R.id.crossIV)
        crossIV.setOnClickListener {
            dialogShowing = false
            // Both buttons close the dialog the same way: clear the flag, reload through onResume,
            // dismiss.
            onResume()
            dialog.dismiss()
        }
        tvScanMore.setOnClickListener {
            dialogShowing = false
            onResume()
            dialog.dismiss()
        }
    }

    override fun smoothScrollBy(y: Int, duration: Long) {
        // Any exception, such as binding still being null, is swallowed and leaves the scroll
        // undone.
        try {
            binding!!.productsRecyclerView.smoothScrollBy(y, duration.toInt())
        } catch (e: Exception) {

        }
    }

    override fun canScrollVertically(scrollDirection: Int): Boolean {
        // Returns false when the check throws, for example before binding is set.
        var canScroll = false
        try {
            canScroll = binding!!.productsRecyclerView.canScrollVertically(scrollDirection)
        } catch (e: Exception) {
        }
        return canScroll
    }

    override fun onResume() {
        super.onResume()
        // Reloads only when M2MBeaconMonitor.f() returns true, stores is set, and the id's text is
        // not empty.
        if (M2MBeaconMonitor.f() && stores != null && !TextUtils.isEmpty(stores!!.id.toString())) {
            loadProducts()
        }
    }

    companion object {
        /**
         * Fully qualified class name, returned by getTitle.
         */
        val className = SelectToScanFragment::class.java.name
    }
}
