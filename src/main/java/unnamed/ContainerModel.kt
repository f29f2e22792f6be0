/*
 * Models a container layout that holds child items, each pairing its placement info with a child
 * model. Styling and behavior settings go unchanged to BaseModel with ViewType.CONTAINER. When a
 * view is needed, onCreateView builds a ContainerLayoutView bound to this model.
 */
package unnamed

import android.content.Context
import com.urbanairship.android.layout.view.ContainerLayoutView

class ContainerModel(
    val items: List<Item>,
    backgroundColor: LayoutColor? = null,
    border: Border? = null,
    visibility: VisibilityInfo? = null,
    eventHandlers: List<EventHandler>? = null,
    enableBehaviors: List<EnableBehavior>? = null,
    environment: ModelEnvironment,
    properties: ModelProperties
) : BaseModel<ContainerLayoutView, BaseModel.Listener>(
    ViewType.CONTAINER,
    backgroundColor,
    border,
    visibility,
    eventHandlers,
    enableBehaviors,
    environment,
    properties
) {

    /**
     * Copies background, border, visibility, event handlers and enable behaviors from a parsed
     * ContainerLayoutInfo, so callers need not unpack it.
     */
    constructor(info: ContainerLayoutInfo, items: List<Item>, env: ModelEnvironment, props: ModelProperties) : this(
        items,
        info.backgroundColor,
        info.border,
        info.visibility,
        info.eventHandlers,
        info.enableBehaviors,
        env,
        props
    )

    public override fun onCreateView(context: Context, viewEnvironment: ViewEnvironment): ContainerLayoutView {
        val containerLayoutView = ContainerLayoutView(context, this, viewEnvironment)
        // Gives the new view the model's viewId, so the view and its model share one identifier.
        containerLayoutView.id = viewId
        return containerLayoutView
    }

    /**
     * Links one child's container-specific info to the model that renders that child.
     */
    data class Item(
        val info: ContainerItemInfo,
        val model: BaseModel<*, *>
    )
}
