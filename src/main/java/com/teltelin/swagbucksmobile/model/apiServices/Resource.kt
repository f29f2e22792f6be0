package com.teltelin.swagbucksmobile.model.apiServices

/** The modules' call outcome, which the repositories and screens import under this package. */
typealias Resource<T> = com.teltelin.modules.networking.data.model.Resource<T>
