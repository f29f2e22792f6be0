/*
 * Holds the database file name and the schema version number.
 */
package com.teltelin.swagbucksmobile.model.storage

object DBConstants {
    const val NEW_VERSION = 13
    const val NAME = "SwagbucksDB"
}
