/*
 * Holds string helpers: taking the first run of digits from a campaign title, checking an email's
 * shape with a regex, and turning a Spannable into a Compose AnnotatedString.
 */
package com.teltelin.swagbucksmobile.utils

import android.text.Spannable
import android.text.style.CharacterStyle
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import unnamed.SpanColor
import unnamed.SpanKind

/**
 * For example, "Campaign 42 v2" gives "42", and a title with no digits gives an empty string.
 */
fun getIdFromCampaign(campaignTitle: String): String {
    val regex = "\\d+".toRegex()
    return regex.find(campaignTitle)?.value ?: ""
}

/**
 * Email Validate Extension
 */
fun String?.isEmail() =
    this != null && "^[a-zA-Z0-9.!#\$%&’*+/=?^_`{|}~-]+@[a-zA-Z0-9-]+(?:\\.[a-zA-Z0-9-]+)*\$"
        .toRegex().matches(this)


fun Spannable.toAnnotatedString(primaryColor: Color): AnnotatedString =
    with(AnnotatedString.Builder(this@toAnnotatedString.toString())) {
        val spanColor = SpanColor(primaryColor)
        // Each SpanKind is scanned across the whole text, and each matching span is copied with
        // its own start and end.
        SpanKind.values().forEach { kind ->
            this@toAnnotatedString.getSpans(0, this@toAnnotatedString.length, kind.spanClass)
                .forEach { span ->
                    kind.copySpan(
                        span as CharacterStyle,
                        this@toAnnotatedString.getSpanStart(span),
                        this@toAnnotatedString.getSpanEnd(span),
                        this,
                        spanColor
                    )
                }
        }
        toAnnotatedString()
    }
