package briviren;

import app.islam.data.DhikrCategory;
import app.islam.data.DhikrItem;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Declared abstract, so it cannot be instantiated and serves only as a holder for the static list.
 * Its only member is the static final field below, so reading BrivirenCatalog.adhkars is the one
 * way into the data.
 */
public abstract class BrivirenCatalog {

    /**
     * Built with Kotlin's vararg listOf, which returns a read-only List, so callers should treat
     * it as immutable and copy it before trying to add or remove entries. Order is significant:
     * entries are grouped by category in the sequence MORNING (four), EVENING (two), AFTER_PRAYER
     * (three), SLEEP (two), PROTECTION (two), and ids follow that prefix plus a running number,
     * with all thirteen ids distinct. The integer argument is 1, 3 or 100. For pray_2 it is 100,
     * matching its text: 33 + 33 + 33 for the three counted phrases plus 1 closing phrase gives
     * 100. A new entry must pass all nine arguments in the same positional order.
     */
    public static final List<DhikrItem> adhkars = CollectionsKt.listOf(
            new DhikrItem("morn_1", "Invocation du Réveil & Soumission (أذكار الصباح)", DhikrCategory.MORNING,
                    "\u0623\u064e\u0635\u0652\u0628\u064e\u062d\u0652\u0646\u064e\u0627 \u0648\u064e\u0623\u064e\u0635\u0652\u0628\u064e\u062d\u064e \u0627\u0644\u0652\u0645\u064f\u0644\u0652\u0643\u064f \u0644\u0650\u0644\u064e\u0651\u0647\u0650\u060c \u0648\u064e\u0627\u0644\u0652\u062d\u064e\u0645\u0652\u062f\u064f \u0644\u0650\u0644\u064e\u0651\u0647\u0650\u060c \u0644\u0627\u064e \u0625\u0650\u0644\u064e\u0640\u0647\u064e \u0625\u0650\u0644\u0627\u064e\u0651 \u0627\u0644\u0644\u0647\u064f \u0648\u064e\u062d\u0652\u062f\u064e\u0647\u064f \u0644\u0627\u064e \u0634\u064e\u0631\u0650\u064a\u0643\u064e \u0644\u064e\u0647\u064f\u060c \u0644\u064e\u0647\u064f \u0627\u0644\u0652\u0645\u064f\u0644\u0652\u0643\u064f \u0648\u064e\u0644\u064e\u0647\u064f \u0627\u0644\u0652\u062d\u064e\u0645\u0652\u062f\u064f \u0648\u064e\u0647\u064f\u0648\u064e \u0639\u064e\u0644\u064e\u0649 \u0643\u064f\u0644\u0650\u0651 \u0634\u064e\u064a\u0652\u0621\u064d \u0642\u064e\u062f\u0650\u064a\u0631\u064c.",
                    "Aṣbaḥnā wa-aṣbaḥa al-mulku lillāh, wal-ḥamdu lillāh, lā ilāha illā Allāhu waḥdahu lā sharīka lah...",
                    "Nous voici au matin et la souveraineté appartient à Allah. Louange à Allah, nulle divinité n'est digne d'être adorée en dehors d'Allah Seul sans associé. À Lui la royauté et la louange, et Il est Omnipotent.",
                    1, "Sahih Muslim (2723)", "Reconnaissance de la Seigneurie divine dès les premières lueurs du jour."),

            new DhikrItem("morn_2", "Sayyid al-Istighfar (سيد الاستغفار)", DhikrCategory.MORNING,
                    "\u0627\u0644\u0644\u064e\u0651\u0647\u064f\u0645\u064e\u0651 \u0623\u064e\u0646\u0652\u062a\u064e \u0631\u064e\u0628\u0650\u0651\u064a \u0644\u0627\u064e \u0625\u0650\u0644\u064e\u0640\u0647\u064e \u0625\u0650\u0644\u0627\u064e\u0651 \u0623\u064e\u0646\u0652\u062a\u064e\u060c \u062e\u064e\u0644\u064e\u0642\u0652\u062a\u064e\u0646\u0650\u064a \u0648\u064e\u0623\u064e\u0646\u064e\u0627 \u0639\u064e\u0628\u0652\u062f\u064f\u0643\u064e\u060c \u0648\u064e\u0623\u064e\u0646\u064e\u0627 \u0639\u064e\u0644\u064e\u0649 \u0639\u064e\u0647\u0652\u062f\u0650\u0643\u064e \u0648\u064e\u0648\u064e\u0639\u0652\u062f\u0650\u0643\u064e \u0645\u064e\u0627 \u0627\u0633\u0652\u062a\u064e\u0637\u064e\u0639\u0652\u062a\u064f\u060c \u0623\u064e\u0639\u064f\u0648\u0630\u064f \u0628\u0650\u0643\u064e \u0645\u0650\u0646\u0652 \u0634\u064e\u0631\u0650\u0651 \u0645\u064e\u0627 \u0635\u064e\u0646\u064e\u0639\u0652\u062a\u064f\u060c \u0623\u064e\u0628\u064f\u0648\u0621\u064f \u0644\u064e\u0643\u064e \u0628\u0650\u0646\u0650\u0639\u0652\u0645\u064e\u062a\u0650\u0643\u064e \u0639\u064e\u0644\u064e\u064a\u064e\u0651\u060c \u0648\u064e\u0623\u064e\u0628\u064f\u0648\u0621\u064f \u0628\u0650\u0630\u064e\u0646\u0652\u0628\u0650\u064a \u0641\u064e\u0627\u063a\u0652\u0641\u0650\u0631\u0652 \u0644\u0650\u064a \u0641\u064e\u0625\u0650\u0646\u064e\u0651\u0647\u064f \u0644\u0627\u064e \u064a\u064e\u063a\u0652\u0641\u0650\u0631\u064f \u0627\u0644\u0630\u064f\u0651\u0646\u064f\u0648\u0628\u064e \u0625\u0650\u0644\u0627\u064e\u0651 \u0623\u064e\u0646\u0652\u062a\u064e.",
                    "Allāhumma anta rabbī lā ilāha illā anta, khalaqtanī wa-anā 'abduka, wa-anā 'alā 'ahdika wa-wa'dika mā istaṭa'tu...",
                    "Ô Allah ! Tu es mon Seigneur, nul dieu que Toi. Tu m'as créé et je suis Ton serviteur, et je demeure fidèle à Ton engagement et à Ta promesse autant que je le puis. Je cherche refuge auprès de Toi contre le mal de ce que j'ai commis. Je reconnais Tes bienfaits sur moi et je confesse mon péché. Pardonne-moi donc, car nul ne pardonne les péchés si ce n'est Toi.",
                    1, "Sahih al-Bukhari (6306)", "Le Prophète ﷺ a dit : Quiconque la récite avec certitude le matin et meurt avant le soir entrera au Paradis."),

            new DhikrItem("morn_3", "Protection contre tout préjudice (التحصين)", DhikrCategory.MORNING,
                    "\u0628\u0650\u0633\u0652\u0645\u0650 \u0627\u0644\u0644\u064e\u0651\u0647\u0650 \u0627\u0644\u064e\u0651\u0630\u0650\u064a \u0644\u064e\u0627 \u064a\u064e\u0636\u064f\u0631\u064f\u0651 \u0645\u064e\u0639\u064e \u0627\u0633\u0652\u0645\u0650\u0647\u0650 \u0634\u064e\u064a\u0652\u0621\u064c \u0641\u0650\u064a \u0627\u0644\u0652\u0623\u064e\u0631\u0652\u0636\u0650 \u0648\u064e\u0644\u064e\u0627 \u0641\u0650\u064a \u0627\u0644\u0633\u064e\u0651\u0645\u064e\u0627\u0621\u0650 \u0648\u064e\u0647\u064f\u0648\u064e \u0627\u0644\u0633\u064e\u0651\u0645\u0650\u064a\u0639\u064f \u0627\u0644\u0652\u0639\u064e\u0644\u0650\u064a\u0645\u064f.",
                    "Bismi Allāhi alladhī lā yaḍurru ma'a ismihi shay'un fī al-arḍi walā fī as-samā'i wa-huwa as-samī'u al-'alīm.",
                    "Au nom d'Allah, tel qu'en compagnie de Son Nom rien sur terre ni au ciel ne peut nuire, et Il est l'Audient, l'Omniscient.",
                    3, "Sunan Abi Dawud (5088) & Tirmidhi", "Récitée 3 fois le matin et le soir, aucun malheur inattendu ni poison ne peut nuire."),

            new DhikrItem("morn_4", "Satisfaction de la Foi (الرضا بالله)", DhikrCategory.MORNING,
                    "\u0631\u064e\u0636\u0650\u064a\u062a\u064f \u0628\u0650\u0627\u0644\u0644\u064e\u0651\u0647\u0650 \u0631\u064e\u0628\u064b\u0651\u0627\u060c \u0648\u064e\u0628\u0650\u0627\u0644\u0625\u0650\u0633\u0652\u0644\u0627\u064e\u0645\u0650 \u062f\u0650\u064a\u0646\u064b\u0627\u060c \u0648\u064e\u0628\u0650\u0645\u064f\u062d\u064e\u0645\u064e\u0651\u062f\u064d \u0635\u064e\u0644\u064e\u0651\u0649 \u0627\u0644\u0644\u064e\u0651\u0647\u064f \u0639\u064e\u0644\u064e\u064a\u0652\u0647\u0650 \u0648\u064e\u0633\u064e\u0644\u064e\u0651\u0645\u064e \u0646\u064e\u0628\u0650\u064a\u064b\u0651\u0627.",
                    "Raḍītu billāhi rabban, wa-bil-islāmi dīnan, wa-bi-Muḥammadin ṣallā Allāhu 'alayhi wa-sallama nabiyyan.",
                    "J'agrée Allah comme Seigneur, l'Islam comme religion, et Muhammad ﷺ comme Prophète.",
                    3, "Sunan Abi Dawud & Tirmidhi", "Allah s'est engagé à satisfaire le serviteur qui prononce cette formule 3 fois chaque matin et soir."),

            new DhikrItem("eve_1", "Invocation du Soir (أذكار المساء)", DhikrCategory.EVENING,
                    "\u0623\u064e\u0645\u0652\u0633\u064e\u064a\u0652\u0646\u064e\u0627 \u0648\u064e\u0623\u064e\u0645\u0652\u0633\u064e\u0649 \u0627\u0644\u0652\u0645\u064f\u0644\u0652\u0643\u064f \u0644\u0650\u0644\u064e\u0651\u0647\u0650\u060c \u0648\u064e\u0627\u0644\u0652\u062d\u064e\u0645\u0652\u062f\u064f \u0644\u0650\u0644\u064e\u0651\u0647\u0650\u060c \u0644\u0627\u064e \u0625\u0650\u0644\u064e\u0640\u0647\u064e \u0625\u0650\u0644\u0627\u064e\u0651 \u0627\u0644\u0644\u0647\u064f \u0648\u064e\u062d\u0652\u062f\u064e\u0647\u064f \u0644\u0627\u064e \u0634\u064e\u0631\u0650\u064a\u0643\u064e \u0644\u064e\u0647\u064f\u060c \u0644\u064e\u0647\u064f \u0627\u0644\u0652\u0645\u064f\u0644\u0652\u0643\u064f \u0648\u064e\u0644\u064e\u0647\u064f \u0627\u0644\u0652\u062d\u064e\u0645\u0652\u062f\u064f \u0648\u064e\u0647\u064f\u0648\u064e \u0639\u064e\u0644\u064e\u0649 \u0643\u064f\u0644\u0650\u0651 \u0634\u064e\u064a\u0652\u0621\u064d \u0642\u064e\u062f\u0650\u064a\u0631\u064c.",
                    "Amsaynā wa-amsā al-mulku lillāh, wal-ḥamdu lillāh, lā ilāha illā Allāhu waḥdahu lā sharīka lah...",
                    "Nous voici au soir et la royauté appartient à Allah. Louange à Allah, nulle divinité n'est digne d'être adorée en dehors d'Allah Seul sans associé...",
                    1, "Sahih Muslim (2723)", "Remise complète de son âme au Créateur au coucher du soleil."),

            new DhikrItem("eve_2", "Refuge contre les créatures malfaisantes (الاستعاذة)", DhikrCategory.EVENING,
                    "\u0623\u064e\u0639\u064f\u0648\u0630\u064f \u0628\u0650\u0643\u064e\u0644\u0650\u0645\u064e\u0627\u062a\u0650 \u0627\u0644\u0644\u064e\u0651\u0647\u0650 \u0627\u0644\u062a\u064e\u0651\u0627\u0645\u064e\u0651\u0627\u062a\u0650 \u0645\u0650\u0646\u0652 \u0634\u064e\u0631\u0650\u0651 \u0645\u064e\u0627 \u062e\u064e\u0644\u064e\u0642\u064e.",
                    "A'ūdhu bikalimāti Allāhi at-tāmmāti min sharri mā khalaq.",
                    "Je cherche refuge auprès des paroles parfaites d'Allah contre le mal de ce qu'Il a créé.",
                    3, "Sahih Muslim (2709)", "Immunité contre les piqûres venimeuses et les nuisances nocturnes."),

            new DhikrItem("pray_1", "Istighfar & Salam post-salat (الاستغفار بعد السلام)", DhikrCategory.AFTER_PRAYER,
                    "\u0623\u064e\u0633\u0652\u062a\u064e\u063a\u0652\u0641\u0650\u0631\u064f \u0627\u0644\u0644\u064e\u0651\u0647\u064e (3\u00d7)\u060c \u0627\u0644\u0644\u064e\u0651\u0647\u064f\u0645\u064e\u0651 \u0623\u064e\u0646\u0652\u062a\u064e \u0627\u0644\u0633\u064e\u0651\u0644\u0627\u064e\u0645\u064f \u0648\u064e\u0645\u0650\u0646\u0652\u0643\u064e \u0627\u0644\u0633\u064e\u0651\u0644\u0627\u064e\u0645\u064f\u060c \u062a\u064e\u0628\u064e\u0627\u0631\u064e\u0643\u0652\u062a\u064e \u064a\u064e\u0627 \u0630\u064e\u0627 \u0627\u0644\u0652\u062c\u064e\u0644\u0627\u064e\u0644\u0650 \u0648\u064e\u0627\u0644\u0625\u0650\u0643\u0652\u0631\u064e\u0627\u0645\u0650.",
                    "Astaghfiru Allāh (3x). Allāhumma anta as-salāmu wa-minka as-salām, tabārakta yā dhal-jalāli wal-ikrām.",
                    "J'implore le pardon d'Allah (3 fois). Ô Allah, Tu es la Paix et de Toi provient la paix. Béni sois-Tu, Ô Possesseur de majesté et de générosité.",
                    1, "Sahih Muslim (591)", "Sunnah constante du Prophète ﷺ dès la fin de chaque prière obligatoire."),

            new DhikrItem("pray_2", "Tasbih & Tahmid & Takbir (التسبيح الثلاثي)", DhikrCategory.AFTER_PRAYER,
                    "\u0633\u064f\u0628\u0652\u062d\u064e\u0627\u0646\u064e \u0627\u0644\u0644\u064e\u0651\u0647\u0650 (33) \u2022 \u0627\u0644\u0652\u062d\u064e\u0645\u0652\u062f\u064f \u0644\u0650\u0644\u064e\u0651\u0647\u0650 (33) \u2022 \u0627\u0644\u0644\u064e\u0651\u0647\u064f \u0623\u064e\u0643\u0652\u0628\u064e\u0631\u064f (33) \u2022 \u0644\u064e\u0627 \u0625\u0650\u0644\u064e\u0670\u0647\u064e \u0625\u0650\u0644\u064e\u0651\u0627 \u0627\u0644\u0644\u064e\u0651\u0647\u064f \u0648\u064e\u062d\u0652\u062f\u064e\u0647\u064f \u0644\u064e\u0627 \u0634\u064e\u0631\u0650\u064a\u0643\u064e \u0644\u064e\u0647\u064f\u060c \u0644\u064e\u0647\u064f \u0627\u0644\u0652\u0645\u064f\u0644\u0652\u0643\u064f \u0648\u064e\u0644\u064e\u0647\u064f \u0627\u0644\u0652\u062d\u064e\u0645\u0652\u062f\u064f \u0648\u064e\u0647\u064f\u0648\u064e \u0639\u064e\u0644\u064e\u0649 \u0643\u064f\u0644\u0650\u0651 \u0634\u064e\u064a\u0652\u0621\u064d \u0642\u064e\u062f\u0650\u064a\u0631\u064c (1).",
                    "Subḥāna Allāh (33), Al-ḥamdu lillāh (33), Allāhu akbar (33), Lā ilāha illā Allāhu...",
                    "Gloire à Allah (33), Louange à Allah (33), Allah est le Plus Grand (33), puis clore le 100e par l'Unicité.",
                    100, "Sahih Muslim (597)", "Les péchés sont effacés fussent-ils comme l'écume de la mer."),

            new DhikrItem("pray_3", "Ayat Al-Kursi post-prière (آية الكرسي دبر كل صلاة)", DhikrCategory.AFTER_PRAYER,
                    "\u0627\u0644\u0644\u064e\u0651\u0647\u064f \u0644\u064e\u0627 \u0625\u0650\u0644\u064e\u0670\u0647\u064e \u0625\u0650\u0644\u064e\u0651\u0627 \u0647\u064f\u0648\u064e \u0627\u0644\u0652\u062d\u064e\u064a\u064f\u0651 \u0627\u0644\u0652\u0642\u064e\u064a\u064f\u0651\u0648\u0645\u064f \u06da \u0644\u064e\u0627 \u062a\u064e\u0623\u0652\u062e\u064f\u0630\u064f\u0647\u064f \u0633\u0650\u0646\u064e\u0629\u064c \u0648\u064e\u0644\u064e\u0627 \u0646\u064e\u0648\u0652\u0645\u064c \u06da \u0644\u064e\u0651\u0647\u064f \u0645\u064e\u0627 \u0641\u0650\u064a \u0627\u0644\u0633\u064e\u0651\u0645\u064e\u0627\u0648\u064e\u0627\u062a\u0650 \u0648\u064e\u0645\u064e\u0627 \u0641\u0650\u064a \u0627\u0644\u0652\u0623\u064e\u0631\u0652\u0636\u0650...",
                    "Allāhu lā ilāha illā huwa al-ḥayyu al-qayyūm...",
                    "Le Verset du Trône récité avec recueillement après chaque prière obligatoire.",
                    1, "Sunan an-Nasa'i (Hadith authentifié par Ibn Hibban)", "Celui qui la récite après chaque prière prescrite, seule la mort le sépare de l'entrée au Paradis."),

            new DhikrItem("sleep_1", "Au moment de s'endormir (عند النوم)", DhikrCategory.SLEEP,
                    "\u0628\u0650\u0627\u0633\u0652\u0645\u0650\u0643\u064e \u0631\u064e\u0628\u0650\u0651\u064a \u0648\u064e\u0636\u064e\u0639\u0652\u062a\u064f \u062c\u064e\u0646\u0652\u0628\u0650\u064a\u060c \u0648\u064e\u0628\u0650\u0643\u064e \u0623\u064e\u0631\u0652\u0641\u064e\u0639\u064f\u0647\u064f\u060c \u0641\u064e\u0625\u0650\u0646\u0652 \u0623\u064e\u0645\u0652\u0633\u064e\u0643\u0652\u062a\u064e \u0646\u064e\u0641\u0652\u0633\u0650\u064a \u0641\u064e\u0627\u0631\u0652\u062d\u064e\u0645\u0652\u0647\u064e\u0627\u060c \u0648\u064e\u0625\u0650\u0646\u0652 \u0623\u064e\u0631\u0652\u0633\u064e\u0644\u0652\u062a\u064e\u0647\u064e\u0627 \u0641\u064e\u0627\u062d\u0652\u0641\u064e\u0638\u0652\u0647\u064e\u0627 \u0628\u0650\u0645\u064e\u0627 \u062a\u064e\u062d\u0652\u0641\u064e\u0638\u064f \u0628\u0650\u0647\u0650 \u0639\u0650\u0628\u064e\u0627\u062f\u064e\u0643\u064e \u0627\u0644\u0635\u064e\u0651\u0627\u0644\u0650\u062d\u0650\u064a\u0646\u064e.",
                    "Bismika rabbī waḍa'tu janbī, wa-bika arfa'uh, fa-in amsakta nafsī far-ḥamhā, wa-in arsaltahā fa-ḥfaẓhā bimā taḥfaẓu bihi 'ibādaka aṣ-ṣāliḥīn.",
                    "En Ton nom, mon Seigneur, je pose mon flanc et par Toi je le relève. Si Tu retiens mon âme, fais-lui miséricorde, et si Tu la renvoies, préserve-la comme Tu préserves Tes pieux serviteurs.",
                    1, "Sahih al-Bukhari (6320) & Muslim (2714)", "Protection de l'âme pendant le sommeil."),

            new DhikrItem("sleep_2", "Les deux derniers versets d'Al-Baqarah (خواتيم البقرة)", DhikrCategory.SLEEP,
                    "\u0622\u0645\u064e\u0646\u064e \u0627\u0644\u0631\u064e\u0651\u0633\u064f\u0648\u0644\u064f \u0628\u0650\u0645\u064e\u0627 \u0623\u064f\u0646\u0632\u0650\u0644\u064e \u0625\u0650\u0644\u064e\u064a\u0652\u0647\u0650 \u0645\u0650\u0646 \u0631\u064e\u0651\u0628\u0650\u0651\u0647\u0650 \u0648\u064e\u0627\u0644\u0652\u0645\u064f\u0624\u0652\u0645\u0650\u0646\u064f\u0648\u0646\u064e \u06da ... \u0644\u064e\u0627 \u064a\u064f\u0643\u064e\u0644\u0650\u0651\u0641\u064f \u0627\u0644\u0644\u064e\u0651\u0647\u064f \u0646\u064e\u0641\u0652\u0633\u064b\u0627 \u0625\u0650\u0644\u064e\u0651\u0627 \u0648\u064f\u0633\u0652\u0639\u064e\u0647\u064e\u0627...",
                    "Āmana ar-rasūlu bimā unzila ilayhi min rabbihi wal-mu'minūn...",
                    "Les versets 285 et 286 de la sourate Al-Baqarah.",
                    1, "Sahih al-Bukhari (5009)", "Le Prophète ﷺ a dit : Quiconque les récite la nuit, ils lui suffisent (comme protection contre tout mal)."),

            new DhikrItem("prot_1", "Ruqyah Prophétique contre la maladie (رقية الشفاء)", DhikrCategory.PROTECTION,
                    "\u0627\u0644\u0644\u064e\u0651\u0647\u064f\u0645\u064e\u0651 \u0631\u064e\u0628\u064e\u0651 \u0627\u0644\u0646\u064e\u0651\u0627\u0633\u0650 \u0623\u064e\u0630\u0652\u0647\u0650\u0628\u0650 \u0627\u0644\u0652\u0628\u064e\u0627\u0633\u064e\u060c \u0627\u0634\u0652\u0641\u0650 \u0623\u064e\u0646\u0652\u062a\u064e \u0627\u0644\u0634\u064e\u0651\u0627\u0641\u0650\u064a\u060c \u0644\u0627\u064e \u0634\u0650\u0641\u064e\u0627\u0621\u064e \u0625\u0650\u0644\u0627\u064e\u0651 \u0634\u0650\u0641\u064e\u0627\u0624\u064f\u0643\u064e\u060c \u0634\u0650\u0641\u064e\u0627\u0621\u064b \u0644\u0627\u064e \u064a\u064f\u063a\u064e\u0627\u062f\u0650\u0631\u064f \u0633\u064e\u0642\u064e\u0645\u064b\u0627.",
                    "Allāhumma rabba an-nāsi adh-hibi al-ba's, ishfi anta ash-shāfī, lā shifā'a illā shifā'uk, shifā'an lā yughādiru saqamā.",
                    "Ô Allah, Seigneur des hommes, dissipe le mal, guéris car Tu es le Guérisseur, il n'y a de guérison que Ta guérison, une guérison qui ne laisse subsister aucune maladie.",
                    3, "Sahih al-Bukhari (5743) & Muslim", "Invocation prononcée par le Prophète ﷺ en posant sa main droite sur la douleur du malade."),

            new DhikrItem("prot_2", "Protection contre la tristesse & les dettes (تفريج الكرب)", DhikrCategory.PROTECTION,
                    "\u0627\u0644\u0644\u064e\u0651\u0647\u064f\u0645\u064e\u0651 \u0625\u0650\u0646\u0650\u0651\u064a \u0623\u064e\u0639\u064f\u0648\u0630\u064f \u0628\u0650\u0643\u064e \u0645\u0650\u0646\u064e \u0627\u0644\u0652\u0647\u064e\u0645\u0650\u0651 \u0648\u064e\u0627\u0644\u0652\u062d\u064e\u0632\u064e\u0646\u0650\u060c \u0648\u064e\u0627\u0644\u0652\u0639\u064e\u062c\u0652\u0632\u0650 \u0648\u064e\u0627\u0644\u0652\u0643\u064e\u0633\u064e\u0644\u0650\u060c \u0648\u064e\u0627\u0644\u0652\u0628\u064f\u062e\u0652\u0644\u0650 \u0648\u064e\u0627\u0644\u0652\u062c\u064f\u0628\u0652\u0646\u0650\u060c \u0648\u064e\u0636\u064e\u0644\u064e\u0639\u0650 \u0627\u0644\u062f\u064e\u0651\u064a\u0652\u0646\u0650 \u0648\u064e\u063a\u064e\u0644\u064e\u0628\u064e\u0629\u0650 \u0627\u0644\u0631\u0650\u0651\u062c\u064e\u0627\u0644\u0650.",
                    "Allāhumma innī a'ūdhu bika mina al-hammi wal-ḥazan, wal-'ajzi wal-kasal, wal-bukhli wal-jubn, wa-ḍala'i ad-dayni wa-ghalabbati ar-rijāl.",
                    "Ô Allah ! Je cherche refuge auprès de Toi contre les soucis et la tristesse, l'impuissance et la paresse, l'avarice et la lâcheté, le poids des dettes et la tyrannie des hommes.",
                    1, "Sahih al-Bukhari (2893)", "Soulage les épreuves financières, la détresse psychologique et la mélancolie.")
    );
}
