/*
 * Builds a fixed sequence of ProphetStory records once, when the class initializes, and exposes it
 * through a single public static field. The class is abstract and declares no other members, so it
 * is used only through that field. Each record is built with the eleven-argument constructor in
 * the same argument order: order, French name, Arabic name, French epithet, Arabic epithet, era
 * text, miracles, occurrence text, narrative, key verse, lessons. The miracle and lesson lists are
 * built the same way as the outer list, from inline String arrays.
 */
package briviren;

import java.util.List;

import app.islam.data.ProphetStory;

/**
 * Catalog of the 25 prophets mentioned in the Quran, from Adam to Muhammad ﷺ.
 */
public abstract class ProphetCatalog {

    /**
     * The order values run 1 to 25 with no gaps, matching list position, so the entry at index i
     * has order i + 1; for example, index 13 holds order 14. Miracle lists hold between 2 and 8
     * items and lesson lists 2 or 3. Each key verse string is Arabic text followed by its sura and
     * verse reference in parentheses, with separate citations joined by "•". Any entry added here
     * must pass non-null values for every field, since ProphetStory's equals and hashCode read
     * them all.
     */
    public static final List<ProphetStory> prophets = Lists.ArrayLists.listOf(new ProphetStory[] {
        // 1. ADAM alayhis salam
        new ProphetStory(
            1,
            "Adam (Paix sur lui)",
            "آدم عليه السلام",
            "Abul-Bashar (Le Père de l'Humanité) & Safiyyullah",
            "أبو البشر وخليفة الله في الأرض",
            "Origine de la Création humaine • Terre",
            Lists.ArrayLists.listOf(new String[] {
                "Création directe de la main divine à partir d'argile sonnante.",
                "Enseignement direct par Dieu de tous les Noms et de l'essence des choses ('Allama Adam al-asma'a kullaha).",
                "Prosternation de respect des Anges devant lui sur ordre divin."
            }),
            "Mentionné 25 fois dans le Coran",
            "Premier être humain et premier Prophète créé par Allah pour être Son vicaire (Khalifah) sur terre. Instruit par son Créateur de la nature de toute chose, les anges s'inclinèrent devant lui, à l'exception d'Iblis qui refusa par orgueil et jalousie. Établi au Paradis avec son épouse Hawwa' (Ève), ils furent éprouvés, reconnurent leur faute et implorèrent le pardon divin. Allah accueillit leur repentir sincère et les fit descendre sur terre pour y accomplir leur noble mission spirituelle.",
            "فَتَلَقَّىٰٓ ءَادَمُ مِن رَّبِّهِۦ كَلِمَٰتٍ فَتَابَ عَلَيْهِ ۚ إِنَّهُۥ هُوَ ٱلتَّوَّابُ ٱلرَّحِيمُ (البقرة 37)",
            Lists.ArrayLists.listOf(new String[] {
                "L'honneur de l'être humain réside dans la science et la conscience spirituelle, non dans la seule matière.",
                "La différence entre le péché par faiblesse suivi de repentir (Adam) et le péché par orgueil hautain (Iblis).",
                "La porte du repentir sincère (Tawbah) est toujours ouverte à quiconque revient humblement vers Dieu."
            })
        ),
        // 2. IDRIS alayhis salam
        new ProphetStory(
            2,
            "Idris (Paix sur lui)",
            "إدريس عليه السلام",
            "Al-Mukhbit (Le Méditatif) & Al-Mudarris",
            "الصديق المرفوع مكانًا عليًا",
            "Après Adam et Shith • Babylone et Égypte",
            Lists.ArrayLists.listOf(new String[] {
                "Premier être humain à avoir écrit avec le calame (plume).",
                "Premier à coudre des vêtements et à étudier l'astronomie et les calculs.",
                "Élevé par Dieu en un rang très élevé (Wa rafa'nahu makanan 'aliyya)."
            }),
            "Mentionné 2 fois dans le Coran",
            "Arrière-petit-fils de Shith et ancêtre de Nuh, Idris fut le pionnier de l'écriture, de la couture et de la méditation cosmique. Il appelait son peuple au monothéisme pur, à la justice sociale, au désintéressement des biens éphémères de ce monde et à la prière assidue.",
            "وَٱذْكُرْ فِى ٱلْكِتَٰبِ إِدْرِيسَ ۚ إِنَّهُۥ كَانَ صِدِّيقًا نَّبِيًّا • وَرَفَعْنَٰهُ مَكَانًا عَلِيًّا (مريم 56-57)",
            Lists.ArrayLists.listOf(new String[] {
                "L'alliance indissociable entre la piété intérieure et l'élévation intellectuelle et technique.",
                "La patience et la rectitude mènent aux plus hautes stations spirituelles auprès d'Allah."
            })
        ),
        // 3. NUH alayhis salam
        new ProphetStory(
            3,
            "Nuh / Noé (Paix sur lui)",
            "نوح عليه السلام",
            "Shaykh al-Anbiya' & Al-'Abd ash-Shakur",
            "أول أولي العزم والعبد الشكور",
            "Mésopotamie • Peuple idolâtre des statues (Wadd, Suwa', Yaghuth, Ya'uq, Nasr)",
            Lists.ArrayLists.listOf(new String[] {
                "Construction miraculeuse de l'Arche titanesque (Al-Fulk) sur la terre ferme sous la guidance divine.",
                "Déluge universel purificateur anéantissant l'injustice tyrannie.",
                "Préservation intacte des croyants et des couples d'animaux au milieu de vagues hautes comme des montagnes."
            }),
            "Mentionné 43 fois dans le Coran (Une sourate entière porte son nom)",
            "Envoyé alors que l'humanité s'était égarée dans l'adoration des idoles, Nuh prêcha nuit et jour, en public et en secret, durant 950 ans avec une patience incommensurable. Face au refus obstiné de l'élite orgueilleuse, Allah lui ordonna de construire l'Arche. Quand l'ordre divin arriva et que l'eau jaillit, les croyants furent sauvés et l'Arche s'échoua en paix sur le mont Al-Judi.",
            "وَاصْنَعِ الْفُلْكَ بِأَعْيُنِنَا وَوَحْيِنَا وَلَا تُخَاطِبْنِي فِي الَّذِينَ ظَلَمُوا ۚ إِنَّهُم مُّغْرَقُونَ (هود 37)",
            Lists.ArrayLists.listOf(new String[] {
                "La persévérance inébranlable dans la transmission de la foi, sans jamais mesurer le succès au seul nombre d'adeptes.",
                "La foi transcende les liens du sang : le fils incrédule de Nuh ne put être sauvé malgré l'amour filial de son père.",
                "L'aboutissement inéluctable de la patience sanctifiée est le salut éternel."
            })
        ),
        // 4. HUD alayhis salam
        new ProphetStory(
            4,
            "Hud (Paix sur lui)",
            "هود عليه السلام",
            "Nabiyy 'Ad & Al-Munadhir al-Amin",
            "نبي عاد وإرم ذات العماد",
            "Al-Ahqaf (sud de la péninsule arabique) • Peuple des 'Ad géants",
            Lists.ArrayLists.listOf(new String[] {
                "Préservation miraculeuse de Hud et des croyants face au vent furieux (Rih Sarsar 'Atiyah).",
                "Défiance absolue de tout son peuple armé sans crainte grâce à sa confiance absolue en Allah."
            }),
            "Mentionné 7 fois dans le Coran (Une sourate entière porte son nom)",
            "Envoyé au peuple des 'Ad, doué d'une stature physique colossale et de palais somptueux (Iram aux colonnes majestueuses), Hud les avertit contre la tyrannie et l'arrogance matérielle. Les 'Ad s'enflèrent d'orgueil en disant 'Qui est plus fort que nous ?'. Allah envoya un vent glacial et mugissant durant sept nuits et huit jours qui les terrassa comme des troncs de palmiers déracinés.",
            "فَأَمَّا عَادٌ فَاسْتَكْبَرُوا فِي الْأَرْضِ بِغَيْرِ الْحَقِّ وَقَالُوا مَنْ أَشَدُّ مِنَّا قُوَّةً (فصلت 15)",
            Lists.ArrayLists.listOf(new String[] {
                "La puissance technologique et physique ne protège en rien contre le châtiment de l'injustice.",
                "La gratitude pour les bienfaits d'Allah est le rempart contre l'arrogance."
            })
        ),
        // 5. SALIH alayhis salam
        new ProphetStory(
            5,
            "Salih (Paix sur lui)",
            "صالح عليه السلام",
            "Nabiyy Thamud & Sahib an-Naqah",
            "نبي ثمود وصاحب الناقة المباركة",
            "Al-Hijr (Mada'in Salih, nord de l'Arabie) • Peuple des Thamud",
            Lists.ArrayLists.listOf(new String[] {
                "Émergence miraculeuse d'une Chamelle géante (Naqatullah) sortie d'un rocher massif sous les yeux de tous.",
                "Partage miraculeux de l'eau du puits : un jour pour la chamelle, un jour pour la cité entière."
            }),
            "Mentionné 9 fois dans le Coran",
            "Envoyé aux Thamud qui taillaient des demeures luxueuses dans les montagnes rocheuses, Salih leur apporta le signe irréfutable de la Chamelle divine en les mettant en garde : 'Laissez-la paître sur la terre d'Allah et ne lui faites aucun mal'. Mais les scélérats de la ville l'égorgèrent par rébellion. Un cri foudroyant (As-Sayhah) les saisit au matin du troisième jour.",
            "قَالَ هَٰذِهِ نَاقَةٌ لَّهَا شِرْبٌ وَلَكُمْ شِرْبُ يَوْمٍ مَّعْلُومٍ (الشعراء 155)",
            Lists.ArrayLists.listOf(new String[] {
                "Le respect absolu des signes sacrés institués par Dieu.",
                "La responsabilité collective : la majorité silencieuse complice des corrupteurs subit les conséquences de l'injustice."
            })
        ),
        // 6. IBRAHIM alayhis salam
        new ProphetStory(
            6,
            "Ibrahim / Abraham (Paix sur lui)",
            "إبراهيم عليه السلام",
            "Khalilullah (L'Ami Intime d'Allah) & Imam an-Nas",
            "خليل الرحمن وإمام الحنفاء وأبو الأنبياء",
            "Ur en Chaldée (Irak), Châm (Palestine), Égypte et La Mecque",
            Lists.ArrayLists.listOf(new String[] {
                "Le feu immense de Nemrod rendu frais et paisible (Kuni bardan wa salaman).",
                "Résurrection miraculeuse des quatre oiseaux dépecés et rappelés à la vie.",
                "Bénédiction éternelle du puits de Zamzam jailli sous les pas d'Ismail dans le désert mecquois.",
                "Élévation des fondations de la Sainte Ka'bah à La Mecque."
            }),
            "Mentionné 69 fois dans le Coran (Une sourate entière porte son nom)",
            "Père des Prophètes et modèle par excellence du monothéisme pur (Hanifiyyah), Ibrahim démantela les idoles de son peuple par la force de l'argumentation rationnelle. Jeté dans un brasier incandescent, Dieu transforma le feu en un jardin de paix. Éprouvé par l'ordre sacrificiel de son fils aîné Ismail, sa soumission absolue fut récompensée par la rançon d'un bélier céleste. Avec Ismail, il érigea la Ka'bah et proclama le Pèlerinage universel.",
            "إِنَّ إِبْرَٰهِيمَ كَانَ أُمَّةً قَانِتًا لِّلَّهِ حَنِيفًا وَلَمْ يَكُ مِنَ ٱلْمُشْرِكِينَ (النحل 120)",
            Lists.ArrayLists.listOf(new String[] {
                "Le Tawhid pur : n'attacher son cœur à rien ni personne en dehors du Créateur Suprême.",
                "Le sacrifice spirituel : être prêt à renoncer à ce que l'on chérit pour l'agrément divin.",
                "Ibrahim représentait à lui seul une communauté ('Ummah) par sa droiture constante."
            })
        ),
        // 7. LUT alayhis salam
        new ProphetStory(
            7,
            "Lut / Lot (Paix sur lui)",
            "لوط عليه السلام",
            "Ar-Rafiq al-Awwal & Al-Muqawim lil-Fahishah",
            "ابن أخي الخليل وداعية الطهارة الفطرية",
            "Sodome et Gomorrhe (région de la Mer Morte, Jordanie)",
            Lists.ArrayLists.listOf(new String[] {
                "Protection angélique absolue de sa demeure face aux assaillants pervers.",
                "Évacuation nocturne saine et sauve avec ses filles avant le renversement de la cité corrompue."
            }),
            "Mentionné 27 fois dans le Coran",
            "Neveu d'Ibrahim, Lut s'établit dans la plaine de Sodome pour combattre une turpitude inédite dans l'histoire humaine. Il prêcha la pureté morale et la fidélité à la saine nature (Fitrah). Les anges envoyés sous forme de nobles jeunes gens aveuglèrent les assaillants et ordonnèrent à Lut de quitter la cité de nuit. La ville fut renversée et anéantie par une pluie de pierres d'argile.",
            "وَلُوطًا إِذْ قَالَ لِقَوْمِهِۦٓ أَتَأْتُونَ ٱلْفَٰحِشَةَ مَا سَبَقَكُم بِهَا مِنْ أَحَدٍ مِّنَ ٱلْعَٰلَمِينَ (الأعراف 80)",
            Lists.ArrayLists.listOf(new String[] {
                "Le courage moral de défendre la vérité et la vertu même au sein d'une société moralement déchue.",
                "L'épouse traîtresse de Lut ne put être sauvée par la seule sainteté de son pieux époux."
            })
        ),
        // 8. ISMAIL alayhis salam
        new ProphetStory(
            8,
            "Isma'il / Ismaël (Paix sur lui)",
            "إسماعيل عليه السلام",
            "Adh-Dhabih (L'Immolé béni) & Sadiq al-Wa'd",
            "ذبيح الله وصادق الوعد وأبو عرب الحجاز",
            "La Mecque • Tribu de Jurhum • Ancêtre du Prophète Muhammad ﷺ",
            Lists.ArrayLists.listOf(new String[] {
                "Jaillissement perpétuel de Zamzam sous ses pieds alors qu'il était nourrisson.",
                "Rédemption miraculeuse lors du sacrifice par un bélier céleste immensurable.",
                "Bâtisseur de la Ka'bah aux côtés de son père Ibrahim."
            }),
            "Mentionné 12 fois dans le Coran",
            "Fils aîné d'Ibrahim et de Hajar, Ismail grandit dans la vallée aride de La Mecque bénie par Zamzam. Lorsqu'Ibrahim lui révéla son rêve divin où il devait l'immoler, le jeune Ismail répondit avec une foi lumineuse : 'Ô mon père, fais ce qui t'est ordonné, tu me trouveras, s'il plaît à Dieu, parmi les endurants'. Allah racheta son sacrifice et fit de sa descendance la lignée bénie du Prophète Muhammad ﷺ.",
            "وَٱذْكُرْ فِى ٱلْكِتَٰبِ إِسْمَٰعِيلَ ۚ إِنَّهُۥ كَانَ صَادِقَ ٱلْوَعْدِ وَكَانَ رَسُولًا نَّبِيًّا (مريم 54)",
            Lists.ArrayLists.listOf(new String[] {
                "La piété filiale exemplaire et l'obéissance inconditionnelle à l'ordre d'Allah.",
                "La valeur sacrée de la parole donnée et de la loyauté promise (Sadiq al-Wa'd)."
            })
        ),
        // 9. ISHAQ alayhis salam
        new ProphetStory(
            9,
            "Ishaq / Isaac (Paix sur lui)",
            "إسحاق عليه السلام",
            "Al-Ghulam al-'Alim & Al-Mubarak",
            "الغلام العليم وبركة بني إسرائيل",
            "Palestine et Hebron • Croyants de Canaan",
            Lists.ArrayLists.listOf(new String[] {
                "Annonce miraculeuse de sa naissance par les anges à sa mère Sarah stérile et d'un âge très avancé.",
                "Bénédiction prophétique accordée à toute sa postérité d'où sont issus les Prophètes d'Israël."
            }),
            "Mentionné 17 fois dans le Coran",
            "Second fils d'Ibrahim, né de son épouse Sarah après de longues décennies de stérilité grâce à un miracle divin. Il poursuivit avec douceur, science et piété le noble héritage monothéiste de son père en terre de Canaan, engendrant Ya'qub.",
            "وَبَشَّرْنَٰهُ بِإِسْحَٰقَ نَبِيًّا مِّنَ ٱلصَّٰلِحِينَ • وَبَٰرَكْنَا عَلَيْهِ وَعَلَىٰٓ إِسْحَٰقَ (الصافات 112-113)",
            Lists.ArrayLists.listOf(new String[] {
                "Rien n'est impossible à Allah : l'espérance ne doit jamais faiblir devant les lois apparentes de la matière.",
                "La bénédiction de la science religieuse transmise de génération en génération."
            })
        ),
        // 10. YA'QUB alayhis salam
        new ProphetStory(
            10,
            "Ya'qub / Jacob (Israël) (Paix sur lui)",
            "يعقوب (إسرائيل) عليه السلام",
            "As-Sabur al-Jamil & Abul-Asbat",
            "إسرائيل وأبو الأسباط الاثني عشر صاحب الصبر الجميل",
            "Palestine et Égypte • Ses douze fils fondateurs des tribus",
            Lists.ArrayLists.listOf(new String[] {
                "Guérison miraculeuse de sa cécité causée par les larmes dès que la tunique parfumée de Yusuf effleura ses yeux.",
                "Perception spirituelle infaillible du souffle de Yusuf ('Inni la'ajidu riha Yusuf) à des centaines de kilomètres."
            }),
            "Mentionné 16 fois dans le Coran",
            "Fils d'Ishaq, père des douze tribus et de Yusuf, Ya'qub connut l'immense épreuve de la séparation prolongée de son fils bien-aimé. Confronté aux mensonges de ses autres fils, il s'en remit exclusivement à Dieu avec cette devise immortelle : 'Patience admirable ! C'est Allah Seul dont on implore le secours'. Réuni triomphalement avec Yusuf en Égypte, il bénit ses enfants avant son retour vers son Seigneur.",
            "قَالَ إِنَّمَآ أَشْكُوا۟ بَثِّى وَحُزْنِىٓ إِلَى ٱللَّهِ وَأَعْلَمُ مِنَ ٱللَّهِ مَا لَا تَعْلَمُونَ (يوسف 86)",
            Lists.ArrayLists.listOf(new String[] {
                "Le Sabr Jamil : supporter les tragédies de la vie sans jamais se plaindre aux créatures, mais en épanchant son cœur devant Dieu.",
                "La certitude inaltérable (Husn adh-Dhann) que Dieu transformera l'épreuve en dénouement glorieux."
            })
        ),
        // 11. YUSUF alayhis salam
        new ProphetStory(
            11,
            "Yusuf / Joseph (Paix sur lui)",
            "يوسف عليه السلام",
            "As-Siddiq & Karim ibn al-Karim",
            "الصديق الكريم ابن الكريم ابن الكريم ابن الكريم",
            "Palestine puis Égypte pharaonique (Moyen Empire)",
            Lists.ArrayLists.listOf(new String[] {
                "Science divine de l'interprétation infaillible des rêves (Ta'wil al-ahadith).",
                "Beauté physique et splendeur spirituelle incomparables représentant la moitié de la beauté du monde.",
                "Préservation miraculeuse de sa chasteté face à la séduction princière ('Ismah)."
            }),
            "Mentionné 27 fois dans le Coran (Une sourate entière raconte son épopée)",
            "Jeté au fond d'un puits par la jalousie de ses frères, vendu comme esclave en Égypte, injustement emprisonné après avoir préservé sa pureté face à la séduction de la femme d'Al-Aziz, Yusuf devint le ministre des finances d'Égypte grâce à sa science et son intégrité. Il sauva le Moyen-Orient de la famine et pardonna magnanimement à ses frères : 'Point de reproche contre vous aujourd'hui ! Qu'Allah vous pardonne !'.",
            "إِنَّهُۥ مَن يَتَّقِ وَيَصْبِرْ فَإِنَّ ٱللَّهَ لَا يُضِيعُ أَجْرَ ٱلْمُحْسِنِينَ (يوسف 90)",
            Lists.ArrayLists.listOf(new String[] {
                "La piété et la patience transforment les profondeurs du puits et de la geôle en couronnement souverain.",
                "Le pardon des offenses au sommet de la puissance est la marque des nobles cœurs.",
                "La chasteté et la loyauté morale sont les sources de la véritable grandeur."
            })
        ),
        // 12. AYYUB alayhis salam
        new ProphetStory(
            12,
            "Ayyub / Job (Paix sur lui)",
            "أيوب عليه السلام",
            "Sayyid as-Sabirin & Al-Awwab",
            "سيد الصابرين ونعم العبد الأواب",
            "Pays de Hauran (Damas et sud de la Syrie)",
            Lists.ArrayLists.listOf(new String[] {
                "Jaillissement d'une source d'eau miraculeuse rafraîchissante sous son pied pour guérir instantanément ses maladies externes et internes.",
                "Restauration totale et double de sa famille, de ses richesses et de sa vigueur par grâce divine."
            }),
            "Mentionné 4 fois dans le Coran",
            "Comblé autrefois d'enfants pieux et d'immenses troupeaux, Ayyub fut éprouvé par la perte successive de tous ses biens, de ses enfants et par une grave affection physique qui dura de longues années. Malgré l'abandon des hommes, sa langue ne cessa jamais de glorifier Allah. Lorsque son épreuve atteignit son comble, il invoqua avec une humilité poignante : 'Le mal m'a touché, mais Toi Tu es le plus Miséricordieux des miséricordieux'. Allah le guérit instantanément.",
            "وَأَيُّوبَ إِذْ نَادَىٰ رَبَّهُۥٓ أَنِّى مَسَّنِىَ ٱلضُّرُّ وَأَنتَ أَرْحَمُ ٱلرَّٰحِمِينَ (الأنبياء 83)",
            Lists.ArrayLists.listOf(new String[] {
                "La patience dans la maladie et l'adversité : ne jamais douter de la miséricorde d'Allah.",
                "L'art de l'invocation humble qui expose son besoin sans formuler d'exigence impatiente."
            })
        ),
        // 13. SHU'AYB alayhis salam
        new ProphetStory(
            13,
            "Shu'ayb (Paix sur lui)",
            "شعيب عليه السلام",
            "Khatib al-Anbiya' (L'Orateur des Prophètes)",
            "خطيب الأنبياء وداعية العدل في المكيال والميزان",
            "Madyan et les compagnons d'Al-Aykah (golfe d'Aqaba)",
            Lists.ArrayLists.listOf(new String[] {
                "Démonstrations oratoires magistrales réfutant la spéculation et l'usure commerciale.",
                "Sauvetage des croyants lors du séisme et du châtiment du nuage d'ombre (Yawm az-Zullah)."
            }),
            "Mentionné 11 fois dans le Coran",
            "Envoyé aux gens de Madyan qui brigandaient les routes et trichaient systématiquement sur les poids et mesures dans leurs transactions commerciales, Shu'ayb les appela à l'équité économique et au monothéisme : 'Ce qui demeure auprès d'Allah est meilleur pour vous si vous êtes croyants'. Face à leurs menaces d'expulsion, un tremblement de terre et un châtiment fulgurant anéantirent les fraudeurs obstinés.",
            "وَيَٰقَوْمِ أَوْفُوا۟ ٱلْمِكْيَالَ وَٱلْمِيزَانَ بِٱلْقِسْطِ ۖ وَلَا تَبْخَسُوا۟ ٱلنَّاسَ أَشْيَآءَهُمْ (هود 85)",
            Lists.ArrayLists.listOf(new String[] {
                "L'éthique musulmane des affaires : la foi islamique exige une honnêteté rigoureuse dans l'économie.",
                "La recherche de la réforme morale selon ses modestes capacités (In uridu illal-islaha ma-stata't)."
            })
        ),
        // 14. MUSA alayhis salam
        new ProphetStory(
            14,
            "Musa / Moïse (Paix sur lui)",
            "موسى عليه السلام",
            "Kalimullah (L'Interlocuteur direct d'Allah)",
            "كليم الله وأعظم أنبياء بني إسرائيل من أولي العزم",
            "Égypte des Pharaons (Nouvel Empire) puis Sinaï et désert",
            Lists.ArrayLists.listOf(new String[] {
                "Le Bâton miraculeux se transformant en un serpent géant dévorant les illusions des magiciens.",
                "La Main lumineuse blanche sans défaut jaillissant de sa poche (Yad Bayda').",
                "L'ouverture spectaculaire de la Mer Rouge en douze sentiers asséchés bordés de murailles d'eau.",
                "Le jaillissement de douze sources du rocher frappé par son bâton pour abreuver son peuple.",
                "La réception des Tables de la Loi (Al-Alwah) sur le mont Sinaï."
            }),
            "Le Prophète le plus cité du Coran : 136 fois !",
            "Né sous le décret génocidaire de Pharaon qui égorgeait les garçons nouveau-nés, Musa fut confié par sa mère aux flots du Nil et recueilli au sein même du palais royal. Adulte, appelé par Dieu dans la vallée sacrée de Tuwa face au Buisson ardent, il défia Pharaon et triompha des sorciers. Après l'engloutissement de l'armée pharaonique dans la Mer Rouge, il conduisit son peuple avec une patience monumentale face à leurs errements répétés.",
            "وَكَلَّمَ ٱللَّهُ مُوسَىٰ تَكْلِيمًا (النساء 164)",
            Lists.ArrayLists.listOf(new String[] {
                "La confrontation sereine de la tyrannie par la seule puissance spirituelle de la vérité.",
                "La force de la confiance en Dieu quand tout semble perdu ('Kalla ! Inna ma'iya Rabbi sayahdin !')."
            })
        ),
        // 15. HARUN alayhis salam
        new ProphetStory(
            15,
            "Harun / Aaron (Paix sur lui)",
            "هارون عليه السلام",
            "Al-Wazir al-Mu'ayyad & Fasih al-Lisan",
            "وزير موسى وأخوه الفصيح الحليم",
            "Égypte et Sinaï • Aux côtés de son frère Musa",
            Lists.ArrayLists.listOf(new String[] {
                "Éloquence sublime et parole claire accordées en réponse à la prière de Musa.",
                "Soutien indéfectible dans la confrontation avec Pharaon."
            }),
            "Mentionné 20 fois dans le Coran",
            "Frère aîné de Musa, doté d'une élocution limpide et d'une grande mansuétude. Musa demanda à Allah de l'associer à sa mission pour affermir sa voix et son courage. Harun veilla sur les Enfants d'Israël pendant la retraite spirituelle de quarante nuits de Musa sur le mont Sinaï, s'opposant fermement au culte idolâtre du Veau d'or.",
            "وَأَخِى هَٰرُونُ هُوَ أَفْصَحُ مِنِّى لِسَانًا فَأَرْسِلْهُ مَعِىَ رِدْءًا يُصَدِّقُنِىٓ (القصص 34)",
            Lists.ArrayLists.listOf(new String[] {
                "La force de la complémentarité fraternelle au service du bien commun.",
                "La sagesse dans la préservation de l'unité de la communauté face aux discordes internes."
            })
        ),
        // 16. DHUL-KIFL alayhis salam
        new ProphetStory(
            16,
            "Dhul-Kifl (Paix sur lui)",
            "ذو الكفل عليه السلام",
            "Sahib al-Kiflayn & As-Sabir al-Muqsit",
            "ذو الكفل من الصابرين والأخيار",
            "Proche-Orient antique (associé à Ézéchiel ou Al-Yasa')",
            Lists.ArrayLists.listOf(new String[] {
                "Accomplissement irréprochable de son triple engagement : jeûner le jour, prier la nuit et juger équitablement sans jamais se mettre en colère.",
                "Triomphe spirituel sur les tentations diaboliques d'Iblis."
            }),
            "Mentionné 2 fois dans le Coran avec les Prophètes patients",
            "Prophète et juge vénéré, réputé pour sa double récompense céleste (Dhul-Kifl). Il prit l'engagement solennel de gouverner son peuple en jeûnant le jour, veillant la nuit en prière et rendant la justice sans aucune défaillance d'humeur. Iblis tenta à maintes reprises de le faire fléchir ou de susciter sa colère, mais sa constance angélique déjoua tous les pièges.",
            "وَإِسْمَٰعِيلَ وَإِدْرِيسَ وَذَا ٱلْكِفْلِ ۖ كُلٌّ مِّنَ ٱلصَّٰبِرِينَ • وَأَدْخَلْنَٰهُمْ فِى رَحْمَتِنَآ ۖ إِنَّهُم مِّنَ ٱلصَّٰلِحِينَ (الأنبياء 85-86)",
            Lists.ArrayLists.listOf(new String[] {
                "La maîtrise souveraine de soi et de la colère dans l'exercice des responsabilités.",
                "La fidélité scrupuleuse aux engagements pris devant Dieu et devant les hommes."
            })
        ),
        // 17. DAWUD alayhis salam
        new ProphetStory(
            17,
            "Dawud / David (Paix sur lui)",
            "داود عليه السلام",
            "Al-Awwab (Le Pénitent) & Al-Malik az-Zahid",
            "خليفة الله في الأرض وصاحب الزبور والصوت الشجي",
            "Palestine et Jérusalem (Al-Quds) • Royaume d'Israël",
            Lists.ArrayLists.listOf(new String[] {
                "Révélation des Psaumes sacrés (Az-Zabur).",
                "Les montagnes et les oiseaux s'arrêtaient et chantaient les louanges d'Allah avec lui grâce à sa voix sublime.",
                "Le fer rendu souple et malléable comme de l'argile entre ses doigts pour confectionner des cottes de mailles légères.",
                "Victoire miraculeuse de sa fronde sur le tyran colossal Jalut (Goliath)."
            }),
            "Mentionné 16 fois dans le Coran",
            "Jeune berger courageux terrassant Jalut, Dawud fut investi par Allah de la royauté, de la prophétie et de la sagesse. Roi puissant mais ascète dévoué, il jeûnait un jour sur deux (le meilleur des jeûnes) et passait un tiers de la nuit en prière. Il se nourrissait exclusivement du travail de ses mains en forgeant des armures protectrices.",
            "يَٰجِبَالُ أَوِّبِى مَعَهُۥ وَٱلطَّيْرَ ۖ وَأَلَنَّا لَهُ ٱلْحَدِيدَ (سبأ 10)",
            Lists.ArrayLists.listOf(new String[] {
                "L'équilibre parfait entre l'exercice du pouvoir temporel et la dévotion mystique la plus épurée.",
                "Le travail manuel : même investi d'un trône royal, le croyant vit du fruit de ses propres efforts."
            })
        ),
        // 18. SULAYMAN alayhis salam
        new ProphetStory(
            18,
            "Sulayman / Salomon (Paix sur lui)",
            "سليمان عليه السلام",
            "Al-Malik al-A'zam & Ni'ma al-'Abd",
            "الملك النبي الذي أوتي ملكًا لا ينبغي لأحد من بعده",
            "Jérusalem (Al-Quds) • Royaume souverain unifié",
            Lists.ArrayLists.listOf(new String[] {
                "Compréhension divine du langage des oiseaux, des animaux et des fourmis (Mantiq at-Tayr).",
                "Soumission totale des vents à ses ordres parcourant en une matinée la distance d'un mois de marche.",
                "Contrôle absolu sur les djinns bâtissant des édifices monumentaux et plongeant dans les abysses marins.",
                "La source d'airain (cuivre fondu) coulant en abondance sous ses pieds."
            }),
            "Mentionné 17 fois dans le Coran",
            "Héritier de Dawud, Sulayman implora Dieu de lui accorder un royaume sans égal qui ne conviendrait à personne après lui. À la tête d'armées composées d'hommes, de djinns et d'oiseaux, il entendit la fourmi s'inquiéter pour ses congénères et sourit par gratitude. Alerté par la huppe sur le culte solaire du royaume de Saba', il invita la reine Bilqis au Tawhid, laquelle embrassa l'Islam à ses côtés.",
            "قَالَ رَبِّ ٱغْفِرْ لِى وَهَبْ لِى مُلْكًا لَّا يَنۢبَغِى لِأَحَدٍ مِّنۢ بَعْدِىٓ ۖ إِنَّكَ أَنتَ ٱلْوَهَّابُ (ص 35)",
            Lists.ArrayLists.listOf(new String[] {
                "L'infinie gratitude face à la richesse : les possessions mondaines ne doivent jamais éloigner du rappel de Dieu.",
                "L'attention compatissante portée à la plus humble des créatures (la petite fourmi)."
            })
        ),
        // 19. ILYAS alayhis salam
        new ProphetStory(
            19,
            "Ilyas / Élie (Paix sur lui)",
            "إلياس عليه السلام",
            "Qahir al-Ba'l & Al-Muqawim lil-Awthan",
            "نبي الله الصادق في بعلبك والشام",
            "Baalbek (Liban et Syrie) • Peuple adorateur de l'idole Ba'l",
            Lists.ArrayLists.listOf(new String[] {
                "Résistance farouche et préservation miraculeuse face aux menaces du roi tyrannique.",
                "Bénédiction divine accordée à sa subsistance en période de sécheresse.",
                "Mention éternelle de paix sur lui parmi les saints prophètes."
            }),
            "Mentionné 2 fois dans le Coran (avec éloges éternels dans sourate As-Saffat)",
            "Envoyé aux habitants de Baalbek tombés dans l'adoration de l'idole dorée nommée Ba'l, Ilyas les réprimanda avec ferveur : 'Invoquerez-vous Ba'l en délaissant le Meilleur des créateurs, Allah votre Seigneur et le Seigneur de vos plus lointains ancêtres ?'. Rejeté par la majorité, il persévéra dans l'affirmation du monothéisme pur.",
            "وَإِنَّ إِلْيَاسَ لَمِنَ ٱلْمُرْسَلِينَ • إِذْ قَالَ لِقَوْمِهِۦٓ أَلَا تَتَّقُونَ • أَتَدْعُونَ بَعْلًا وَتَذَرُونَ أَحْسَنَ ٱلْخَٰلِقِينَ (الصافات 123-125)",
            Lists.ArrayLists.listOf(new String[] {
                "Le refus absolu de substituer les illusions païennes et idéologiques au Créateur Souverain.",
                "La dignité spirituelle du prédicateur solitaire face à une foule égarée."
            })
        ),
        // 20. AL-YASA' alayhis salam
        new ProphetStory(
            20,
            "Al-Yasa' / Élisée (Paix sur lui)",
            "اليسع عليه السلام",
            "Wafiyy ar-Risalah & Al-Mufaddal 'alal-'Alamin",
            "صاحب الفضل والمنزلة الرفيعة بين الأخيار",
            "Terre sainte de Palestine et Châm • Successeur spirituel d'Ilyas",
            Lists.ArrayLists.listOf(new String[] {
                "Guidance spirituelle et miracles de guérison pour les croyants d'Israël.",
                "Maintien inébranlable de la Thora et du message prophétique à une époque troublée."
            }),
            "Mentionné 2 fois dans le Coran avec les figures d'élite spirituelle",
            "Compagnon et successeur d'Ilyas, Al-Yasa' consacra son existence à revivifier la foi, à prodiguer la justice et à maintenir le flambeau de la guidance divine en terre de Palestine et de Syrie. Le Coran le compte parmi les êtres les plus éminents au-dessus du reste du monde.",
            "وَإِسْمَٰعِيلَ وَٱلْيَسَعَ وَيُونُسَ وَلُوطًا ۚ وَكُلًّا فَضَّلْنَا عَلَى ٱلْعَٰلَمِينَ (الأنعام 86)",
            Lists.ArrayLists.listOf(new String[] {
                "L'importance vitale d'assurer la relève de la transmission spirituelle avec fidélité et constance.",
                "La grandeur spirituelle discrète mais éternelle auprès de Dieu."
            })
        ),
        // 21. YUNUS alayhis salam
        new ProphetStory(
            21,
            "Yunus / Jonas (Paix sur lui)",
            "يونس عليه السلام",
            "Dhun-Nun (L'Homme au Poisson) & Sahib al-Hut",
            "ذو النون وصاحب الدعاء المستجاب في الظلمات",
            "Ninive (actuelle Mossoul, Irak) • Cent mille personnes",
            Lists.ArrayLists.listOf(new String[] {
                "Survie miraculeuse et préservation vivante dans les ténèbres du ventre de la Baleine gigantesque.",
                "Le repentir collectif unanime et sauvetage de tout son peuple de plus de cent mille âmes.",
                "La germination miraculeuse d'un plant de courge (Yaqtin) pour le nourrir et le protéger."
            }),
            "Mentionné 5 fois dans le Coran (Une sourate entière porte son nom)",
            "Envoyé à Ninive, Yunus quitta sa ville sous l'effet du dépit avant d'en avoir reçu l'autorisation divine expresse. Embarqué sur un navire battu par la tempête, le sort le désigna pour être jeté à la mer où une baleine l'engloutit. Au sein des trois ténèbres (celle de la nuit, de la mer et du ventre marin), il lança son invocation universelle : 'Lā ilāha illā Anta, Subḥānaka, innī kuntu min aẓ-ẓālimīn !'. Dieu le sauva et son peuple entier embrassa la foi.",
            "فَنَادَىٰ فِى ٱلظُّلُمَٰتِ أَن لَّآ إِلَٰهَ إِلَّآ أَنتَ سُبْحَٰنَكَ إِنِّى كُنتُ مِنَ ٱلظَّٰلِمِينَ (الأنبياء 87)",
            Lists.ArrayLists.listOf(new String[] {
                "La force miraculeuse de la glorification et de l'aveu humble de sa faute : la clé infaillible de délivrance de toutes les angoisses.",
                "Ne jamais abandonner son poste ou céder à l'impatience dans les épreuves de la vie."
            })
        ),
        // 22. ZAKARIYYA alayhis salam
        new ProphetStory(
            22,
            "Zakariyya / Zacharie (Paix sur lui)",
            "زكريا عليه السلام",
            "Kafil Maryam & Al-Munadi Khafiyya",
            "كافل مريم الصديقة والداعي بالذرية الطيبة في المحراب",
            "Jérusalem (Al-Quds) et Temple sacré • Prêtre et guide des Enfants d'Israël",
            Lists.ArrayLists.listOf(new String[] {
                "Réponse miraculeuse à sa prière secrète : naissance de Yahya alors que ses os s'étaient affaiblis et que sa femme était stérile.",
                "Le signe du silence imposé : ne communiquer que par signes durant trois jours entiers tout en évoquant Dieu sans cesse."
            }),
            "Mentionné 7 fois dans le Coran",
            "Tuteur spirituel dévoué de Maryam (Marie) dans le Temple de Jérusalem, Zakariyya découvrait auprès d'elle des nourritures miraculeuses hors saison. Inspiré par cette grâce infinie, le vieillard blanchi par les ans implora en secret son Seigneur : 'Accorde-moi de Ta part une descendance pure, Tu es certes Celui qui entend la prière'. Les anges lui annoncèrent la venue de Yahya alors qu'il se tenait debout en prière dans le sanctuaire.",
            "هُنَالِكَ دَعَا زَكَرِيَّا رَبَّهُۥ ۖ قَالَ رَبِّ هَبْ لِى مِن لَّدُنكَ ذُرِّيَّةً طَيِّبَةً ۖ إِنَّكَ سَمِيعُ ٱلدُّعَآءِ (آل عمران 38)",
            Lists.ArrayLists.listOf(new String[] {
                "L'intimité du Nida' Khafiyy : l'invocation murmurée du fond du cœur est d'une puissance infinie auprès d'Allah.",
                "Le souci de léguer une lignée spirituelle vertueuse au service de la vérité divine."
            })
        ),
        // 23. YAHYA alayhis salam
        new ProphetStory(
            23,
            "Yahya / Jean-Baptiste (Paix sur lui)",
            "يحيى عليه السلام",
            "As-Sayyid al-Hasur & Al-Barru bi-Walidayh",
            "السيد الحصور والشهيد البار بوالديه الذي أوتي الحكم صبيًا",
            "Palestine et Jérusalem • Contemporain et cousin de 'Isa",
            Lists.ArrayLists.listOf(new String[] {
                "Investi de la sagesse et du discernement divin dès sa tendre enfance (Ataynahu al-hukma sabiyya).",
                "Pureté spirituelle, tendresse universelle (Hananan min ladunna) et piété filiale absolue sans la moindre violence.",
                "Témoignage précurseur confirmant la mission du Messie 'Isa par une Parole venue d'Allah."
            }),
            "Mentionné 5 fois dans le Coran",
            "Fils miraculeux de Zakariyya, Yahya grandit dans la pureté immaculée du désert et du temple, renonçant aux vanités du monde. Le Coran le décrit comme un maître spirituel chaste (Hasur), profondément dévoué à ses parents, dénué de tout orgueil tyrannique. Il porta la Thora avec ardeur et fut martyr pour avoir proclamé la vérité face à un souverain incestueux.",
            "يَٰيَحْيَىٰ خُذِ ٱلْكِتَٰبَ بِقُوَّةٍ ۖ وَءَاتَيْنَٰهُ ٱلْحُكْمَ صَبِيًّا • وَحَنَانًا مِّن لَّدُنَّا وَزَكَوٰةً ۖ وَكَانَ تَقِيًّا (مريم 12-13)",
            Lists.ArrayLists.listOf(new String[] {
                "L'engagement vigoureux et sérieux pour le savoir sacré ('Prends le Livre avec force').",
                "La douceur et la compassion (Hanan) comme composantes fondamentales de la piété véritable."
            })
        ),
        // 24. ISA alayhis salam
        new ProphetStory(
            24,
            "'Isa ibn Maryam / Jésus (Paix sur lui)",
            "عيسى بن مريم عليه السلام",
            "Al-Masih, Ruhullah & Kalimatullah (L'Esprit et la Parole d'Allah)",
            "المسيح كلمة الله وروحه وأحد أولي العزم الكرام",
            "Nazareth, Bethléem et Jérusalem (Al-Quds) • Palestine sous occupation romaine",
            Lists.ArrayLists.listOf(new String[] {
                "Conception et naissance virginales sans père biologique par le souffle de l'ange Jibril.",
                "Parole miraculeuse au berceau en tant que nouveau-né défendant sa mère Maryam ('Inni 'Abdullah').",
                "Façonnage d'oiseaux d'argile prenant vie par la permission d'Allah.",
                "Guérison instantanée de l'aveugle-né et du lépreux.",
                "Résurrection des morts par la volonté divine.",
                "Révélation des pensées cachées et de la nourriture stockée dans les maisons.",
                "Descente de la Table Céleste (Al-Ma'idah) garnie de mets paradisiaques.",
                "Élévation vivant auprès d'Allah sans avoir été crucifié ni tué."
            }),
            "Mentionné 25 fois sous le nom de 'Isa, 11 fois comme le Messie, 23 fois comme fils de Maryam",
            "Né miraculeusement de la sainte et véridique Maryam, 'Isa fut gratifié par Allah de l'Évangile (Al-Injil) pour confirmer la Thora et apporter la paix et l'épuration spirituelle. Il réalisa des prodiges éclatants par la grâce divine tout en affirmant sans équivoque sa condition de serviteur d'Allah. Menacé par les complots, Dieu le préserva, jeta une ressemblance sur son ennemi et l'éleva vivant auprès de Lui. Il redescendra à la fin des temps pour instaurer la paix universelle sous la loi de l'Islam.",
            "إِذْ قَالَ ٱللَّهُ يَٰعِيسَى ٱبْنَ مَرْيَمَ ٱذْكُرْ نِعْمَتِى عَلَيْكَ وَعَلَىٰ وَٰلِدَتِكَ إِذْ أَيَّدتُّكَ بِرُوحِ ٱلْقُدُسِ (المائدة 110)",
            Lists.ArrayLists.listOf(new String[] {
                "Le rejet pur de toute divinisation de la créature : 'Isa est le noble serviteur et le Messager d'Allah.",
                "L'amour sublime, l'ascèse profonde et la miséricorde envers les démunis.",
                "La pureté sacrée de Maryam, la plus noble femme de l'humanité."
            })
        ),
        // 25. MUHAMMAD ﷺ
        new ProphetStory(
            25,
            "Muhammad ﷺ (Paix et Bénédictions sur lui)",
            "مُحَمَّدٌ رَسُولُ اللَّهِ ﷺ",
            "Khatam an-Nabiyyin (Le Sceau des Prophètes) & Rahmatan lil-'Alamin",
            "سيد ولد آدم وخاتم الأنبياء والمرسلين ورحمة الله للعالمين",
            "La Mecque et Médine la Lumineuse • Envoyé à toute l'Humanité et aux Djinns",
            Lists.ArrayLists.listOf(new String[] {
                "Le Noble Coran éternel, miracle linguistique, législatif, spirituel et scientifique inaltérable.",
                "L'Ascension céleste (Al-Isra' wal-Mi'raj) au-delà des sept cieux jusqu'au Lotus de la Limite.",
                "La Fente de la Lune (Inshiqaq al-Qamar) au-dessus des collines de La Mecque.",
                "L'eau bénie jaillissant entre ses nobles doigts abreuvant une armée entière de milliers d'hommes.",
                "Le gémissement d'amour du tronc de palmier (Hinin al-Jidh') dans sa mosquée bénie.",
                "La multiplication miraculeuse d'une poignée de nourriture nourrissant les combattants de la Tranchée."
            }),
            "Mentionné par son prénom Muhammad 4 fois, Ahmad 1 fois, et omniprésent à chaque verset",
            "Né orphelin à La Mecque, connu dès sa jeunesse sous le titre de 'Al-Amin' (Le Digne de confiance), Muhammad ﷺ reçut la Révélation coranique à l'âge de quarante ans dans la grotte de Hira. Durant vingt-trois années de dévouement sublime, de patience face à la persécution et de miséricorde inépuisable, il purifia l'Arabie du polythéisme, unifia les cœurs divisés, libéra La Mecque avec une mansuétude historique et établit une civilisation de lumière, de justice sociale et de fraternité universelle.",
            "وَمَآ أَرْسَلْنَٰكَ إِلَّا رَحْمَةً لِّلْعَٰلَمِينَ (الأنبياء 107) • مَّا كَانَ مُحَمَّدٌ أَبَآ أَحَدٍ مِّن رِّجَالِكُمْ وَلَٰكِن رَّسُولَ ٱللَّهِ وَخَاتَمَ ٱلنَّبِيِّۦنَ (الأحزاب 40)",
            Lists.ArrayLists.listOf(new String[] {
                "Le modèle parfait du caractère universel : 'Mon Seigneur a parachevé mon éducation et en a fait un chef-d'œuvre'.",
                "La miséricorde universelle englobant croyants, non-croyants, orphelins, animaux et environnement.",
                "Le sceau de la Prophétie : le message parfait et universel scellant la guidance divine pour l'éternité."
            })
        )
    });
}
