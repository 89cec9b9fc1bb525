/*
 * Names the groups of companions that can be chosen, each with a French display label.
 */
package app.islam.data;

/**
 * Lists the three creed texts, each with its Arabic name, a transliterated title and a French
 * author line.
 */
public enum CompanionGroup {
    /**
     * ALL comes first and stands for no narrowing of the group.
     */
    ALL("Tous les Compagnons"),
    CALIPHS("Les 4 Califes Bien Guidés"),
    MUBASHSHARUN("Les 10 Promis au Paradis"),
    AHL_AL_BAYT("La Famille Prophétique (Ahl al-Bayt)"),
    UMMAHAT("Mères des Croyants (Épouses)"),
    ANSAR_LEADERS("Chefs des Ansars & Notables");

    public final String label;

    CompanionGroup(String label) {
        this.label = label;
    }
}
