package com.teltelin.swagbucksmobile.model.repository.model.blinkSDK

import com.teltelin.swagbucksmobile.model.common.GeneralResponse

/**
 * The reply of an in-store receipt upload (apm-87).
 */
class UploadReceiptResponse : GeneralResponse()
