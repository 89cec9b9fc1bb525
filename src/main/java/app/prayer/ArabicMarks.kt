package app.prayer

import androidx.compose.ui.graphics.Color

/** The tajweed palette and the letter sets and text helpers that the Quran reader colours with. */
object ArabicMarks {
    val maddLazimColor = Color(0xFFE53935)
    val maddMuttasilColor = Color(0xFFFF7043)
    val maddAridColor = Color(0xFFFFB300)
    val ghunnaColor = Color(0xFF43A047)
    val qalqalaColor = Color(0xFF29B6F6)
    val idghamColor = Color(0xFF9E9E9E)
    val ikhfaColor = Color(0xFFAB47BC)
    val iqlabColor = Color(0xFF5C6BC0)

    /** ي ر م ل و ن: the letters a sakin noon or tanween merges into. */
    val idghamLetters = setOf('\u064a', '\u0631', '\u0645', '\u0644', '\u0648', '\u0646')

    /** The fifteen letters before which a sakin noon or tanween is hidden. */
    val ikhfaLetters = setOf(
        '\u062a', '\u062b', '\u062c', '\u062f', '\u0630', '\u0632', '\u0633', '\u0634',
        '\u0635', '\u0636', '\u0637', '\u0638', '\u0641', '\u0642', '\u0643',
    )

    /** ق ط ب ج د: the letters that echo when they carry a sukun. */
    val qalqalaLetters = setOf('\u0642', '\u0637', '\u0628', '\u062c', '\u062f')

    /** Harakat, tanween, shadda, sukun, the superscript alef and the Quranic annotation signs. */
    fun isDiacritic(c: Char): Boolean = c in '\u064b'..'\u065f' || c == '\u0670' || c in '\u06d6'..'\u06ed'

    /** The end of the letter at [start] and the marks that follow it. */
    fun clusterEnd(text: String, start: Int): Int {
        var end = minOf(start + 1, text.length)
        while (end < text.length && isDiacritic(text[end])) end++
        return end
    }

    /** Whether reading stops at [index]: the end of the verse, or only marks and spaces up to it. */
    fun isAtStop(text: String, index: Int): Boolean {
        var i = index
        while (i < text.length && (isDiacritic(text[i]) || text[i] == ' ')) {
            if (text[i] == ' ') return text.substring(i).isBlank()
            i++
        }
        return i >= text.length
    }
}
