package com.teltelin.swagbucksmobile.model.repository.model

/**
 * The body of a video-status report (apm-56).
 */
class VideoSegment
