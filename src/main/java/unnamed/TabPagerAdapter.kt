/*
 * Keeps the pages and their tab titles in two parallel lists filled by addFragment, so index i of
 * each belongs to the same tab.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/** The shop's tab pages (ShopRootFragmentNew): online and in-store, each with its tab's title. */
open class TabPagerAdapter(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()

    /**
     * Neither clear nor addFragment notifies the pager; the caller must call notifyDataSetChanged
     * after changing the pages.
     */
    fun clear() {
        fragments.clear()
        titles.clear()
    }

    fun addFragment(fragment: Fragment, title: String) {
        fragments.add(fragment)
        titles.add(title)
    }

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
