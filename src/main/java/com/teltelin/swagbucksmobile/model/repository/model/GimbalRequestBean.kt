package com.teltelin.swagbucksmobile.model.repository.model

/**
 * The body of a place-survey request (apm-45). No code builds one yet.
 */
class GimbalRequestBean
