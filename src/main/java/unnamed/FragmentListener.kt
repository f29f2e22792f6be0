package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * The host activity as its fragments ask it to move on (BaseFragment.fragmentListner): to another
 * fragment by tag, to a given fragment, to a web page or screen by tag, back, or out.
 */
interface FragmentListener {
    fun replaceFragment(bundle: Bundle?, tag: String?)

    fun openFragment(bundle: Bundle?, fragment: Fragment)

    fun openWebPage(bundle: Bundle?, tag: String?)

    fun navigateTo(bundle: Bundle?, tag: String?)

    fun popBackStack()

    fun finishScreen()
}
