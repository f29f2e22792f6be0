package com.teltelin.swagbucksmobile.view.home.shop.newshop

import com.teltelin.swagbucksmobile.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The shop's view-all screen. AppComponent injects only BaseActivity's members.
 */
@AndroidEntryPoint
class ViewAllActivity : Hilt_ViewAllActivity() {
    override fun getLayoutId(): Int = R.layout.activity_view_all
}
