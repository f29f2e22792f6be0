package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment

/** What the log-in screen answers to. */
interface LinkActions {

    /**
     * The log-in screen as its fragments (BaseFragment.fragmentListner) and the push dialog reach
     * it: fragments are shown by tag (a fragment's tag is its class name), web pages by link tag.
     */
    interface Listener : FragmentListener, UrbanDialogCallbacks.CallBackUrbanDialog {

        /** The screen's action: leave log-in for the landing screen. */
        fun onActionClick()

        /** A link of a fragment's text was tapped; tag says which page ("terms", "privacy-policy"). */
        fun onLinkClicked(bundle: Bundle?, tag: String?)

        override fun openWebPage(bundle: Bundle?, tag: String?) = onLinkClicked(bundle, tag)

        override fun openFragment(bundle: Bundle?, fragment: Fragment) =
            replaceFragment(bundle, fragment.javaClass.name)

        override fun navigateTo(bundle: Bundle?, tag: String?) = replaceFragment(bundle, tag)
    }
}
