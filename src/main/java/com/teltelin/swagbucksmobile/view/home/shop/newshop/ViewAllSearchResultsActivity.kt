/*
 * Shows a full list of merchant search results passed in through a static list held by the
 * companion object. Callers set the list with setSearchResultsList before starting the activity
 * and pass the query as the "searchString" extra. setBinding then fills a vertical RecyclerView
 * through MerchantAdapter and sets a header with the result count and the query.
 */
package com.teltelin.swagbucksmobile.view.home.shop.newshop

import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.apiServices.Resource
import com.teltelin.swagbucksmobile.model.repository.model.response.MerchantListResponse
import unnamed.ActivityViewAllSearchResultsBinding
import unnamed.MerchantAdapter
import androidx.databinding.ViewDataBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ViewAllSearchResultsActivity : Hilt_ViewAllSearchResultsActivity() {

    companion object {
        val CLASS_NAME = ViewAllSearchResultsActivity::class.java.name
        /**
         * Static, so the list stays in memory after the activity closes until it is set again.
         */
        var merchantsList: ArrayList<MerchantListResponse.MerchantsBean>? = ArrayList()

        /**
         * From Java this function is called as setSearchResultsList1.
         */
        @JvmName("setSearchResultsList1")
        fun setSearchResultsList(list: ArrayList<MerchantListResponse.MerchantsBean>?) {
            merchantsList = list
        }
    }

    private var binding: ActivityViewAllSearchResultsBinding? = null

    private var adapter: MerchantAdapter? = null

    private var searchString: String? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_view_all_search_results
    }

    override fun setBinding(binding: ViewDataBinding?) {
        this.binding = binding as ActivityViewAllSearchResultsBinding
        val searchFromText = intent.getStringExtra("searchString")
        searchString = searchFromText
        // With a null list, no adapter or header text is set and only the back button works; an
        // empty list gives a count of 0.
        if (merchantsList != null) {
            adapter = MerchantAdapter(this, preferenceManager)
            adapter?.setMerchants(merchantsList)
            this.binding!!.recyclerView.layoutManager = LinearLayoutManager(this)
            this.binding!!.recyclerView.adapter = adapter
            // The count is passed first and the query second, for example 3 merchants and the
            // query shoes.
            this.binding!!.resultsText.text = String.format(getString(R.string.all_results_for), merchantsList!!.size, searchString)
        }
        this.binding!!.backButton.setOnClickListener {
            onBackPressed()
        }
    }

    lateinit var liveData: LiveData<Resource<MerchantListResponse?>>

}
