/*
 * Sorts dhikr entries into categories, each with a French label and an Arabic label; DhikrItem
 * stores one of them.
 */
package app.islam.data;

public enum DhikrCategory {
    /**
     * ALL is listed first and names every category together rather than a single time of day.
     */
    ALL("Tous", "الكل"),
    MORNING("Matin", "أذكار الصباح"),
    EVENING("Soir", "أذكار المساء"),
    AFTER_PRAYER("Après Prière", "أذكار بعد الصلاة"),
    SLEEP("Sommeil", "أذكار النوم"),
    PROTECTION("Protection & Ruqyah", "التحصين والشفاء");

    public final String label;
    public final String arabicLabel;

    DhikrCategory(String label, String arabicLabel) {
        this.label = label;
        this.arabicLabel = arabicLabel;
    }
}
