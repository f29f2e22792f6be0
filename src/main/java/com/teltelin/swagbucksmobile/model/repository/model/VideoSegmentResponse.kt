package com.teltelin.swagbucksmobile.model.repository.model

import com.teltelin.swagbucksmobile.model.common.GeneralResponse

/**
 * The reply of a video-status report (apm-56).
 */
class VideoSegmentResponse : GeneralResponse()
