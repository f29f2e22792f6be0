/*
 * Hosts one fragment chosen by class name. Callers use start or startForResult with a Bundle
 * holding a "tag" entry and the fragment's arguments. setBinding reads the extras and passes them
 * to onDialogCancelled, which instantiates that class through the fragment factory and puts it
 * into the container with the whole bundle as its arguments. The toolbar arrow finishes the screen
 * while the system Back press is ignored.
 */
package com.teltelin.swagbucksmobile.view.home.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar

import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.utils.FeatureFlag
import com.teltelin.swagbucksmobile.utils.Features

import dagger.hilt.android.AndroidEntryPoint

import unnamed.ActivityGeneralBinding
import androidx.databinding.ViewDataBinding as BindingBase
import unnamed.ViewInstrumentation

@AndroidEntryPoint
class GeneralActivity : Hilt_GeneralActivity() {
    /**
     * Fragment class name taken from the extras; it stays uninitialized when the intent carries
     * none.
     */
    private lateinit var tag: String
    private var binding: ActivityGeneralBinding? = null
    override fun getLayoutId(): Int = R.layout.activity_general

    override fun getToolbar(): Toolbar = binding!!.toolbarLayout.toolbar

    /** Shows the fragment that [tag] names (its class name, the app's fragment tags), on [args]. */
    override fun onDialogCancelled(args: Bundle?, tag: String?) {
        if (tag.isNullOrEmpty()) return
        // The name must be a fully qualified Fragment class; an unknown name makes instantiate
        // throw.
        val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, tag)
        fragment.arguments = args
        // replace removes any fragment already in the container, and the class name doubles as the
        // fragment tag.
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment, tag).commit()
    }
    override fun onEmptyCallback() {}

    // Back presses are ignored on this screen
    override fun onBackPressed() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun setBinding(binding: BindingBase?) {
        this.binding = binding as ActivityGeneralBinding
        // To get back arrow for toolbar
        this.binding!!.toolbarLayout.toolbar.setNavigationIcon(R.drawable.back_web_icon)
        this.binding!!.toolbarLayout.toolbar.setNavigationOnClickListener { view: View? ->
            ViewInstrumentation.onViewClicked(view)
            // The arrow leaves the screen; only the system Back is ignored (onBackPressed).
            finish()
        }
        val bundle = intent.extras
        if (bundle != null) {
            // Defaults to empty, which makes onDialogCancelled return without adding a fragment.
            tag = bundle.getString("tag", "")
            // The whole bundle, tag entry included, becomes the fragment's arguments.
            onDialogCancelled(bundle, tag)
        }

        if (!FeatureFlag.hasFeature(Features.HEADER_LOGO))
            this.binding!!.toolbarLayout.headerLogo.visibility = View.GONE
    }

    companion object {
        @JvmField
        val TAG2: String = GeneralActivity::class.java.name

        @JvmStatic
        fun startForResult(activity: Activity, args: Bundle?, reqCode: Int) {
            val starter = Intent(activity, GeneralActivity::class.java)
                .putExtras(args!!)
            activity.startActivityForResult(starter, reqCode)
        }

        /**
         * Same launch as startForResult without a result; args must again be non-null.
         */
        fun start(context: Context, args: Bundle?) {
            val starter = Intent(context, GeneralActivity::class.java)
                .putExtras(args!!)
            context.startActivity(starter)
        }
    }
}
