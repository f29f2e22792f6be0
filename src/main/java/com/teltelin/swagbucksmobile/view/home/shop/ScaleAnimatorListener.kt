package com.teltelin.swagbucksmobile.view.home.shop

import android.animation.AnimatorListenerAdapter
import android.app.Activity

/**
 * Listens to the end of the merchant page's favourite animation (the like icon shrinking back
 * after it grew); the screen calls nothing on it and nothing more happens when it ends.
 */
class ScaleAnimatorListener(private val activity: Activity) : AnimatorListenerAdapter()
