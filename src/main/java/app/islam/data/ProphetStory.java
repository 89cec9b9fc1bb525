package app.islam.data;

import java.util.List;

/**
 * Story of a prophet mentioned in the Quran.
 */
public class ProphetStory {
    public final int order;
    public final String nameFrench;
    public final String nameArabic;
    public final String epithet;
    public final String epithetArabic;
    public final String location;
    public final List<String> mainMiracles;
    public final String quranicOccurrences;
    public final String biography;
    public final String verseArabic;
    public final List<String> lessons;

    /**
     * Stores every argument as given with no checks, so null fields, an empty list or a repeated
     * order value are accepted. The two lists are kept by reference, so final stops reassignment
     * but not changes to their contents.
     */
    public ProphetStory(
        int order,
        String nameFrench,
        String nameArabic,
        String epithet,
        String epithetArabic,
        String location,
        List<String> mainMiracles,
        String quranicOccurrences,
        String biography,
        String verseArabic,
        List<String> lessons) {
        this.order = order;
        this.nameFrench = nameFrench;
        this.nameArabic = nameArabic;
        this.epithet = epithet;
        this.epithetArabic = epithetArabic;
        this.location = location;
        this.mainMiracles = mainMiracles;
        this.quranicOccurrences = quranicOccurrences;
        this.biography = biography;
        this.verseArabic = verseArabic;
        this.lessons = lessons;
    }
}
