package com.teltelin.swagbucksmobile.model.repository.model.response

import com.teltelin.swagbucksmobile.model.common.GeneralResponse

/**
 * The profile survey's questions, and the reply to an answer (apm-46, apm-47).
 */
class SurveyProfileResponseBean : GeneralResponse()
