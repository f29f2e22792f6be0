package com.teltelin.swagbucksmobile.model.apiServices

/** The modules' call state, which the repositories and screens import under this package. */
typealias Status = com.teltelin.modules.networking.data.model.Status
