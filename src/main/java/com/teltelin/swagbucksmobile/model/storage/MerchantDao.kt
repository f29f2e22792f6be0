/*
 * Stores merchants in the merchant_access table and reads them back either as an observed list or
 * one row at a time by source URL or merchant id. A reply to a merchant is recorded per id as a
 * status plus a time, with yes and no kept in separate column pairs.
 */
package com.teltelin.swagbucksmobile.model.storage

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.teltelin.swagbucksmobile.model.repository.model.response.MerchantListResponse

@Dao interface MerchantDao {
    /**
     * REPLACE makes inserting an existing merchant overwrite the stored row instead of failing the
     * whole batch.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMerchant(merchantListResponses: List<MerchantListResponse.MerchantsBean?>?)

    @Query("SELECT * FROM merchant_access")
    fun getMerchantListFromDB(): LiveData<List<MerchantListResponse.MerchantsBean>?>?

    @Query("DELETE FROM merchant_access")
    fun deleteData()

    /**
     * Returns null when no row matches. If several rows share the URL, Room returns the first row
     * the query yields.
     */
    @Query("SELECT * FROM merchant_access WHERE source_url = :url")
    fun getMerchantInfo(url: String?): MerchantListResponse.MerchantsBean?

    @Query("SELECT * FROM merchant_access WHERE merchant_id = :merchantId")
    fun getMerchantInfoById(merchantId: String?): MerchantListResponse.MerchantsBean?

    @Query("SELECT count(*) FROM merchant_access")
    fun isTableEmpty(): Int

    @Query("UPDATE merchant_access SET no_thanks = :status, no_thanks_time = :time WHERE merchant_id = :id")
    fun updateMerchantNo(id: String?, status: String?, time: Long)

    @Query("UPDATE merchant_access SET yes_thanks = :status, yes_time = :time WHERE merchant_id = :id")
    fun updateMerchantYes(id: String?, status: String?, time: Long)
}
