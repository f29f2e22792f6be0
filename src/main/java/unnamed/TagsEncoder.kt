package unnamed

import com.google.gson.Gson
import java.net.URLEncoder

/**
 * Turns the tags a survey link carries into one query value: the map as JSON, URL-encoded, so
 * that its string and number values keep their types.
 */
object TagsEncoder {

    fun encode(tags: Map<String, Any>): String = URLEncoder.encode(Gson().toJson(tags), "UTF-8")
}
