/*
 * Shows one list of products as rows in a RecyclerView, or only the empty-state view when there is
 * no list or it is empty. The list comes in through the constructor. The base class hands over the
 * binding in onViewsInitialized, and only then does setupRecycler attach the adapter. Tapping a
 * row logs an analytics event and opens that product's URL through InAppWebView.
 */
package com.teltelin.swagbucksmobile.view.home.shop.newshop

import androidx.recyclerview.widget.LinearLayoutManager
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.repository.model.response.ProductsTopModel
import com.teltelin.swagbucksmobile.utils.AppUtility
import com.teltelin.swagbucksmobile.view.termsprivacy.InAppWebView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AppDialogManager
import unnamed.ItemClickListener
import unnamed.ProductsAdapter
import unnamed.ProductsBinding
import androidx.databinding.ViewDataBinding as ViewBinding
import unnamed.ViewInstrumentation
import android.view.View

@AndroidEntryPoint
class FragmentProducts(productsList: ArrayList<ProductsTopModel>? = null) :
    Hilt_FragmentProducts(), View.OnClickListener, ItemClickListener {
    /**
     * This is null when the fragment is built with no argument, which sends setupRecycler to the
     * empty-state view.
     */
    var productList = productsList

    var displayProducts: ArrayList<ProductsTopModel>? = null
    var binding: ProductsBinding? = null

    @Inject
    lateinit var messageDialog: AppDialogManager

    override fun getLayoutId() = R.layout.fragment_products

    override fun onClick(view: View) {
        ViewInstrumentation.onViewClicked(view)
    }

    override fun onViewsInitialized(binding: ViewBinding, view: View) {
        // The cast holds only if R.layout.fragment_products inflates to a ProductsBinding.
        this.binding = binding as ProductsBinding
        displayProducts = productList
        initProducts()
    }

    private fun initProducts() {
        setupRecycler()
    }

    /**
     * The position indexes productList, the same list handed to ProductsAdapter, so it picks the
     * product in the tapped row. The same string serves as both analytics arguments.
     */
    override fun onItemClick(position: Int) {
        AppUtility.fireBaseCustomAnalytics(
            context,
            getString(R.string.bb_top_deals_item),
            getString(R.string.bb_top_deals_item)
        )
        InAppWebView.startActivity(
            requireContext(),
            isInAppWebView = false,
            url = productList!![position].productUrl,
            title = ""
        )
    }

    fun setupRecycler() {
        // Without products only the empty-state view is shown
        if (productList == null || productList!!.size == 0) {
            binding?.noDataView?.visibility = View.VISIBLE
            return
        }
        // LinearLayoutManager(context) lays rows out vertically by default.
        val horizontalLayoutManager = LinearLayoutManager(context)
        binding!!.rvProducts.layoutManager = horizontalLayoutManager

        val adapter = ProductsAdapter(requireActivity(), productList!!, this)
        binding!!.rvProducts.adapter = adapter
    }
}
