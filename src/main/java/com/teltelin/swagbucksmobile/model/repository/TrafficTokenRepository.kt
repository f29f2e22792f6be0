/*
 * An injectable empty class whose only member is a TAG holding its canonical name.
 */
package com.teltelin.swagbucksmobile.model.repository

import javax.inject.Inject

class TrafficTokenRepository @Inject constructor() {
    companion object {
        val TAG = TrafficTokenRepository::class.java.canonicalName
    }
}
