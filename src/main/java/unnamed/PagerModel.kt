/*
 * Builds a pager view model from JSON at construction. The shared pager fields are delegated to
 * the object returned by PagerBaseParser.parse, while the items, the swipe flag and the gestures
 * are read here.
 */
package unnamed

import com.urbanairship.json.JsonException
import com.urbanairship.json.JsonList
import com.urbanairship.json.JsonMap

/**
 * Pager view model.
 */
public class PagerModel @Throws(JsonException::class) constructor(
    json: JsonMap
) : BaseModel<PagerItem>(null), PagerBase by PagerBaseParser.parse(json) {
    /**
     * The "items" field is required, so parsing fails when it is absent.
     */
    public val items: List<PagerItem> =
        json.requireField<JsonList>("items").map { PagerItem(it.requireMap()) }
    /**
     * An absent flag leaves swiping enabled.
     */
    public val disableSwipe: Boolean = json.optionalField<Boolean>("disable_swipe") ?: false
    public val gestures: List<GestureModel>? =
        json.optionalField<JsonList>("gestures")?.let { GestureModel.parse(it) }
    /**
     * Exposes the same list as items.
     */
    public override val allItems: List<PagerItem> = items
}
