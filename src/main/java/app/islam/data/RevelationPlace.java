/*
 * Marks whether a surah was revealed at Mecca or at Medina, with a French label for each.
 */
package app.islam.data;

public enum RevelationPlace {
    MECCAN("Mecquoise"),
    MEDINAN("Médinoise");

    public final String label;

    RevelationPlace(String label) {
        this.label = label;
    }
}
