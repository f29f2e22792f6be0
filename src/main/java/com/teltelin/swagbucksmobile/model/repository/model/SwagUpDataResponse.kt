package com.teltelin.swagbucksmobile.model.repository.model

import com.teltelin.swagbucksmobile.model.common.GeneralResponse

/**
 * The member's SwagUps (apm-121).
 */
class SwagUpDataResponse : GeneralResponse()
