package com.teltelin.swagbucksmobile.model.repository.model.applelogin

import com.teltelin.swagbucksmobile.model.repository.model.IModelParser

/**
 * The apm-134 (Apple sign-up) request. No caller sets a field yet, so it declares none.
 */
class AppleSignupRequestBean : IModelParser()
