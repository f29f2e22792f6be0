/*
 * Feeds a pager a single page: a new OpenPermissionFragment built with null arguments. fm must be
 * non-null, and mode 1 keeps only the shown page resumed.
 */
package com.teltelin.swagbucksmobile.view.accessibilityonboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class OpenPermissionPagerAdapter(fm: FragmentManager?, private val flag: Boolean) : FragmentPagerAdapter(fm!!, 1) {
    override fun getCount(): Int {
        return 1
    }

    override fun getItem(i: Int): Fragment {
        return if (i == 0) {
            OpenPermissionFragment.newInstance(null)
        } else {
            OpenPermissionFragment.newInstance(null)
        }
    }
}
