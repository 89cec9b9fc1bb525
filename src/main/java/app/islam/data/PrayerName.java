/*
 * Names the five prayers plus sunrise, each with a display label and an Arabic label.
 */
package app.islam.data;

public enum PrayerName {
    FAJR("Fajr", "الفجر"),
    /**
     * SUNRISE sits between FAJR and DHUHR, so ordinal() counts it as the second entry.
     */
    SUNRISE("Chorouk", "الشروق"),
    DHUHR("Dhuhr", "الظهر"),
    ASR("Asr", "العصر"),
    MAGHRIB("Maghrib", "المغرب"),
    ISHA("Isha", "العشاء");

    public final String label;
    public final String arabicLabel;

    PrayerName(String label, String arabicLabel) {
        this.label = label;
        this.arabicLabel = arabicLabel;
    }
}
