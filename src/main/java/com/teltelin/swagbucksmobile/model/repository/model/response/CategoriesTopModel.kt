package com.teltelin.swagbucksmobile.model.repository.model.response

import java.io.Serializable
import java.util.ArrayList

/**
 * Pairs a nullable category name with a non-null product list, and implements Serializable.
 */
data class CategoriesTopModel (
    var categoryName : String?,
    var products : ArrayList<ProductsTopModel>) : Serializable
