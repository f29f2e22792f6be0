package com.teltelin.swagbucksmobile.model.repository.model.applelogin

import com.teltelin.swagbucksmobile.model.repository.model.IModelParser

/**
 * The apm-135 (Apple login) request. No caller sets a field yet, so it declares none.
 */
class AppleLoginRequestBean : IModelParser()
