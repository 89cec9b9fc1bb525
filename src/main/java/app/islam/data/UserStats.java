/*
 * Holds the user's totals: the prayer streak in days, the number of logged prayers, the tasbih
 * count as a long, and the number of completed athkar sessions. copy$default builds a changed
 * copy, with the mask choosing which fields keep their old value, and equals and hashCode cover
 * all four fields.
 */
package app.islam.data;

import util.DataClassHelper;

public final class UserStats {
    public final int prayerStreakDays;
    public final int totalPrayersLogged;
    public final long totalTasbihCount;
    public final int athkarSessionsCompleted;

    /**
     * The argument order differs from the field order: athkarSessionsCompleted comes third and
     * totalTasbihCount comes last.
     */
    public UserStats(int prayerStreakDays, int totalPrayersLogged, int athkarSessionsCompleted, long totalTasbihCount) {
        this.prayerStreakDays = prayerStreakDays;
        this.totalPrayersLogged = totalPrayersLogged;
        this.totalTasbihCount = totalTasbihCount;
        this.athkarSessionsCompleted = athkarSessionsCompleted;
    }

    // Each set bit in mask keeps the matching field of userStats instead of the given value.
    public static UserStats copy$default(UserStats userStats, int prayerStreakDays, int totalPrayersLogged, long totalTasbihCount, int mask) {
        // Bit 1 keeps prayerStreakDays, bit 2 keeps totalPrayersLogged and bit 4 keeps
        // totalTasbihCount; for example mask 6 keeps the last two and takes the given
        // prayerStreakDays.
        if ((mask & 1) != 0) {
            prayerStreakDays = userStats.prayerStreakDays;
        }
        if ((mask & 2) != 0) {
            totalPrayersLogged = userStats.totalPrayersLogged;
        }
        if ((mask & 4) != 0) {
            totalTasbihCount = userStats.totalTasbihCount;
        }
        // athkarSessionsCompleted is always copied from userStats, because no argument or mask bit
        // exists for it.
        return new UserStats(prayerStreakDays, totalPrayersLogged, userStats.athkarSessionsCompleted, totalTasbihCount);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserStats)) {
            return false;
        }
        UserStats userStats = (UserStats) obj;
        if (this.prayerStreakDays != userStats.prayerStreakDays) {
            return false;
        }
        if (this.totalPrayersLogged != userStats.totalPrayersLogged) {
            return false;
        }
        if (this.totalTasbihCount != userStats.totalTasbihCount) {
            return false;
        }
        return this.athkarSessionsCompleted == userStats.athkarSessionsCompleted;
    }

    @Override
    public final int hashCode() {
        // totalTasbihCount is folded with DataClassHelper.mixLong, so a change in any part of the
        // long affects the hash.
        return Integer.hashCode(this.athkarSessionsCompleted) + DataClassHelper.mixLong(DataClassHelper.mixInt(this.totalPrayersLogged, Integer.hashCode(this.prayerStreakDays) * 31, 31), 31, this.totalTasbihCount);
    }

    @Override
    public final String toString() {
        return "UserStats(prayerStreakDays=" + this.prayerStreakDays + ", totalPrayersLogged=" + this.totalPrayersLogged + ", totalTasbihCount=" + this.totalTasbihCount + ", athkarSessionsCompleted=" + this.athkarSessionsCompleted + ")";
    }
}
