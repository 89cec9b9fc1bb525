/*
 * Holds one remembrance formula with its id, title, category, Arabic text, phonetic form,
 * translation, repetition target, source and virtue, all fixed at construction. Equality and
 * hashCode both use all nine fields, so equal items always hash alike.
 */
package app.islam.data;

import util.DataClassHelper;

public final class DhikrItem {
    public final String dhikrId;
    public final String title;
    public final DhikrCategory category;
    public final String arabic;
    public final String phonetic;
    public final String translation;
    /**
     * Number of repetitions set for this formula, stored as given with no range check.
     */
    public final int targetCount;
    public final String source;
    public final String virtue;

    public DhikrItem(String dhikrId, String title, DhikrCategory dhikrCategory, String arabic, String phonetic, String translation, int targetCount, String source, String virtue) {
        this.dhikrId = dhikrId;
        this.title = title;
        this.category = dhikrCategory;
        this.arabic = arabic;
        this.phonetic = phonetic;
        this.translation = translation;
        this.targetCount = targetCount;
        this.source = source;
        this.virtue = virtue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DhikrItem)) {
            return false;
        }
        DhikrItem dhikrItem = (DhikrItem) obj;
        // Strings are compared with equals, so every string field of this object must be non-null;
        // category and targetCount are compared with ==.
        return this.dhikrId.equals(dhikrItem.dhikrId) && this.title.equals(dhikrItem.title) && this.category == dhikrItem.category && this.arabic.equals(dhikrItem.arabic) && this.phonetic.equals(dhikrItem.phonetic) && this.translation.equals(dhikrItem.translation) && this.targetCount == dhikrItem.targetCount && this.source.equals(dhikrItem.source) && this.virtue.equals(dhikrItem.virtue);
    }

    @Override
    public final int hashCode() {
        // Begins with dhikrId.hashCode() times 31 and title, adds category and multiplies by 31,
        // then folds arabic, phonetic and translation, mixes targetCount through mixInt and source
        // last before adding virtue; the enum's identity hash means values differ from run to run.
        return this.virtue.hashCode() + DataClassHelper.mixString(DataClassHelper.mixInt(this.targetCount, DataClassHelper.mixString(DataClassHelper.mixString(DataClassHelper.mixString((this.category.hashCode() + DataClassHelper.mixString(this.dhikrId.hashCode() * 31, 31, this.title)) * 31, 31, this.arabic), 31, this.phonetic), 31, this.translation), 31), 31, this.source);
    }

    @Override
    public final String toString() {
        // The label reads "id=" even though the field is dhikrId.
        StringBuilder sb = new StringBuilder("DhikrItem(id=");
        sb.append(this.dhikrId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", category=");
        sb.append(this.category);
        sb.append(", arabic=");
        sb.append(this.arabic);
        sb.append(", phonetic=");
        sb.append(this.phonetic);
        sb.append(", translation=");
        sb.append(this.translation);
        sb.append(", targetCount=");
        sb.append(this.targetCount);
        sb.append(", source=");
        sb.append(this.source);
        sb.append(", virtue=");
        return DataClassHelper.finishString(sb, this.virtue, ")");
    }
}
