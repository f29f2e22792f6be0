/*
 * Empties the video data and channel tables of the injected database in one call.
 */
package com.teltelin.swagbucksmobile.model.storage

import javax.inject.Inject

class DeleteDb @Inject constructor(private val db: SBMobildDB) {

    fun invokeDeletion() {
        db.videoDao().deleteAllVideoData()
        db.channelDao().deleteAll()
    }

}
