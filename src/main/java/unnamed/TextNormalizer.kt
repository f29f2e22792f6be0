package unnamed

import java.text.Normalizer

/** Brings a receipt text that the recognizer read to one Unicode form (NFC), so equal texts compare equal. */
object TextNormalizer {
    @JvmStatic
    fun normalize(text: String): String = Normalizer.normalize(text, Normalizer.Form.NFC)
}
