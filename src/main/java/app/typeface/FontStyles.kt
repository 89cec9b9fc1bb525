package app.typeface

/** compose-ui-text's FontStyle, for the style ints that the typeface requests carry. */
internal object FontStyle {
    fun matches(style: Int, other: Int) =
        androidx.compose.ui.text.font.FontStyle(style) == androidx.compose.ui.text.font.FontStyle(other)
}

/** compose-ui-text's FontSynthesis (None 0, Weight 1, Style 2, All 0xffff), for its ints. */
internal object FontSynthesis {
    fun matches(synthesis: Int, other: Int) = synthesis == other

    fun describe(synthesis: Int) = when (synthesis) {
        0 -> "None"
        1 -> "Weight"
        2 -> "Style"
        0xffff -> "All"
        else -> "Invalid"
    }
}
