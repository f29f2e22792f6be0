package com.teltelin.swagbucksmobile.model.repository.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One video of a channel's feed, cached in the Video table (VideoDao). The columns are the property
 * names, in this order, and none of them is nullable. link (the player URL) is the primary key, so
 * storing a video whose link is already there replaces that row.
 */
@Entity
class Video {
    var title: String = ""

    @PrimaryKey
    var link: String = ""

    var thumbUrl: String = ""

    /** Stored as 1 or 0. VideoListService carries it over from the stored row with the same link. */
    var isFavorite: Boolean = false

    var publish_date: String = ""

    var guid: String = ""

    var duration: String = ""

    var isPermaLink: Boolean = false

    var description: String = ""

    var player_url: String = ""

    var credit: String = ""

    var videoid: Int = 0

    /** The title of the channel the video belongs to. */
    var category: String = ""

    var offset: Long = 0
}
