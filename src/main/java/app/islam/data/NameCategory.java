/*
 * Groups the divine names into themes, each with a French label and an Arabic label;
 * AllahName.category holds one of these values.
 */
package app.islam.data;

public enum NameCategory {
    /**
     * ALL leads the list and stands for every theme rather than one of them.
     */
    ALL("Tous les Noms", "الكل"),
    MERCY("Miséricorde & Bienveillance", "الرحمة واللطف"),
    MAJESTY("Majesté & Grandeur", "الجلال والعظمة"),
    CREATION("Création & Providence", "الخلق والتدبير"),
    KNOWLEDGE("Omniscience & Sagesse", "العلم والحكمة"),
    SOVEREIGNTY("Souveraineté & Puissance", "الملك والقدرة");

    public final String label;
    public final String arabicLabel;

    NameCategory(String label, String arabicLabel) {
        this.label = label;
        this.arabicLabel = arabicLabel;
    }
}
