package com.teltelin.swagbucksmobile.model.repository.model

import com.teltelin.swagbucksmobile.model.common.GeneralResponse

/**
 * The reply of the favorite-videos list (apm-62).
 */
class FavoriteVideoResponse : GeneralResponse()
