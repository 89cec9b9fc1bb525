package app.islam.data;

public enum CreedText {
    IBN_ASHIR(
        "المرشد المعين على الضروري من علوم الدين",
        "Al-Murshid al-Mu'in (Matn Ibn 'Ashir)",
        "L'Imam Abd al-Wahid ibn 'Ashir (m. 1040 H)"
    ),
    RISALAH_QAYRAWANI(
        "مقدمة رسالة ابن أبي زيد القيرواني",
        "Muqaddimat ar-Risalah al-Qayrawaniyyah",
        "L'Imam Ibn Abi Zayd al-Qayrawani - 'Malik le Jeune' (m. 386 H)"
    ),
    SANUSIYYAH(
        "أم البراهين (العقيدة السنوسية الصغرى)",
        "Umm al-Barahin (La Sanusiyyah)",
        "L'Imam Muhammad ibn Yusuf as-Sanusi (m. 895 H)"
    );

    /**
     * Arabic title of the text, set apart from the Latin-script title field.
     */
    public final String arabicName;
    public final String title;
    public final String author;

    CreedText(String arabicName, String title, String author) {
        this.arabicName = arabicName;
        this.title = title;
        this.author = author;
    }
}
