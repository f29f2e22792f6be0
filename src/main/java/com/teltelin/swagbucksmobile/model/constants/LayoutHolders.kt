/*
 * Returns ordered arrays of layout resource ids for each screen's coach marks and the invite
 * pages. Each call builds a new array, so a caller may change its copy without affecting other
 * callers. The order inside an array is the order of the ids as written.
 */
package com.teltelin.swagbucksmobile.model.constants

import com.teltelin.swagbucksmobile.R

object LayoutHolders {

    /**
     * Index 0 is the first watch coach mark and index 1 is the second.
     */
    fun usWathLayout(): IntArray {
        return intArrayOf(R.layout.view_watch_first_coach_mark, R.layout.view_watch_second_coach_mark)
    }

    fun discoverLayout(): IntArray {
        return intArrayOf(R.layout.view_discover_coach_mark)
    }

    fun shopLayout(): IntArray {
        return intArrayOf(
            R.layout.view_shop_first_coach_mark,
            R.layout.view_shop_second_coach_mark,
            R.layout.view_shop_third_coach_mark
        )
    }

    fun answerLayout(): IntArray {
        return intArrayOf(R.layout.view_answer_first_coach_mark, R.layout.view_answer_second_coach_mark)
    }

    fun inviteFriendLayouts(): IntArray {
        return intArrayOf(R.layout.view_invite_page_first, R.layout.view_invite_page_second, R.layout.view_invite_page_third)
    }

    /**
     * Holds a single layout, so callers get an array of size one.
     */
    fun freshUserLayout(): IntArray {
        return intArrayOf(R.layout.sb2_lyt_coach_mark_1)
    }
}
