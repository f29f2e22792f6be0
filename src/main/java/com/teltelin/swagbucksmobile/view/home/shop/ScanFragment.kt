/*
 * Shows a pull-to-refresh list of stores and hands a tapped store to the parent ScanMainFragment.
 * After the views are set up, startScan checks the network, shows the progress bar and passes
 * scanListener to M2MScanSense. The listener's success callback empties `stores`, refills it from
 * the returned JSON array and notifies the adapter that was built with that list. A refresh, or a
 * resume when M2MBeaconMonitor.f() returns true, starts another scan. On destroy the same listener
 * instance is passed to M2MScanSense.l.
 */
package com.teltelin.swagbucksmobile.view.home.shop

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.nortafen.m2m.M2MBeaconMonitor
import com.nortafen.m2mss.M2MScanListenerInterface
import com.nortafen.m2mss.M2MScanSense
import com.nortafen.m2mss.M2MScanSenseListener
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.repository.model.response.InMarketStores
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.utils.AppUtility
import com.teltelin.swagbucksmobile.utils.GlobalUtility
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FragmentScanBinding
import unnamed.OnStoreClickListener
import unnamed.ScanStoresAdapter
import androidx.databinding.ViewDataBinding
import unnamed.ViewInstrumentation

/**
 * Fragment listing the stores available for scanning
 */
@AndroidEntryPoint
class ScanFragment(private var scanMainFragment: ScanMainFragment? = null) :
    Hilt_ScanFragment() {

    /**
     * Null until onViewsInitialized runs; every `!!` use below, including those in the scan
     * callbacks, assumes the views have been initialized.
     */
    private var binding: FragmentScanBinding? = null


    /**
     * Set in setupRecyclerView and dereferenced with `!!` in the success callback, so it must
     * exist before any scan result arrives.
     */
    private var storeAdapter: ScanStoresAdapter? = null

    /**
     * Cleared and refilled in place on each result, never reassigned, so the instance handed to
     * the adapter is the one that changes.
     */
    var stores = ArrayList<InMarketStores>()
    @Inject
    lateinit var appPreferenceManager: AppPreferenceManager

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        // The binding is stored first because setupRecyclerView reads it.
        this.binding = binding as FragmentScanBinding
        // The member id is read under the "member_id_key" preference and passed to M2MScanSense.j
        // before the list is built.
        val userId = appPreferenceManager.getString("member_id_key")
        M2MScanSense.j(userId)
        setupRecyclerView()

        // The recycler view's layout params are replaced with full-size ones with zero margins.
        val param = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        param.setMargins(0, 0, 0, 0)

        this.binding!!.recyclerView.layoutParams = param
        this.binding!!.swipeRefresh.setOnRefreshListener { onRefresh() }
    }

    private fun setupRecyclerView() {
        binding!!.recyclerView.visibility = View.VISIBLE
        binding!!.recyclerView.layoutManager = LinearLayoutManager(activity)
        // The adapter gets TAG and this fragment's `stores` list.
        storeAdapter = ScanStoresAdapter(requireActivity(), TAG, stores)
        storeAdapter!!.setOnStoreClickListener(object : OnStoreClickListener {
            override fun onStoreClick(item: InMarketStores?, position: Int) {
                AppUtility.fireBaseCustomAnalytics(
                    activity,
                    getString(R.string.scansense_store_select),
                    getString(R.string.scansense_store_select)
                )
                // scanMainFragment defaults to null, so a click works only when a ScanMainFragment
                // created this fragment and passed itself.
                scanMainFragment!!.showStoreFragment(item)
            }
        })
        binding!!.recyclerView.adapter = storeAdapter
    }

    private fun onRefresh() {
        // The spinner is turned on here and turned off by the offline branch of startScan or by
        // either scan callback.
        binding!!.swipeRefresh.isRefreshing = true
        startScan()
    }

    override fun getTitle(): String? {
        return TAG
    }

    /*If the network is available it asks M2M for the available scan locations*/
    fun startScan() {
        // When offline, the message is shown, the spinner stops and no scan is requested. The
        // progress bar is not changed.
        if (!GlobalUtility.isNetworkAvailable(activity)) {
            binding!!.emptyView.visibility = View.VISIBLE
            ViewInstrumentation.setTextTracked(
                binding!!.emptyView,
                getResourceString(R.string.msg_network_unavailable)
            )
            binding!!.swipeRefresh.isRefreshing = false
            return
        }
        binding!!.emptyView.visibility = View.GONE
        binding!!.progressBar.visibility = View.VISIBLE
        // The progress bar stays visible until onAvailableScanLocations or onError hides it.
        M2MScanSense.d(activity, scanListener)
    }

    /*M2MScanSense listener receiving the available scan locations*/
    private val scanListener: M2MScanListenerInterface =
        object : M2MScanSenseListener() {
            override fun onAvailableScanLocations(json: JSONArray) {
                super.onAvailableScanLocations(json)
                binding!!.progressBar.visibility = View.GONE
                binding!!.swipeRefresh.isRefreshing = false
                this@ScanFragment.stores.clear()
                // Gson keeps the array order, so store i matches json.getJSONObject(i). For
                // example, 3 objects give 3 stores, and the loop copies each object's text into
                // the store at indexes 0, 1 and 2.
                this@ScanFragment.stores.addAll(
                    Gson()
                        .fromJson(
                            json.toString(),
                            object : TypeToken<ArrayList<InMarketStores>>() {}.type
                        )
                )
                // The size is read after the refill, so the loop covers only the new entries.
                val storeSize = this@ScanFragment.stores.size
                var i = 0
                while (i < storeSize) {
                    var storeJson: String
                    try {
                        val inMarketStores = this@ScanFragment.stores[i] as InMarketStores
                        storeJson = json.getJSONObject(i).toString()
                        inMarketStores.storeJSON = storeJson
                    } catch (e: JSONException) {
                        // A failure at one index leaves that store's storeJSON unset, and the loop
                        // goes on with the next index.
                        e.printStackTrace()
                    }
                    i++
                }
                storeAdapter!!.notifyDataSetChanged()
                // The adapter's item count decides whether the list or the empty view is shown.
                if (storeAdapter!!.itemCount == 0) {
                    binding!!.storesLayout.visibility = View.GONE
                    binding!!.emptyView.visibility = View.VISIBLE
                } else {
                    binding!!.storesLayout.visibility = View.VISIBLE
                    binding!!.emptyView.visibility = View.GONE
                }
            }

            override fun onError(json: JSONObject) {
                super.onError(json)
                binding!!.progressBar.visibility = View.GONE
                // Both the local progress bar and showProgress are turned off. The empty view's
                // text is not changed here.
                showProgress(false, "")
                binding!!.swipeRefresh.isRefreshing = false
                binding!!.storesLayout.visibility = View.GONE
                binding!!.emptyView.visibility = View.VISIBLE
            }
        }

    override fun getLayoutId(): Int = R.layout.fragment_scan

    override fun onDestroy() {
        // The listener is released before super.onDestroy. It is the same object given to
        // M2MScanSense.d.
        M2MScanSense.l(scanListener)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // When M2MBeaconMonitor.f() returns false, the list keeps its earlier contents.
        if (M2MBeaconMonitor.f()) startScan()
    }

    override fun canScrollVertically(direction: Int): Boolean {
        return try {
            // A missing binding or any exception reports false.
            binding?.recyclerView?.canScrollVertically(direction) ?: false
        } catch (e: Exception) {
            false
        }
    }

    override fun smoothScrollBy(y: Int, duration: Long) {
        try {
            // The Long duration is narrowed with toInt before it is passed on.
            binding?.recyclerView?.smoothScrollBy(y, duration.toInt())
        } catch (_: Exception) {

        }
    }

    companion object {
        /**
         * The fully qualified class name, also returned as the title.
         */
        val TAG = ScanFragment::class.java.name
    }
}
