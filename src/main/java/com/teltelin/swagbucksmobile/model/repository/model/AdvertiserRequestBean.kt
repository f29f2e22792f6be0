package com.teltelin.swagbucksmobile.model.repository.model

/**
 * The apm-72 request: the device's advertiser id and the signature made from it.
 */
class AdvertiserRequestBean : IModelParser() {

    var advertiserID: String? = null

    var sig: String? = null
}
