/*
 * Extension functions that classify lists of ActionType. Most check membership of one action,
 * while findFirstPagerAction and containsPagerNextAction both scan the list in order against the
 * private group of next-page variants, so the two always agree on what counts as a next action.
 */
package unnamed

private val PAGER_NEXT_ACTIONS: List<ActionType> = listOf(
    ActionType.PAGER_NEXT, ActionType.PAGER_NEXT_OR_DISMISS, ActionType.PAGER_NEXT_OR_FIRST
)

/**
 * FORM_SUBMIT is not included here, so containsAnyAction returns false for a list holding only
 * FORM_SUBMIT.
 */
public val ALL_ACTIONS: List<ActionType> = listOf(
    ActionType.CANCEL,
    ActionType.DISMISS,
    ActionType.PAGER_NEXT,
    ActionType.PAGER_PREVIOUS,
    ActionType.PAGER_NEXT_OR_DISMISS,
    ActionType.PAGER_NEXT_OR_FIRST,
    ActionType.PAGER_PAUSE,
    ActionType.PAGER_RESUME
)

/**
 * Returns the earliest match in list order, so [PAGER_PREVIOUS, PAGER_NEXT_OR_FIRST, PAGER_NEXT]
 * yields PAGER_NEXT_OR_FIRST; an empty list or one without next variants yields null.
 */
public fun List<ActionType>.findFirstPagerAction(): ActionType? {
    for (localAction in this) {
        if (PAGER_NEXT_ACTIONS.contains(localAction)) return localAction
    }
    return null
}

public fun List<ActionType>.containsCancel(): Boolean {
    return contains(ActionType.CANCEL)
}

public fun List<ActionType>.containsCancelOrDismiss(): Boolean {
    return containsCancel() || containsDismiss()
}

public fun List<ActionType>.containsDismiss(): Boolean {
    return contains(ActionType.DISMISS)
}

public fun List<ActionType>.containsFormSubmit(): Boolean {
    return contains(ActionType.FORM_SUBMIT)
}

public fun List<ActionType>.containsPagerNextAction(): Boolean {
    for (localAction in this) {
        if (PAGER_NEXT_ACTIONS.contains(localAction)) return true
    }
    return false
}

public fun List<ActionType>.containsPagerPause(): Boolean {
    return contains(ActionType.PAGER_PAUSE)
}

public fun List<ActionType>.containsPagerPrevious(): Boolean {
    return contains(ActionType.PAGER_PREVIOUS)
}

public fun List<ActionType>.containsPagerResume(): Boolean {
    return contains(ActionType.PAGER_RESUME)
}

/**
 * Returns false for an empty list.
 */
public fun List<ActionType>.containsAnyAction(): Boolean {
    return any { it in ALL_ACTIONS }
}
