package model

/** An entry of a bottom sheet: its title, and the text shown once it is opened. */
data class SheetEntry(val title: String, val description: String)
