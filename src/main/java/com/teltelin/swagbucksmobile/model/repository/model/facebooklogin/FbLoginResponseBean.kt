/*
 * Response type with no fields, so it holds no parsed data.
 */
package com.teltelin.swagbucksmobile.model.repository.model.facebooklogin

class FbLoginResponseBean
