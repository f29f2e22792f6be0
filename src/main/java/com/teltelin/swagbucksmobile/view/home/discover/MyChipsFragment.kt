package com.teltelin.swagbucksmobile.view.home.discover

import android.view.View
import com.teltelin.swagbucksmobile.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FragmentMyChipsBinding
import unnamed.ViewBinding

@AndroidEntryPoint
class MyChipsFragment : BaseFragment() {
    private var binding: FragmentMyChipsBinding? = null
    companion object {
        /**
         * The fully qualified class name serves as the fragment tag.
         */
        private val fragmentTag = MyChipsFragment::class.java.name
        fun getTag(): String {
            return fragmentTag
        }
        
    }

    override val layoutId: Int
        get() = R.layout.fragment_my_chips
    override fun onViewsInitialized(binding: ViewBinding, parentView: View) {
        // Throws ClassCastException unless the binding passed in is a FragmentMyChipsBinding.
        this.binding = binding as FragmentMyChipsBinding
    }
}
