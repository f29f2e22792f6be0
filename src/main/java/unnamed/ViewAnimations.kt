package unnamed

import android.view.View
import android.view.animation.AnimationUtils
import com.teltelin.swagbucksmobile.R

/** Small view animations the screens share. */
object ViewAnimations {
    /** Shows the view and fades it in (R.anim.fade_in). */
    @JvmStatic
    fun fadeIn(view: View) {
        view.visibility = View.VISIBLE
        view.startAnimation(AnimationUtils.loadAnimation(view.context, R.anim.fade_in))
    }
}
