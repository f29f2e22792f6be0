/*
 * Fragment and list helpers. One runs a Context action only while a fragment is attached. One
 * keeps goals that are uncompleted and have a payout, exempting the first goal from the payout
 * check. One runs an action on the main thread after a delay.
 */
package com.teltelin.swagbucksmobile.utils

import android.content.Context
import androidx.fragment.app.Fragment
import com.teltelin.swagbucksmobile.model.repository.model.response.Goals
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun Fragment.checkIfFragmentAttached(action: (Context) -> Unit) {
    if (isAdded && context != null) {
        action(requireContext())
    }
}

fun List<Goals>.filterOutEmptyGoals() : List<Goals>{
    val listGoals : MutableList<Goals> = mutableListOf()

    // For example, the inputs (payout null, completed false), (payout 0, completed false) and
    // (payout 5, completed null) keep only the first, since a null completed fails the false
    // check.
    forEachIndexed{index, item ->
        // Apart from the first entry, skip goals without a payout
        if (index!=0 && (item.payout==null|| item.payout==0)) return@forEachIndexed
        // Only include goals that are explicitly not completed
        if (item.completed!=false) return@forEachIndexed
        listGoals.add(item)
    }

    return listGoals
}

fun postDelayed(action: () -> Unit, delay: Long) {
    val scope = CoroutineScope(Dispatchers.Main)
    scope.launch {
        // Suspends rather than blocking the main thread, then runs the action there.
        delay(delay)
        action()
    }
}
