/*
 * Room entity storing search keywords with a creation time; a row_id of 0 lets Room assign the id
 * on insert.
 */
package com.teltelin.swagbucksmobile.model.repository.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Search_autocomplete_table")
class SearchAutocompleteBean {

    @PrimaryKey(autoGenerate = true)
    var row_id: Int = 0

    var keyword: String? = null

    var create_time: Long = 0
}
