/*
 * Builds each pager page on demand. instantiateItem inflates item_full_screen_permission, picks
 * the permission at that position and sets the title from titleOf. It hands the text from
 * descriptionOf to linkHandler.setLinkText, then adds the page and returns the view itself as the
 * key. destroyItem removes that same view, and isViewFromObject matches by identity. Nothing is
 * cached, so a destroyed page is rebuilt from scratch on the next instantiateItem.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.teltelin.swagbucksmobile.R

/**
 * The full-screen permission pages (BothPermissionActivity's pager): one page per permission, in
 * the given order, with its title and its explanation, whose links report to linkHandler.
 */
class OnBoardingPagerAdapter(
    private val context: Context,
    private val permissions: List<FullScreenPermission>,
    private val linkHandler: LinkTextHandler
) : PagerAdapter() {

    /**
     * The page count follows the list's size; no code here signals a change to it.
     */
    override fun getCount(): Int = permissions.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = LayoutInflater.from(context).inflate(R.layout.item_full_screen_permission, container, false)
        val permission = permissions[position]
        page.findViewById<TextView>(R.id.permissionTitle).text = context.getString(titleOf(permission))
        linkHandler.setLinkText(page.findViewById(R.id.permissionDescription), context.getString(descriptionOf(permission)))
        // PagerAdapter leaves adding to the container to instantiateItem; without addView the page
        // would never appear.
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        // The key is the page view, as instantiateItem returned it, so the cast holds.
        container.removeView(item as View)
    }

    /**
     * Identity (===) is enough because the key and the page are the same object.
     */
    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    /**
     * As a when expression over an enum with no else branch, this must cover every
     * FullScreenPermission value, so a new value without a case here stops the build; CAMERA and
     * CAMERA_AND_STORAGE share one title.
     */
    private fun titleOf(permission: FullScreenPermission): Int = when (permission) {
        FullScreenPermission.LOCATION -> R.string.ob_permission_location_title
        FullScreenPermission.BG_LOCATION -> R.string.ob_permission_bg_location_title
        FullScreenPermission.CAMERA, FullScreenPermission.CAMERA_AND_STORAGE -> R.string.ob_permission_camera_title
        FullScreenPermission.NOTIFICATIONS -> R.string.ob_permission_notifications_title
    }

    /**
     * Mirrors titleOf case for case, so a page's title and description always come from the same
     * permission; the two camera values share one text.
     */
    private fun descriptionOf(permission: FullScreenPermission): Int = when (permission) {
        FullScreenPermission.LOCATION -> R.string.ob_permission_location_description
        FullScreenPermission.BG_LOCATION -> R.string.ob_permission_bg_location_description
        FullScreenPermission.CAMERA, FullScreenPermission.CAMERA_AND_STORAGE -> R.string.ob_permission_camera_description
        FullScreenPermission.NOTIFICATIONS -> R.string.ob_permission_notifications_description
    }
}
