/*
 * Gson-parsed survey whose convert builds the app's Survey, resolving each quota and qualification
 * question through the given OperatorResolver and replacing missing lists with empty ones.
 */
package net.velbedor.pollpay.mapping.sources.lucid

import com.google.gson.annotations.SerializedName
import net.velbedor.pollpay.mapping.resolvers.OperatorResolver
import net.velbedor.pollpay.mapping.types.Quota
import net.velbedor.pollpay.mapping.types.Survey

data class SurveyModel(
        val cpi: Double,
        val length: Int,
        val link: String,
        val quotas: List<QuotaModel>?,
        val qualifications: QualificationsModel?,
        @SerializedName("conversion_rate") val conversionRate: Int,
        @SerializedName("internal_conversion_rate") val internalConversionRate: Int?
) {

    fun convert(source: Int, id: Int, resolver: OperatorResolver): Survey {
        // The internal rate wins when present; only a null falls back to conversion_rate.
        val conversionRate = internalConversionRate ?: conversionRate
        // For example, a cpi of 2.0 and a rate of 30 give a payout of 60.0.
        val payout = cpi * conversionRate.toDouble()
        // Taken from the first quota typed "Total"; 0 when there is none or quotas is null.
        val completesNeeded = quotas?.firstOrNull { it.type == "Total" }?.respondents ?: 0

        // A quota with null questions becomes a quota with no conditions rather than being
        // dropped.
        val quotas = quotas?.map { Quota(it.respondents, (it.questions ?: emptyList()).map { it.convert(resolver) }) }
        val qualifications = qualifications?.questions?.map { it.convert(resolver) }

        return Survey(source, id.toString(), payout, completesNeeded, length, cpi, link, quotas
                ?: emptyList(), qualifications ?: emptyList())
    }

}
