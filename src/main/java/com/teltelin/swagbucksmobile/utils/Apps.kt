/*
 * Names app variants and tests membership, running an optional block only on a match.
 */
package com.teltelin.swagbucksmobile.utils

enum class Apps {
    Swagbucks, EasyBucks, PollPay, Upromise;

    fun ifIsOneOf(vararg apps: Apps, block: (() -> Unit)? = null): Boolean {
        return when {
            this in apps -> block?.invoke().let { true }
            else -> false
        }
    }

}
