/*
 * Gson fills the list from the "transactions" array. Callers read the list and each entry's
 * short-keyed fields only through the getters, because the backing fields are private and have no
 * setters.
 */
package com.teltelin.swagbucksmobile.model.repository.model.response

import com.google.gson.annotations.SerializedName
import com.teltelin.swagbucksmobile.model.common.GeneralResponse

/**
 * The member's ledger (apm-23): one entry per credited transaction.
 */
class LedgerResponse : GeneralResponse() {
    /**
     * Null when the reply lacks the array; an empty array gives an empty list.
     */
    @SerializedName("transactions")
    private var transactions: List<TransactionsBean>? = null

    fun getTransactions(): List<TransactionsBean>? {
        return transactions
    }

    class TransactionsBean {
        /** The transaction's name. */
        @SerializedName("n")
        private var n: String? = null
        /** The transaction's category. */
        @SerializedName("c")
        private var c: Int = 0

        fun getN(): String? {
            return n
        }

        fun getC(): Int {
            return c
        }
    }
}
