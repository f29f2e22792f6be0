package com.teltelin.swagbucksmobile.model.repository.model.blinkSDK

/**
 * What an in-store receipt upload (apm-87) sends beside its images: each field goes into the
 * multipart form under its own name, as text.
 */
class UploadReceiptRequest {
    var merchantID: String = ""
    var offerIDs: String = ""
    var receipt: String = ""
    var blinkReceiptID: String = ""
    var imageCount: String = ""
    var receiptChallengeID: String = ""
}
