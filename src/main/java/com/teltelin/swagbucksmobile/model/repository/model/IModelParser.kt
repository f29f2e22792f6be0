/*
 * Empty open base class extended by the login, logout and signup request beans.
 */
package com.teltelin.swagbucksmobile.model.repository.model

open class IModelParser
