package com.teltelin.swagbucksmobile.view.gdpr

import com.teltelin.swagbucksmobile.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The GDPR screen. AppComponent injects only BaseActivity's members.
 */
@AndroidEntryPoint
class GDPRActivity : Hilt_GDPRActivity() {
    override fun getLayoutId(): Int = R.layout.activity_gdpr
}
