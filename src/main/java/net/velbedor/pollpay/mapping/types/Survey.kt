package net.velbedor.pollpay.mapping.types

/**
 * Beta means an index of 0.01 or below: 0.01 counts, 0.011 does not.
 */
class Survey(
    val network: Int, val id: String, val index: Double, val openSlots: Int, val length: Int,
    val payoutValue: Double, val quotas: List<Quota>, var questions: List<Question>, val country: String,
    val language: String
) {
    // Surveys with a very low index count as beta.
    val isBeta get() = index <= 0.01
}
