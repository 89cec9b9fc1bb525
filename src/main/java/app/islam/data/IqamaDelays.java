/*
 * Holds one integer delay for each of the five daily prayers, with no value for sunrise, fixed at
 * construction. Equality compares all five ints, and hashCode folds them in the same order,
 * starting with fajr.
 */
package app.islam.data;

import util.DataClassHelper;

/**
 * The unit of each delay is not set here, and no field is range checked, so zero or negative
 * values are kept as given.
 */
public final class IqamaDelays {
    public final int fajr;
    public final int dhuhr;
    public final int asr;
    public final int maghrib;
    public final int isha;

    public IqamaDelays(int fajr, int dhuhr, int asr, int maghrib, int isha) {
        this.fajr = fajr;
        this.dhuhr = dhuhr;
        this.asr = asr;
        this.maghrib = maghrib;
        this.isha = isha;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IqamaDelays)) {
            return false;
        }
        IqamaDelays iqamaDelays = (IqamaDelays) obj;
        return this.fajr == iqamaDelays.fajr && this.dhuhr == iqamaDelays.dhuhr && this.asr == iqamaDelays.asr && this.maghrib == iqamaDelays.maghrib && this.isha == iqamaDelays.isha;
    }

    @Override
    public final int hashCode() {
        // Starts from fajr times 31 and folds dhuhr, asr and maghrib through
        // DataClassHelper.mixInt with factor 31 before adding isha; since only ints are used,
        // equal objects always give the same hash.
        return Integer.hashCode(this.isha) + DataClassHelper.mixInt(this.maghrib, DataClassHelper.mixInt(this.asr, DataClassHelper.mixInt(this.dhuhr, Integer.hashCode(this.fajr) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("IqamaDelays(fajr=");
        sb.append(this.fajr);
        sb.append(", dhuhr=");
        sb.append(this.dhuhr);
        sb.append(", asr=");
        sb.append(this.asr);
        sb.append(", maghrib=");
        sb.append(this.maghrib);
        sb.append(", isha=");
        sb.append(this.isha);
        // Appends the parenthesis directly instead of using finishString, because the last field
        // is an int.
        sb.append(")");
        return sb.toString();
    }
}
