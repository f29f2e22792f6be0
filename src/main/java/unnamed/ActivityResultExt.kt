package unnamed

import android.content.Intent
import androidx.activity.result.ActivityResult

/**
 * Returns the result code of this result.
 */
inline val ActivityResult.resultCode: Int get() = resultCode

/**
 * Returns the data of this result, or null if there is none.
 */
inline val ActivityResult.resultData: Intent? get() = data
