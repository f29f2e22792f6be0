/*
 * Gson-mapped versions reply carrying minimum, latest and legal version numbers and a maintenance
 * flag.
 */
package net.velbedor.pollpay.di

import com.google.gson.annotations.SerializedName

class VersionsResponse(
        @SerializedName("min_version") val minVersion: Int,
        @SerializedName("latest_version") val latestVersion: Int,
        @SerializedName("legal_version") val legalVersion: Int,
        @SerializedName("maintenance") val maintenance: Boolean
)
