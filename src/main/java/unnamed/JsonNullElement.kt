/*
 * Singleton JSON null primitive whose content is "null" and whose isString is false, serialized by
 * JsonNullElementSerializer.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable(with = JsonNullElementSerializer::class)
public object JsonNullElement : JsonPrimitiveElement() {

    override val content: String = "null"

    override val isString: Boolean
        get() = false
}
