/*
 * Fragment that inflates fragment_my_chips and keeps its binding, with its fully qualified class
 * name exposed as a tag for callers to use when adding or finding it.
 */
package com.teltelin.swagbucksmobile.view.home.discover

import android.view.View
import com.teltelin.swagbucksmobile.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FragmentMyChipsBinding
import androidx.databinding.ViewDataBinding as ViewBinding

@AndroidEntryPoint
class MyChipsFragment : Hilt_MyChipsFragment() {
    private var binding: FragmentMyChipsBinding? = null
    companion object {
        private val fragmentTag = MyChipsFragment::class.java.name
        fun getTag(): String {
            return fragmentTag
        }
        
    }

    override fun getLayoutId(): Int = R.layout.fragment_my_chips
    override fun onViewsInitialized(binding: ViewBinding, parentView: View) {
        // Throws ClassCastException if handed a binding of another type.
        this.binding = binding as FragmentMyChipsBinding
    }
}
