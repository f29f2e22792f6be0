package net.velbedor.pollpay.mapping.networks.lucid

import net.velbedor.pollpay.mapping.resolvers.OperatorResolver
import net.velbedor.pollpay.mapping.types.Quota
import net.velbedor.pollpay.mapping.types.Survey

/**
 * quotas and qualifications hold unparsed text that convert never reads, because it takes parsed
 * models instead. Without a "Total" quota the respondent count is 0, and a null question list
 * becomes an empty list.
 */
data class SurveyModel(
        val id: Int,
        val cpi: Double,
        val loi: Int,
        val index: Double,
        val quotas: String,
        val qualifications: String,
        val country: String,
        val language: String
) {
    /**
     * Converts model to generic data model
     *
     * @param network ID of network
     * @param resolver logic operator resolver context
     * @param cvtQuotas quotas of the survey
     * @param cvtQualifications qualifications of the survey
     */
    fun convert(network: Int,
                resolver: OperatorResolver,
                cvtQuotas: List<QuotaModel>,
                cvtQualifications: QualificationsModel
    ) = Survey(
            // Survey identifier
            network, id.toString(),
            // Survey score
            index,
            // Number of required respondents
            cvtQuotas.firstOrNull { it.type == "Total" }?.respondents ?: 0,
            // Estimated survey length
            loi,
            cpi,
            // Set of quotas for survey
            cvtQuotas.map { Quota(it.respondents, it.questions?.map { question -> question.convert(resolver) }
                    ?: listOf()) },
            // Set of qualifications for survey
            cvtQualifications.questions?.map { it.convert(resolver) } ?: listOf(),
            country, language
    )
}
