package com.teltelin.swagbucksmobile.utils

import timber.log.Timber
import com.teltelin.swagbucksmobile.BuildConfig

/**
 *
 * It can be flavour specific
 * as well as environment specific.
 *
 */

object FeatureFlag {

    /**
     * Always PollPay, whatever the build.
     */
    val currentFlavor: Apps get() = Apps.PollPay

    /**
     * Returns true unless the feature is listed in the build's disabled features.
     */
    fun hasFeature(feature: Features): Boolean {
        // The lookup uses the enum constant's name, so a feature is on unless the build disables
        // it.
        val enable = !BuildConfig.DISABLED_FEATURES.contains(feature.name)
        Timber.tag(FeatureFlag::class.java.simpleName).d("PollPay hasFeature ${feature.name}:$enable ")
        return enable
    }

}
