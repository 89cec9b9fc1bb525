/*
 * Holds one prophet's record as eleven public final fields: a numeric order, names and epithets in
 * French and Arabic, era text, miracle and lesson lists, and story and verse text. equals compares
 * every field, hashCode mixes the same fields, and toString prints them all, so two records with
 * equal content behave as one key in hashed collections.
 */
package app.islam.data;

import util.DataClassHelper;

import java.util.List;

public final class ProphetStory {
    /**
     * Position in the sequence, used as-is in equals, hashCode and toString; nothing here checks
     * its range or uniqueness.
     */
    public final int order;
    public final String nameFrench;
    public final String nameArabic;
    public final String epithet;
    public final String epithetArabic;
    public final String eraAndPeople;
    /**
     * The constructor stores the given list reference directly, so later changes made through that
     * reference show up in equals, hashCode and toString.
     */
    public final List<String> mainMiracles;
    public final String quranicOccurrences;
    public final String narrativeSummary;
    public final String keyVerses;
    public final List<String> spiritualLessons;

    /**
     * Takes no defensive steps: every field except order must be non-null, or equals and hashCode
     * throw NullPointerException when they reach it.
     */
    public ProphetStory(int order, String nameFrench, String nameArabic, String epithet, String epithetArabic, String eraAndPeople, List<String> mainMiracles, String quranicOccurrences, String narrativeSummary, String keyVerses, List<String> spiritualLessons) {
        this.order = order;
        this.nameFrench = nameFrench;
        this.nameArabic = nameArabic;
        this.epithet = epithet;
        this.epithetArabic = epithetArabic;
        this.eraAndPeople = eraAndPeople;
        this.mainMiracles = mainMiracles;
        this.quranicOccurrences = quranicOccurrences;
        this.narrativeSummary = narrativeSummary;
        this.keyVerses = keyVerses;
        this.spiritualLessons = spiritualLessons;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProphetStory)) {
            return false;
        }
        ProphetStory prophetStory = (ProphetStory) obj;
        // Checks order first because it is the cheapest comparison, then calls equals on each
        // field in declaration order. A subclass instance can match, since instanceof is used
        // rather than a class check.
        return this.order == prophetStory.order && this.nameFrench.equals(prophetStory.nameFrench) && this.nameArabic.equals(prophetStory.nameArabic) && this.epithet.equals(prophetStory.epithet) && this.epithetArabic.equals(prophetStory.epithetArabic) && this.eraAndPeople.equals(prophetStory.eraAndPeople) && this.mainMiracles.equals(prophetStory.mainMiracles) && this.quranicOccurrences.equals(prophetStory.quranicOccurrences) && this.narrativeSummary.equals(prophetStory.narrativeSummary) && this.keyVerses.equals(prophetStory.keyVerses) && this.spiritualLessons.equals(prophetStory.spiritualLessons);
    }

    @Override
    public final int hashCode() {
        // Starts with order's hash times 31 and folds in the five strings up to eraAndPeople
        // through DataClassHelper.mixString. It then adds mainMiracles' hash and multiplies by 31,
        // folds in three more strings, and adds spiritualLessons' hash last. It reads exactly the
        // fields equals compares, so equal records hash alike.
        return this.spiritualLessons.hashCode() + DataClassHelper.mixString(DataClassHelper.mixString(DataClassHelper.mixString((this.mainMiracles.hashCode() + DataClassHelper.mixString(DataClassHelper.mixString(DataClassHelper.mixString(DataClassHelper.mixString(DataClassHelper.mixString(Integer.hashCode(this.order) * 31, 31, this.nameFrench), 31, this.nameArabic), 31, this.epithet), 31, this.epithetArabic), 31, this.eraAndPeople)) * 31, 31, this.quranicOccurrences), 31, this.narrativeSummary), 31, this.keyVerses);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProphetStory(order=");
        sb.append(this.order);
        sb.append(", nameFrench=");
        sb.append(this.nameFrench);
        sb.append(", nameArabic=");
        sb.append(this.nameArabic);
        sb.append(", epithet=");
        sb.append(this.epithet);
        sb.append(", epithetArabic=");
        sb.append(this.epithetArabic);
        sb.append(", eraAndPeople=");
        sb.append(this.eraAndPeople);
        sb.append(", mainMiracles=");
        sb.append(this.mainMiracles);
        sb.append(", quranicOccurrences=");
        sb.append(this.quranicOccurrences);
        sb.append(", narrativeSummary=");
        sb.append(this.narrativeSummary);
        sb.append(", keyVerses=");
        sb.append(this.keyVerses);
        sb.append(", spiritualLessons=");
        sb.append(this.spiritualLessons);
        sb.append(")");
        return sb.toString();
    }
}
