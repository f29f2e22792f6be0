/*
 * Fades a view in or out with the platform's stock fade animations. The listener sets visibility
 * at the start and end of the fade, so a hidden view ends GONE and takes no layout space.
 */
package com.teltelin.swagbucksmobile.utils

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

object SBAnimationUtils {

    fun animateFadeView(
        context: Context?,
        view: View,
        show: Boolean
    ) {
        val animation = AnimationUtils.loadAnimation(context, if (show) android.R.anim.fade_in else android.R.anim.fade_out)

        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // Visible while fading out, invisible while fading in
                view.visibility = if (!show) View.VISIBLE else View.INVISIBLE
            }

            override fun onAnimationEnd(animation: Animation) {
                // Make gone after animation for hiding view
                view.visibility = if (show) View.VISIBLE else View.GONE
                // Clearing the animation once it ends detaches the finished fade from the view.
                view.clearAnimation()
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        view.startAnimation(animation)
    }
}
