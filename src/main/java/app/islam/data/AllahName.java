/*
 * Holds one of the numbered divine names with its Arabic form, transliteration, French and English
 * meanings, two commentary texts, a category and a Quranic reference, all fixed at construction.
 * Two instances are equal only when all nine fields match, and hashCode draws on the same nine
 * fields, so equal objects always hash alike.
 */
package app.islam.data;

import util.DataClassHelper;

public final class AllahName {
    public final int number;
    public final String arabic;
    public final String transliteration;
    public final String meaningFrench;
    public final String meaningEnglish;
    public final String theologicalSignificance;
    public final String spiritualContemplation;
    public final NameCategory category;
    public final String quranicReference;

    /**
     * The parameter nameCategory is stored in the field category; the argument order matches the
     * field order.
     */
    public AllahName(int number, String arabic, String transliteration, String meaningFrench, String meaningEnglish, String theologicalSignificance, String spiritualContemplation, NameCategory nameCategory, String quranicReference) {
        this.number = number;
        this.arabic = arabic;
        this.transliteration = transliteration;
        this.meaningFrench = meaningFrench;
        this.meaningEnglish = meaningEnglish;
        this.theologicalSignificance = theologicalSignificance;
        this.spiritualContemplation = spiritualContemplation;
        this.category = nameCategory;
        this.quranicReference = quranicReference;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AllahName)) {
            return false;
        }
        AllahName allahName = (AllahName) obj;
        // Number and category are compared with ==, and the seven strings with equals, so every
        // string field of this object must be non-null or a NullPointerException is thrown.
        return this.number == allahName.number && this.arabic.equals(allahName.arabic) && this.transliteration.equals(allahName.transliteration) && this.meaningFrench.equals(allahName.meaningFrench) && this.meaningEnglish.equals(allahName.meaningEnglish) && this.theologicalSignificance.equals(allahName.theologicalSignificance) && this.spiritualContemplation.equals(allahName.spiritualContemplation) && this.category == allahName.category && this.quranicReference.equals(allahName.quranicReference);
    }

    @Override
    public final int hashCode() {
        // Starts from number times 31, threads the value through DataClassHelper.mixString for
        // each string field in declaration order with factor 31, adds category, multiplies by 31
        // and adds quranicReference; the enum hash is identity-based, so results differ between
        // runs.
        return this.quranicReference.hashCode() + ((this.category.hashCode() + DataClassHelper.mixString(DataClassHelper.mixString(DataClassHelper.mixString(DataClassHelper.mixString(DataClassHelper.mixString(DataClassHelper.mixString(Integer.hashCode(this.number) * 31, 31, this.arabic), 31, this.transliteration), 31, this.meaningFrench), 31, this.meaningEnglish), 31, this.theologicalSignificance), 31, this.spiritualContemplation)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AllahName(number=");
        sb.append(this.number);
        sb.append(", arabic=");
        sb.append(this.arabic);
        sb.append(", transliteration=");
        sb.append(this.transliteration);
        sb.append(", meaningFrench=");
        sb.append(this.meaningFrench);
        sb.append(", meaningEnglish=");
        sb.append(this.meaningEnglish);
        sb.append(", theologicalSignificance=");
        sb.append(this.theologicalSignificance);
        sb.append(", spiritualContemplation=");
        sb.append(this.spiritualContemplation);
        sb.append(", category=");
        sb.append(this.category);
        sb.append(", quranicReference=");
        // The last field and the closing parenthesis go to DataClassHelper.finishString, which
        // returns the finished text instead of a final sb.append.
        return DataClassHelper.finishString(sb, this.quranicReference, ")");
    }
}
