package unnamed

import android.graphics.Typeface
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

/** The colour Spannable.toAnnotatedString gives the spans that carry none of their own (links). */
class SpanColor(val primaryColor: Color)

/**
 * The kinds of android.text span that Spannable.toAnnotatedString carries over to Compose, each
 * with its span class and how it becomes a SpanStyle over the same range.
 */
enum class SpanKind(val spanClass: Class<out CharacterStyle>) {
    STYLE(StyleSpan::class.java) {
        override fun styleOf(span: CharacterStyle, spanColor: SpanColor): SpanStyle = when ((span as StyleSpan).style) {
            Typeface.BOLD -> SpanStyle(fontWeight = FontWeight.Bold)
            Typeface.ITALIC -> SpanStyle(fontStyle = FontStyle.Italic)
            Typeface.BOLD_ITALIC -> SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic)
            else -> SpanStyle()
        }
    },
    UNDERLINE(UnderlineSpan::class.java) {
        override fun styleOf(span: CharacterStyle, spanColor: SpanColor) =
            SpanStyle(textDecoration = TextDecoration.Underline)
    },
    FOREGROUND(ForegroundColorSpan::class.java) {
        override fun styleOf(span: CharacterStyle, spanColor: SpanColor) =
            SpanStyle(color = Color((span as ForegroundColorSpan).foregroundColor))
    },
    LINK(URLSpan::class.java) {
        override fun styleOf(span: CharacterStyle, spanColor: SpanColor) =
            SpanStyle(color = spanColor.primaryColor, textDecoration = TextDecoration.Underline)
    };

    abstract fun styleOf(span: CharacterStyle, spanColor: SpanColor): SpanStyle

    /** Adds span's style to builder over start..end. */
    fun copySpan(span: CharacterStyle, start: Int, end: Int, builder: AnnotatedString.Builder, spanColor: SpanColor) {
        builder.addStyle(styleOf(span, spanColor), start, end)
    }
}
