package unnamed

import com.teltelin.swagbucksmobile.model.repository.model.response.InMarketProduct

/** Told which product of ProductAdapter's list was picked to scan, and its index in the list. */
interface OnProductSelectedListener {
    fun onProductSelected(product: InMarketProduct?, index: Int)
}
