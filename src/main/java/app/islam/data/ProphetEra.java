/*
 * Divides the Prophet's life into seven eras, each with a French label; ordinal() follows the
 * declaration order shown.
 */
package app.islam.data;

public enum ProphetEra {
    BIRTH_AND_YOUTH("Naissance & Jeunesse"),
    PROPHETIC_CALL("Début de la Révélation"),
    MECCAN_DAWAH("L'Épreuve Mecquoise & l'Isra"),
    HIJRAH("L'Émigration Bénie (Al-Hijrah)"),
    MADINAN_ERA("L'Édification de Médine"),
    EXPEDITIONS_AND_TREATIES("Batailles & Pactes de Paix"),
    CONQUEST_AND_FAREWELL("La Victoire & l'Adieu");

    public final String label;

    ProphetEra(String label) {
        this.label = label;
    }
}
