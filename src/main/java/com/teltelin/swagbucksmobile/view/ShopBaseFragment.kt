/*
 * Base for shop fragments that receive shop data and action callbacks; subclasses supply a title,
 * and ShopResultListener carries results.
 */
package com.teltelin.swagbucksmobile.view

import unnamed.ShopActionListener
import unnamed.ShopDataListener

abstract class ShopBaseFragment : BaseFragment(), ShopDataListener, ShopActionListener {

    abstract fun getTitle(): String?

    interface ShopResultListener {
        fun onResult(
            accNum: String?, pendingAmt: String?, screenCode: Int, data: String?
        )
    }
}
