package briviren;

import java.util.List;
import kotlin.collections.CollectionsKt;

import app.islam.data.Ayah;
import app.islam.data.RevelationPlace;
import app.islam.data.Surah;

/**
 * Stockage local des versets pour les invocations coraniques.
 */
public abstract class Surahs {

    /**
     * Collection mémoire des sourates.
     */
    public static final List<Surah> surahs = CollectionsKt.listOf(
            new Surah(
                    1,
                    "Al-Fatihah",
                    "الفَاتِحَة",
                    "L'Ouverture",
                    RevelationPlace.MECCAN,
                    7,
                    1,
                    CollectionsKt.listOf(
                            new Ayah(1, "الْحَمْدُ لِلَّهِ رَبِّ الْعَالَمِينَ", "الْحَمْدُ لِلَّهِ رَبِّ الْعَالَمِينَ", "Louange à Allah, Seigneur de l'univers.", "Al-ḥamdu lillāhi rabbi al-'ālamīn", "La louange absolue (Al-Hamd) avec amour et vénération appartient exclusivement à Allah, Maître de tous les mondes."),
                            new Ayah(2, "الرَّحْمَٰنِ الرَّحِيمِ", "الرَّحْمَٰنِ الرَّحِيمِ", "Le Tout Miséricordieux, le Très Miséricordieux,", "Ar-raḥmāni ar-raḥīm", "Ar-Rahman désigne la Miséricorde immense qui englobe toute créature. Ar-Rahim désigne la Miséricorde spécifique réservée aux croyants."),
                            new Ayah(3, "مَالِكِ يَوْمِ الدِّينِ", "مَلِكِ يَوْمِ الدِّينِ", "Maître du Jour de la rétribution.", "Māliki yawmi ad-dīn (Maliki yawmi ad-dīn en Warsh)", "Le Souverain Unique du Jour du Jugement Dernier où nul ne pourra parler sans Sa permission."),
                            new Ayah(4, "إِيَّاكَ نَعْبُدُ وَإِيَّاكَ نَسْتَعِينُ", "إِيَّاكَ نَعْبُدُ وَإِيَّاكَ نَسْتَعِينُ", "C'est Toi [Seul] que nous adorons, et c'est Toi [Seul] dont nous implorons secours.", "Iyyāka na'budu wa-iyyāka nasta'īn", "Le cœur de la Fatihah et le secret du monothéisme : adoration exclusive et demande de secours à Dieu Seul."),
                            new Ayah(5, "اهْدِنَا الصِّرَاطَ الْمُسْتَقِيمَ", "اهْدِنَا الصِّرَاطَ الْمُسْتَقِيمَ", "Guide-nous dans le droit chemin,", "Ihdinā aṣ-ṣirāṭa al-mustaqīm", "La plus sublime des invocations : demande de guidée vers la vérité et de persévérance."),
                            new Ayah(6, "صِرَاطَ الَّذِينَ أَنْعَمْتَ عَلَيْهِمْ", "صِرَاطَ الَّذِينَ أَنْعَمْتَ عَلَيْهِمْ", "Le chemin de ceux que Tu as comblés de faveurs,", "Ṣirāṭa alladhīna an'amta 'alayhim", "La voie des prophètes, des véridiques, des martyrs et des vertueux."),
                            new Ayah(7, "غَيْرِ الْمَغْضُوبِ عَلَيْهِمْ وَلَا الضَّالِّينَ", "غَيْرِ الْمَغْضُوبِ عَلَيْهِمْ وَلَا الضَّالِّينَ", "non pas de ceux qui ont encouru Ta colère, ni des égarés.", "Ghayri al-maghḍūbi 'alayhim walā aḍ-ḍāllīn", "Préservation contre l'égarement et le refus de la vérité.")
                    )
            ),
            new Surah(
                    2,
                    "Al-Baqarah",
                    "البَقَرَة",
                    "La Vache",
                    RevelationPlace.MEDINAN,
                    286,
                    1,
                    CollectionsKt.listOf(
                            new Ayah(255, "اللَّهُ لَا إِلَٰهَ إِلَّا هُوَ الْحَيُّ الْقَيُّومُ ۚ لَا تَأْخُذُهُ سِنَةٌ وَلَا نَوْمٌ ۚ لَهُ مَا فِي السَّمَاوَاتِ وَمَا فِي الْأَرْضِ ۗ مَن ذَا الَّذِي يَشْفَعُ عِندَهُ إِلَّا بِإِذْنِهِ ۚ يَعْلَمُ مَا بَيْنَ أَيْدِيهِمْ وَمَا خَلْفَهُمْ ۖ وَلَا يُحِيطُونَ بِشَيْءٍ مِّنْ عِلْمِهِ إِلَّا بِمَا شَاءَ ۚ وَسِعَ كُرْسِيُّهُ السَّمَاوَاتِ وَالْأَرْضَ ۖ وَلَا يَئُودُهُ حِفْظُهُمَا ۚ وَهُوَ الْعَلِيُّ الْعَظِيمُ",
                                    "\u0627\u0644\u0644\u0651\u064e\u0647\u064f \u0644\u064e\u0627 \u0625\u0650\u0644\u064e\u0670\u0647\u064e \u0625\u0650\u0644\u0651\u064e\u0627 \u0647\u064f\u0648\u064e \u0627\u0644\u0652\u062d\u064e\u064a\u0651\u064f \u0627\u0644\u0652\u0642\u064e\u064a\u0651\u064f\u0648\u0645\u064f \u06da \u0644\u064e\u0627 \u062a\u064e\u0623\u0652\u062e\u064f\u0630\u064f\u0647\u064f\u06e5 \u0633\u0650\u0646\u064e\u0629\u064c \u0648\u064e\u0644\u064e\u0627 \u0646\u064e\u0648\u0652\u0645\u064c \u06da \u0644\u064e\u0647\u064f\u06e5 \u0645\u064e\u0627 \u0641\u0650\u064a \u0627\u0644\u0633\u0651\u064e\u0645\u064e\u0627\u0648\u064e\u0627\u062a\u0650 \u0648\u064e\u0645\u064e\u0627 \u0641\u0650\u064a \u0627\u0644\u0652\u0623\u064e\u0631\u0652\u0636\u0650 \u06d7 \u0645\u064e\u0646 \u0630\u064e\u0627 \u0627\u0644\u0651\u064e\u0630\u0650\u064a \u064a\u064e\u0634\u0652\u0641\u064e\u0639\u064f \u0639\u0650\u0646\u062f\u064e\u0647\u064f\u06e5 \u0625\u0650\u0644\u0651\u064e\u0627 \u0628\u0650\u0625\u0650\u0630\u0652\u0646\u0650\u0647\u0650\u06e6 \u06da \u064a\u064e\u0639\u0652\u0644\u064e\u0645\u064f \u0645\u064e\u0627 \u0628\u064e\u064a\u0652\u0646\u064e \u0623\u064e\u064a\u0652\u062f\u0650\u064a\u0647\u0650\u0645\u0652 \u0648\u064e\u0645\u064e\u0627 \u062e\u064e\u0644\u0652\u0641\u064e\u0647\u064f\u0645\u0652 \u06d6 \u0648\u064e\u0644\u064e\u0627 \u064a\u064f\u062d\u0650\u064a\u0637\u064f\u0648\u0646\u064e \u0628\u0650\u0634\u064e\u064a\u0652\u0621\u064d \u0645\u0651\u0650\u0646\u0652 \u0639\u0650\u0644\u0652\u0645\u0650\u0647\u0650\u06e6 \u0625\u0650\u0644\u0651\u064e\u0627 \u0628\u0650\u0645\u064e\u0627 \u0634\u064e\u0627\u0621\u064e \u06da \u0648\u064e\u0633\u0650\u0639\u064e \u0643\u064f\u0631\u0652\u0633\u0650\u064a\u0651\u064f\u0647\u064f \u0627\u0644\u0633\u0651\u064e\u0645\u064e\u0627\u0648\u064e\u0627\u062a\u0650 \u0648\u064e\u0627\u0644\u0652\u0623\u064e\u0631\u0652\u0636\u064e \u06d6 \u0648\u064e\u0644\u064e\u0627 \u064a\u064e\u0626\u064f\u0648\u062f\u064f\u0647\u064f\u06e5 \u062d\u0650\u0641\u0652\u0638\u064f\u0647\u064f\u0645\u064e\u0627 \u06da \u0648\u064e\u0647\u064f\u0648\u064e \u0627\u0644\u0652\u0639\u064e\u0644\u0650\u064a\u0651\u064f \u0627\u0644\u0652\u0639\u064e\u0638\u0650\u064a\u0645\u064f",
                                    "Allah ! Point de divinité à part Lui, le Vivant, Celui qui subsiste par Lui-même 'Al-Qayyum'. Ni somnolence ni sommeil ne Le saisissent. À Lui appartient tout ce qui est dans les cieux et sur la terre. Qui peut intercéder auprès de Lui sans Sa permission ? Il sait leur passé et leur futur. Et, de Sa science, ils n'embrassent que ce qu'Il veut. Son Trône 'Kursiy' déborde les cieux et la terre, dont la garde ne Lui coûte aucune peine. Et Il est le Très Haut, le Très Grand.",
                                    "Allāhu lā ilāha illā huwa al-ḥayyu al-qayyūm...",
                                    "Le plus grand verset du Coran ('Azam Ayah). Il proclame la transcendance absolue de Dieu, Son omniscience, Sa Toute-Puissance préservatrice de l'univers et la grandeur incommensurable de Son Trône."
                            )
                    )
            ),
            new Surah(
                    67,
                    "Al-Mulk",
                    "\u0627\u0644\u0645\u064f\u0644\u0652\u0643",
                    "La Royauté",
                    RevelationPlace.MECCAN,
                    30,
                    29,
                    CollectionsKt.listOf(
                            new Ayah(1, "تَبَارَكَ الَّذِي بِيَدِهِ الْمُلْكُ وَهُوَ عَلَىٰ كُلِّ شَيْءٍ قَدِيرٌ", "تَبَارَكَ الَّذِي بِيَدِهِ الْمُلْكُ وَهُوَ عَلَىٰ كُلِّ شَيْءٍ قَدِيرٌ", "Béni soit celui dans la main de qui est la royauté, et Il est Omnipotent.", "Tabāraka alladhī biyadihi al-mulku wahuwa 'alā kulli shay'in qadīr", "Sourate protectrice contre le supplice de la tombe (Al-M\u0101ni'ah). Elle exalte la perfection et la majesté de la création divine.")
                    )
            )
    );
}
