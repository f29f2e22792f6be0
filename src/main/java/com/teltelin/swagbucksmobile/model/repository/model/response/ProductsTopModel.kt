/*
 * Holds one product's description, price, savings, image and page links; Serializable, so Java
 * serialization can write it.
 */
package com.teltelin.swagbucksmobile.model.repository.model.response

import java.io.Serializable

data class ProductsTopModel(var description:String,var price:Double,
                            var imageUrl:String,var productUrl:String,var savings:Double) : Serializable
