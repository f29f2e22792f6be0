/*
 * Stores search keywords in Search_autocomplete_table through Room: inserts replace a conflicting
 * row, one query counts matches for a keyword and another returns every stored keyword.
 */
package com.teltelin.swagbucksmobile.model.storage

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.teltelin.swagbucksmobile.model.repository.model.SearchAutocompleteBean

@Dao
interface SearchAutocompleteDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(searchAutocompleteBean: SearchAutocompleteBean?)

    /**
     * A result of 0 means the keyword is not stored, and a null argument never matches because SQL
     * equality with NULL is never true.
     */
    @Query("SELECT count(keyword) FROM Search_autocomplete_table WHERE keyword =:mkeyword")
    fun isKeywordExist(mkeyword: String?): Int

    @Query("SELECT keyword FROM Search_autocomplete_table")
    fun getAllKeywords(): List<String>?
}
