package com.teltelin.swagbucksmobile.model.constants

import com.teltelin.swagbucksmobile.model.storage.DBConstants

object AppConstants {
    /** The database file that CopyDatabase copies from the app's assets when one ships there. */
    const val DB_NAME = DBConstants.NAME
}
