package unnamed

import androidx.fragment.app.FragmentManager

/** The top deals' category pages (FragmentTopDeals), one products page per category, with its title. */
class TopDealsPagerAdapter(fragmentManager: FragmentManager) : TabPagerAdapter(fragmentManager) {

    fun clearFragments() = clear()
}
