/*
 * Names the four hadith collections, each with a Latin-script title and an Arabic title.
 */
package app.islam.data;

public enum HadithCollection {
    BUKHARI(
        "Sahih al-Bukhari",
        "صحيح البخاري"
    ),
    MUSLIM(
        "Sahih Muslim",
        "صحيح مسلم"
    ),
    MALIK(
        "Al-Muwatta (Imam Malik)",
        "الموطأ للإمام مالك"
    ),
    NAWAWI(
        "40 Hadiths an-Nawawi",
        "الأربعون النووية"
    );

    /**
     * Display title, written in French for MALIK and NAWAWI.
     */
    public final String title;
    public final String arabicTitle;

    HadithCollection(String title, String arabicTitle) {
        this.title = title;
        this.arabicTitle = arabicTitle;
    }
}
