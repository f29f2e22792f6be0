package unnamed

import com.teltelin.swagbucksmobile.model.repository.model.response.InMarketStores

/** Told which store of ScanStoresAdapter's list was tapped, and its position. */
interface OnStoreClickListener {
    fun onStoreClick(item: InMarketStores?, position: Int)
}
