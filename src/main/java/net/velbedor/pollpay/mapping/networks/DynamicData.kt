/*
 * Demographic values from a network, with the zip kept as text.
 */
package net.velbedor.pollpay.mapping.networks

class DynamicData(
		val zip : String,
		val region : Int,
		val division : Int,
		val dma : Int,
		val msa : Int,
		val state : Int,
		val county : Int
)
