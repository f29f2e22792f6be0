/*
 * Models a merchant list reply made of a timestamp and a list of MerchantsBean items. Each item is
 * also a Room row in merchant_access and a Gson-mapped object. Both classes implement Parcelable.
 * The outer class hands each merchant to MerchantsBean.CREATOR. In each class, writeToParcel and
 * the Parcel constructor must cover the same fields in the same order.
 */
package com.teltelin.swagbucksmobile.model.repository.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.teltelin.swagbucksmobile.model.common.GeneralResponse

open class MerchantListResponse : GeneralResponse, Parcelable{
    private var ts: Long = 0
    var merchants: MutableList<MerchantsBean>? = null

    constructor()

    /**
     * Reads ts first and then the typed list, in the same order writeToParcel writes them; a list
     * written as null comes back as null.
     */
    constructor(`in`: Parcel) {
        ts = `in`.readLong()
        merchants = `in`.createTypedArrayList(MerchantsBean.CREATOR)
    }

    @Entity(tableName = "merchant_access")
    class MerchantsBean : Parcelable{

        @ColumnInfo(name = "merchant_id")
        @SerializedName("merchantID")
        var id: String?= null
        @ColumnInfo(name ="merchant_name")
        @SerializedName("merchantName")
        var name: String? = null
        @Ignore
        @SerializedName("isButtonMerchant")
        var isIsButtonEnabled = false
        @Ignore
        private var reward = 0
        @Ignore
        private var orig_sb = 0
        @Ignore
        private var cash_back_percent = 0
        @Ignore
        private var orig_cash_back_percent = 0
        @Ignore
        var sb_cash_value_formatted: String?=null
        @Ignore
        var orig_sb_cash_value_formatted: String?=null
        @SerializedName("reveal_coupon_codes")
        @Ignore
        var isReveal_coupon_codes = false
        @SerializedName("saleCashback")
        var prevCashback:String?=null
        /**
         * The JSON key payoutCashback lands here, and Room stores it in the merchant_desc column.
         */
        @SerializedName("payoutCashback")
        @ColumnInfo(name = "merchant_desc")
        var desc1: String?=null
        @Ignore
        var desc2: String?=null
        @Ignore
        @SerializedName("payoutFormatted")
        var desc3: String?=null
        @SerializedName("sourceUrl")
        var source_url: String?=null
        /**
         * With autoGenerate, Room treats 0 as unset and assigns the next key on insert.
         */
        @PrimaryKey(autoGenerate = true)
        var s_NO = 0
        /**
         * Defaults to the time the object is created; the Parcel constructor overwrites it with
         * the value that was written.
         */
        private var no_thanks_time = System.currentTimeMillis()
        private var yes_time = System.currentTimeMillis()
        var no_thanks: String? = "false"
        var yes_thanks: String? = "false"
        @Ignore
        @SerializedName("isFavorite")
        var isFav = false
        @Ignore
        var categories:List<Int>? = null
        @Ignore
        var colorLogoImageUrl:String? = null
        @Ignore
        var bgImageUrl : String? = null
        @Ignore
        var bannerImageUrl : String? = null
        @Ignore
        var bannerUrl:String?=null
        @Ignore
        var logoImageUrl:String?=null

        constructor()

        // Read order must match writeToParcel.
        constructor(`in`: Parcel) {
            // prevCashback, s_NO, categories and colorLogoImageUrl are not in the parcel, so a
            // bean rebuilt here keeps their defaults of null or 0.
            id = `in`.readString()
            name = `in`.readString()
            // Booleans travel as one byte, and any non-zero byte reads back as true. For example,
            // isFav true is written as 1, then 1 != 0 gives true.
            isIsButtonEnabled = `in`.readByte().toInt() != 0
            reward = `in`.readInt()
            orig_sb = `in`.readInt()
            cash_back_percent = `in`.readInt()
            orig_cash_back_percent = `in`.readInt()
            sb_cash_value_formatted = `in`.readString()
            orig_sb_cash_value_formatted = `in`.readString()
            isReveal_coupon_codes = `in`.readByte().toInt() != 0
            desc1 = `in`.readString()
            desc2 = `in`.readString()
            desc3 = `in`.readString()
            source_url = `in`.readString()
            no_thanks_time = `in`.readLong()
            yes_time = `in`.readLong()
            no_thanks = `in`.readString()
            yes_thanks = `in`.readString()
            isFav = `in`.readByte().toInt() != 0
            bgImageUrl = `in`.readString()
            bannerImageUrl = `in`.readString()
            bannerUrl = `in`.readString()
            logoImageUrl = `in`.readString()
        }

        /**
         * No file descriptors are written, so no content flags are reported.
         */
        override fun describeContents(): Int {
            return 0
        }

        fun getCash_back_percent(): Int {
            return cash_back_percent
        }

        fun getNo_thanks_time(): Long {
            return no_thanks_time
        }

        fun getOrig_cash_back_percent(): Int {
            return orig_cash_back_percent
        }

        fun getOrig_sb(): Int {
            return orig_sb
        }

        fun getReward(): Int {
            return reward
        }

        fun getYes_time(): Long {
            return yes_time
        }

        fun setCash_back_percent(cash_back_percent: Int) {
            this.cash_back_percent = cash_back_percent
        }

        fun setNo_thanks_time(no_thanks_time: Long) {
            this.no_thanks_time = no_thanks_time
        }

        fun setOrig_cash_back_percent(orig_cash_back_percent: Int) {
            this.orig_cash_back_percent = orig_cash_back_percent
        }

        fun setOrig_sb(orig_sb: Int) {
            this.orig_sb = orig_sb
        }

        fun setReward(reward: Int) {
            this.reward = reward
        }

        fun setYes_time(yes_time: Long) {
            this.yes_time = yes_time
        }

        /**
         * Writes fields in exactly the order the Parcel constructor reads them. Adding or moving a
         * field on one side only shifts every later read.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(name)
            dest.writeByte((if (isIsButtonEnabled) 1 else 0).toByte())
            dest.writeInt(reward)
            dest.writeInt(orig_sb)
            dest.writeInt(cash_back_percent)
            dest.writeInt(orig_cash_back_percent)
            dest.writeString(sb_cash_value_formatted)
            dest.writeString(orig_sb_cash_value_formatted)
            dest.writeByte((if (isReveal_coupon_codes) 1 else 0).toByte())
            dest.writeString(desc1)
            dest.writeString(desc2)
            dest.writeString(desc3)
            dest.writeString(source_url)
            dest.writeLong(no_thanks_time)
            dest.writeLong(yes_time)
            dest.writeString(no_thanks)
            dest.writeString(yes_thanks)
            dest.writeByte((if (isFav) 1 else 0).toByte())
            dest.writeString(bgImageUrl)
            dest.writeString(bannerImageUrl)
            dest.writeString(bannerUrl)
            dest.writeString(logoImageUrl)
        }

        /**
         * Named CREATOR so that the companion object compiles to the static CREATOR field the
         * Android Parcelable framework looks up when it rebuilds a MerchantsBean.
         */
        companion object CREATOR : Parcelable.Creator<MerchantsBean> {
            override fun createFromParcel(`in`: Parcel): MerchantsBean? {
                return MerchantsBean(`in`)
            }

            override fun newArray(size: Int): Array<MerchantsBean?> {
                return arrayOfNulls(size)
            }
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    fun getTs(): Long {
        return ts
    }

    fun setTs(ts: Long) {
        this.ts = ts
    }

    /**
     * writeTypedList calls each bean's writeToParcel, and it records a null list so that the list
     * reads back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(ts)
        dest.writeTypedList(merchants)
    }

    /**
     * The framework uses this CREATOR to rebuild a whole MerchantListResponse, and it hands
     * straight off to the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<MerchantListResponse> {
        override fun createFromParcel(`in`: Parcel): MerchantListResponse? {
            return MerchantListResponse(`in`)
        }

        override fun newArray(size: Int): Array<MerchantListResponse?> {
            return arrayOfNulls(size)
        }
    }
}
