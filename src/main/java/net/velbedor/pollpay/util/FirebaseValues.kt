/*
 * DataSnapshot readers: the forms without a default throw when the value is null, while the forms
 * taking a default return it instead.
 */
package net.velbedor.pollpay.util

import com.google.firebase.database.DataSnapshot

fun DataSnapshot.asString(): String {
    return getValue(String::class.java)!!
}

fun DataSnapshot.asDouble(): Double {
    return getValue(Double::class.java)!!
}

fun DataSnapshot.asInt(): Int {
    return getValue(Int::class.java)!!
}

/**
 * Passing null as the default makes a missing value come back as null.
 */
fun DataSnapshot.asString(default: String?): String? {
    return getValue(String::class.java) ?: default
}

fun DataSnapshot.asDouble(default: Double?): Double? {
    return getValue(Double::class.java) ?: default
}

fun DataSnapshot.asInt(default: Int?): Int? {
    return getValue(Int::class.java) ?: default
}
