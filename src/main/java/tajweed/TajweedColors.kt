package tajweed

/** The tajweed legend's name for the reader's palette. */
typealias TajweedColors = app.prayer.ArabicMarks
