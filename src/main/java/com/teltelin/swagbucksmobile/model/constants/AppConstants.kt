package com.teltelin.swagbucksmobile.model.constants

import com.teltelin.swagbucksmobile.model.storage.DBConstants

object AppConstants {
    /** The database file that CopyDatabase copies from the app's assets when one ships there. */
    const val DB_NAME = DBConstants.NAME

    /** Preference key: the member came to the shop from the onboarding list, so the shop opens its in-store tab once. */
    const val IS_FROM_ONBOARDING = "is_from_onboarding"
}
