package unnamed

/**
 * Resolves the constraints of the layout element with the given [id].
 */
internal class IdConstraintTask(
    val id: Any,
    priority: Int,
    tasks: List<LayoutState.() -> Unit>
) : BaseConstraintTask(tasks, priority) {

    /**
     * Constraints come from the state's entry for id rather than being built by this task.
     */
    override fun createConstraints(state: LayoutState): LayoutConstraints {
        return state.constraints(id)
    }
}
