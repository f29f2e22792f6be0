package com.teltelin.swagbucksmobile.model.repository.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One video channel from the channel feed, cached in the Channel table (ChannelDao). The columns
 * are the property names, in this order. title is the primary key, so storing a channel whose
 * title is already there replaces that row.
 */
@Entity
class Channel {
    /** Feed URL of the channel's videos; empty when the feed item has none. */
    var content_url: String? = null

    /** The channel's name; the Video rows of this channel carry it as their category. */
    @PrimaryKey
    var title: String = ""

    var thumbnail_url: String? = null

    /** The device the row was stored for; ChannelDao reads rows back by this id. */
    var device_id: String? = null

    /** When the channel list was stored, in milliseconds. */
    var update_at: Long = 0

    /** When this channel's videos were last stored, in milliseconds. */
    var videos_updated_at: Long = 0

    var selectedPos: Int = 0

    var currentPos: Int = 0

    override fun toString(): String =
        "Channel(title=$title, content_url=$content_url, thumbnail_url=$thumbnail_url, device_id=$device_id)"
}
