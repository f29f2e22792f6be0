/*
 * Null-aware equality where two nulls are equal, one null is not, and otherwise == decides.
 */
package com.teltelin.swagbucksmobile.utils

object Objects{
    fun equals(o1: Any?, o2: Any?): Boolean = if (o1 == null) o2 == null else o2 != null && o1 == o2
}
