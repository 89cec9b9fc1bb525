/*
 * Immutable value type for a reward's progress: five text fields plus the current and max
 * counters. equals and hashCode cover all seven fields, so two rewards with the same id but
 * different progress are not equal.
 */
package app.prayer.ui;

import util.DataClassHelper;

public final class SpiritualReward {
    public final String id;
    public final String icon;
    public final String titleAr;
    public final String titleFr;
    public final String description;
    public final int current;
    public final int max;

    public SpiritualReward(String id, String icon, String titleAr, String titleFr, String description, int current, int max) {
        this.id = id;
        this.icon = icon;
        this.titleAr = titleAr;
        this.titleFr = titleFr;
        this.description = description;
        this.current = current;
        this.max = max;
    }

    /**
     * True once current reaches max: current 3 with max 3 is completed, while 2 with max 3 is not.
     * A max of 0 counts as completed for any non-negative current.
     */
    public final boolean isCompleted() {
        return current >= max;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SpiritualReward)) {
            return false;
        }
        SpiritualReward other = (SpiritualReward) o;
        // The string fields are compared by calling equals on this object's values, so a null
        // field here throws NullPointerException.
        if (!id.equals(other.id)) {
            return false;
        }
        if (!icon.equals(other.icon)) {
            return false;
        }
        if (!titleAr.equals(other.titleAr)) {
            return false;
        }
        if (!titleFr.equals(other.titleFr)) {
            return false;
        }
        if (!description.equals(other.description)) {
            return false;
        }
        if (current != other.current) {
            return false;
        }
        return max == other.max;
    }

    @Override
    public final int hashCode() {
        // The strings are folded left to right through mixString with multiplier 31, starting from
        // id's hash times 31. current is then mixed in and max's hash is added, which covers the
        // same fields that equals compares.
        int textHash = DataClassHelper.mixString(DataClassHelper.mixString(DataClassHelper.mixString(DataClassHelper.mixString(id.hashCode() * 31, 31, icon), 31, titleAr), 31, titleFr), 31, description);
        int currentHash = DataClassHelper.mixInt(current, textHash, 31);
        return Integer.hashCode(max) + currentHash;
    }

    @Override
    public final String toString() {
        return "SpiritualReward(id=" + id + ", icon=" + icon + ", titleAr=" + titleAr + ", titleFr=" + titleFr + ", description=" + description
                + ", current=" + current + ", max=" + max + ")";
    }
}
