package com.teltelin.swagbucksmobile.model.repository.model.response

/**
 * A store's loyalty-account linking details. Nothing reads its fields yet.
 */
class LoyaltyLinkingInfo
