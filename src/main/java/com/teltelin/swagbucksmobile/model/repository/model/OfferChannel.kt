/*
 * Pairs a title with an integer icon resource id; both properties can be changed.
 */
package com.teltelin.swagbucksmobile.model.repository.model

class OfferChannel(var title: String, var iconResId: Int)
