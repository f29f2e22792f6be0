/*
 * Room entity for the push_alert table, one alert per row; row_id left at 0 lets Room assign the
 * next id on insert.
 */
package com.teltelin.swagbucksmobile.model.repository.model.response

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "push_alert")
class PushAlertBean {
    @PrimaryKey(autoGenerate = true)
    var row_id = 0
    var member_id = "0"
    var title: String? = null
    var message: String? = null
    var deeplinkUrl: String? = null
    var swagcode_alert_type = 0
    var date: String? = null
}
