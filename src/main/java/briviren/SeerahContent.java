package briviren;

import java.util.List;
import kotlin.collections.CollectionsKt;

import app.islam.data.Battle;
import app.islam.data.ProphetEra;
import app.islam.data.SeerahEpisode;
import app.islam.data.ShamailItem;

/**
 * Prophetic Biography (Seerah) timeline, the major expeditions (Ghazawat)
 * and descriptions of the Prophet's appearance and character (Shama'il).
 */
public abstract class SeerahContent {

    // =================================================================
    // 1. LIFE OF THE PROPHET (SEERAH) TIMELINE
    // =================================================================
    public static final List<SeerahEpisode> seerahEvents = CollectionsKt.listOf(new SeerahEpisode[]{
        new SeerahEpisode(
            "seerah_birth",
            ProphetEra.BIRTH_AND_YOUTH,
            "La Naissance Bénie & la Jeunesse Pure",
            "المولد الشريف والنشأة الطاهرة",
            "570 - 595 après J.-C. (Année de l'Éléphant)",
            "Le Prophète Muhammad ﷺ naquit orphelin de père à La Mecque le 12 Rabi' al-Awwal de l'Année de l'Éléphant (570 EC). Confié à sa nourrice Halimah as-Sa'diyyah dans le désert des Banu Sa'd, il y vécut les premières années de son enfance et l'épisode miraculeux de l'ouverture de sa poitrine (Shaqq as-Sadr). Après le rappel à Dieu de sa mère Aminah à Al-Abwa' lorsqu'il avait six ans, puis de son grand-père 'Abd al-Muttalib, il fut élevé avec amour par son oncle Abu Talib. Dès son jeune âge, il garda les troupeaux et se distingua par une intégrité morale absolue, surnommé 'As-Sadiq al-Amin' (Le Véridique, Le Digne de Confiance). À 25 ans, impressionnée par sa noblesse et sa loyauté lors de la caravane marchande de Syrie, la noble Khadijah bint Khuwaylid lui proposa le mariage.",
            "\u0623\u064e\u0644\u064e\u0645\u0652 \u064a\u064e\u062c\u0650\u062f\u0652\u0643\u064e \u064a\u064e\u062a\u0650\u064a\u0645\u064b\u0627 \u0641\u064e\u0640\u0654\u064e\u0627\u0648\u064e\u0649\u0670 \u2022 \u0648\u064e\u0648\u064e\u062c\u064e\u062f\u064e\u0643\u064e \u0636\u064e\u0627\u0653\u0644\u0651\u064b\u0627 \u0641\u064e\u0647\u064e\u062f\u064e\u0649\u0670 (\u0627\u0644\u0636\u062d\u0649 6-7)",
            CollectionsKt.listOf(new String[]{
                "L'épreuve de l'orphelinat prépare le cœur à la compassion universelle et à l'humilité.",
                "L'honnêteté et l'éthique professionnelle précèdent et fondent la crédibilité du message spirituel.",
                "La pureté morale pré-islamique du Prophète ﷺ démontre la protection divine constante ('Ismah)."
            })
        ),
        new SeerahEpisode(
            "seerah_revelation",
            ProphetEra.PROPHETIC_CALL,
            "L'Aurore de la Révélation dans la Grotte de Hira",
            "بدء الوحي في غار حراء",
            "610 après J.-C. (Âge : 40 ans)",
            "Épris de solitude et méditant sur la création face à l'idolâtrie et à l'injustice de la société qurayshite, Muhammad ﷺ se retirait chaque année dans la grotte de Hira sur le mont An-Nur. Au cours d'une nuit bénie du mois de Ramadan (Laylat al-Qadr), l'Archange Jibril (Gabriel) lui apparut sous sa forme magistrale et lui ordonna : 'Lis !' (Iqra'). Face à la réponse émue du Prophète 'Je ne sais point lire', Jibril l'étreignit par trois fois avant de lui transmettre les premiers versets de la Révélation éternelle. Tremblant d'émotion, le Prophète rentra auprès de sa noble épouse Khadijah en disant : 'Couvrez-moi, couvrez-moi !' (Zammiluni). Khadijah le rassura par ces paroles immortelles : 'Non, par Dieu ! Jamais Dieu ne t'abandonnera, car tu préserves les liens du sang, tu dis la vérité, tu portes le fardeau des faibles, tu secours les démunis et tu aides les éprouvés.'",
            "\u0627\u0642\u0652\u0631\u064e\u0623\u0652 \u0628\u0650\u0627\u0633\u0652\u0645\u0650 \u0631\u064e\u0628\u0650\u0651\u0643\u064e \u0627\u0644\u064e\u0651\u0630\u0650\u064a \u062e\u064e\u0644\u064e\u0642\u064e \u2022 \u062e\u064e\u0644\u064e\u0642\u064e \u0627\u0644\u0652\u0625\u0650\u0646\u0633\u064e\u0627\u0646\u064e \u0645\u0650\u0646\u0652 \u0639\u064e\u0644\u064e\u0642\u064d \u2022 \u0627\u0642\u0652\u0631\u064e\u0623\u0652 \u0648\u064e\u0631\u064e\u0628\u064f\u0651\u0643\u064e \u0627\u0644\u0652\u0623\u064e\u0643\u0652\u0631\u064e\u0645\u064f (\u0627\u0644\u0639\u0644\u0642 1-3)",
            CollectionsKt.listOf(new String[]{
                "L'injonction divine 'Iqra' place la quête de la science et de la transcendance au cœur de la foi.",
                "Le soutien psychologique et spirituel inestimable de Khadijah illustre le rôle éminent des femmes en Islam.",
                "L'éthique sociale (secours aux pauvres, vérité) est le baromètre infaillible de la bienveillance divine."
            })
        ),
        new SeerahEpisode(
            "seerah_meccan_persecution",
            ProphetEra.MECCAN_DAWAH,
            "La Proclamation sur As-Safa & l'Épreuve du Siège",
            "الجهر بالدعوة وحصار شِعب أبي طالب",
            "613 - 619 après J.-C.",
            "Après trois années de prédication discrète, l'ordre divin descendit : 'Avertis tes proches parents'. Le Prophète monta sur le mont As-Safa et interpella les clans mecquois. Lorsque Abu Lahab le maudit, l'hostilité de l'aristocratie qurayshite éclata au grand jour. Les premiers croyants, notamment les plus vulnérables comme Bilal ibn Rabah, 'Ammar ibn Yasir et sa mère Sumayyah (première martyre de l'Islam), subirent des tortures indicibles dans le désert brûlant. Pour protéger ses compagnons, le Prophète ordonna l'émigration en Abyssinie auprès du Négus (An-Najashi), un roi chrétien juste. Face à l'échec de leurs persécutions, Quraysh imposa un blocus économique et social impitoyable de trois ans aux clans Hashim et Muttalib dans le ravin d'Abu Talib, poussant les musulmans à se nourrir de feuilles d'arbres.",
            "\u0648\u064e\u0623\u064e\u0646\u0630\u0650\u0631\u0652 \u0639\u064e\u0634\u0650\u064a\u0631\u064e\u062a\u064e\u0643\u064e \u0627\u0644\u0652\u0623\u064e\u0642\u0652\u0631\u064e\u0628\u0650\u064a\u0646\u064e \u2022 \u0648\u064e\u0627\u062e\u0652\u0641\u0650\u0636\u0652 \u062c\u064e\u0646\u064e\u0627\u062d\u064e\u0643\u064e \u0644\u0650\u0645\u064e\u0646\u0650 \u0627\u062a\u064e\u0651\u0628\u064e\u0639\u064e\u0643\u064e \u0645\u0650\u0646\u064e \u0627\u0644\u0652\u0645\u064f\u0624\u0652\u0645\u0650\u0646\u0650\u064a\u0646\u064e (\u0627\u0644\u0634\u0639\u0631\u0627\u0621 214-215)",
            CollectionsKt.listOf(new String[]{
                "La fermeté inébranlable (Sabr) des premiers fidèles face à la tyrannie constitue le socle de la communauté.",
                "La recherche de justice et d'alliance avec les personnes probes de toute confession (le Négus d'Abyssinie).",
                "Le rejet total des compromissions morales face aux pressions politiques ou matérielles."
            })
        ),
        new SeerahEpisode(
            "seerah_isra_miraj",
            ProphetEra.MECCAN_DAWAH,
            "L'Année de la Tristesse & le Voyage Nocturne (Al-Isra' wal-Mi'raj)",
            "عام الحزن ورحلة الإسراء والمعراج",
            "620 - 621 après J.-C.",
            "En l'an 619, le Prophète ﷺ subit la double perte douloureuse de son oncle protecteur Abu Talib et de sa fidèle épouse Khadijah ('Am al-Huzn). Rejeté et blessé lors de sa tentative d'asile à At-Ta'if, il leva les mains vers le ciel dans une prière d'une beauté mystique absolue : 'Ô mon Dieu ! C'est à Toi que je me plains de ma faiblesse... Si Tu n'es pas en colère contre moi, rien d'autre ne m'importe'. Pour consoler Son Messager et lui manifester Sa proximité, Allah lui accorda le miracle de l'Isra' wal-Mi'raj : transporté de nuit de la Mosquée Sacrée de La Mecque jusqu'à la Mosquée Al-Aqsa à Jérusalem sur la monture céleste Al-Buraq, il y dirigea la prière avec l'ensemble des Prophètes. Puis, il s'éleva à travers les sept cieux jusqu'au Lotus de la Limite (Sidrat al-Muntaha), où furent instituées les cinq prières quotidiennes (As-Salawat al-Khams).",
            "\u0633\u064f\u0628\u0652\u062d\u064e\u0670\u0646\u064e \u0671\u0644\u064e\u0651\u0630\u0650\u0649\u0653 \u0623\u064e\u0633\u0652\u0631\u064e\u0649\u0670 \u0628\u0650\u0639\u064e\u0628\u0652\u062f\u0650\u0647\u0650\u06e6 \u0644\u064e\u064a\u0652\u0644\u064b\u0627 \u0645\u0650\u0651\u0646\u064e \u0671\u0644\u0652\u0645\u064e\u0633\u0652\u062c\u0650\u062f\u0650 \u0671\u0644\u0652\u062d\u064e\u0631\u064e\u0627\u0645\u0650 \u0625\u0650\u0644\u064e\u0649 \u0671\u0644\u0652\u0645\u064e\u0633\u0652\u062c\u0650\u062f\u0650 \u0671\u0644\u0652\u0623\u064e\u0642\u0652\u0635\u064e\u0627 \u0671\u0644\u064e\u0651\u0630\u0650\u0649 \u0628\u064e\u0670\u0631\u064e\u0643\u0652\u0646\u064e\u0627 \u062d\u064e\u0648\u0652\u0644\u064e\u0647\u064f\u06e5 (\u0627\u0644\u0625\u0633\u0631\u0627\u0621 1)",
            CollectionsKt.listOf(new String[]{
                "Après l'extrême épreuve terrestre vient la récompense divine la plus élevée.",
                "Le lien sacré indéfectible entre La Mecque et Jérusalem (Al-Quds).",
                "La prière quotidienne est l'ascension céleste spirituelle (Mi'raj) de chaque croyant."
            })
        ),
        new SeerahEpisode(
            "seerah_hijrah",
            ProphetEra.HIJRAH,
            "L'Émigration Bénie vers Médine (Al-Hijrah)",
            "الهجرة النبوية الشريفة إلى المدينة المنورة",
            "622 après J.-C. (An 1 de l'Hégire)",
            "Après les deux Serments d'Allégeance d'Al-'Aqabah avec les délégations de Yathrib (Médine), les musulmans émigrèrent par petits groupes. Quraysh complota alors l'assassinat du Prophète en désignant un jeune de chaque tribu pour frapper ensemble. Alerté par la révélation, le Prophète fit coucher 'Ali ibn Abi Talib dans son lit pour restituer les dépôts aux Mecquois. Il quitta sa maison encerclée en récitant la sourate Ya-Sin. Accompagné de son compagnon fidèle Abu Bakr as-Siddiq, ils se réfugièrent trois jours dans la grotte de Thawr. Face à l'angoisse d'Abu Bakr voyant les poursuivants à l'entrée de la grotte, le Prophète prononça ces paroles sereines : 'Que penses-tu de deux êtres dont Allah est le troisième ? Ne t'afflige point, car Allah est avec nous'. Arrivé à Quba puis à Médine, la ville l'accueillit avec joie au chant de 'Tala'a al-Badru 'Alayna'.",
            "\u0625\u0650\u0644\u064e\u0651\u0627 \u062a\u064e\u0646\u0635\u064f\u0631\u064f\u0648\u0647\u064f \u0641\u064e\u0642\u064e\u062f\u0652 \u0646\u064e\u0635\u064e\u0631\u064e\u0647\u064f \u0627\u0644\u0644\u064e\u0651\u0647\u064f \u0625\u0650\u0630\u0652 \u0623\u064e\u062e\u0652\u0631\u064e\u062c\u064e\u0647\u064f \u0627\u0644\u064e\u0651\u0630\u0650\u064a\u0646\u064e \u0643\u064e\u0641\u064e\u0631\u064f\u0648\u0627 \u062b\u064e\u0627\u0646\u0650\u064a\u064e \u0627\u062b\u0652\u0646\u064e\u064a\u0652\u0646\u0650 \u0625\u0650\u0630\u0652 \u0647\u064f\u0645\u064e\u0627 \u0641\u0650\u064a \u0627\u0644\u0652\u063a\u064e\u0627\u0631\u0650 \u0625\u0650\u0630\u0652 \u064a\u064e\u0642\u064f\u0648\u0644\u064f \u0644\u0650\u0635\u064e\u0627\u062d\u0650\u0628\u0650\u0647\u0650 \u0644\u064e\u0627 \u062a\u064e\u062d\u0652\u0632\u064e\u0646\u0652 \u0625\u0650\u0646\u064e\u0651 \u0627\u0644\u0644\u064e\u0651\u0647\u064e \u0645\u064e\u0639\u064e\u0646\u064e\u0627 (\u0627\u0644\u062a\u0648\u0628\u0629 40)",
            CollectionsKt.listOf(new String[]{
                "La planification stratégique minutieuse alliée à une confiance absolue en Dieu (Tawakkul).",
                "L'amitié spirituelle suprême entre le Prophète et Abu Bakr.",
                "L'Hégire marque la transition de la persécution passive à la fondation d'un État fondé sur le droit et la fraternité."
            })
        ),
        new SeerahEpisode(
            "seerah_medina_constitution",
            ProphetEra.MADINAN_ERA,
            "La Fraternité & la Charte de Médine",
            "المؤاخاة ووثيقة المدينة الدستورية",
            "622 - 623 après J.-C. (An 1 - 2 de l'Hégire)",
            "Dès son arrivée à Médine, le Prophète ﷺ accomplit trois actes fondateurs majeurs : 1) La construction de la Mosquée Prophétique (Al-Masjid an-Nabawi), centre spirituel, éducatif et communautaire ouvert à tous ; 2) La Fraternisation solidaire (Al-Mu'akhah) entre les Émigrés mecquois (Muhajirun) démunis et les Auxiliaires médinois (Ansar) qui partagèrent généreusement leurs maisons, leurs terres et leurs biens ; 3) La rédaction de la 'Charte de Médine' (Sahifat al-Madinah), premier texte constitutionnel écrit garantissant la liberté de culte, la citoyenneté partagée et la défense commune pour toutes les composantes de la cité, y compris les tribus juives et polythéistes, établissant une communauté unie au-delà des liens tribaux ancestraux.",
            "\u0625\u0650\u0646\u064e\u0651\u0645\u064e\u0627 \u0627\u0644\u0652\u0645\u064f\u0624\u0652\u0645\u0650\u0646\u064f\u0648\u0646\u064e \u0625\u0650\u062e\u0652\u0648\u064e\u0629\u064c \u0641\u064e\u0623\u064e\u0635\u0652\u0644\u0650\u062d\u064f\u0648\u0627 \u0628\u064e\u064a\u0652\u0646\u064e \u0623\u064e\u062e\u064e\u0648\u064e\u064a\u0652\u0643\u064f\u0645\u0652 \u0648\u064e\u0627\u062a\u064e\u0651\u0642\u064f\u0648\u0627 \u0627\u0644\u0644\u064e\u0651\u0647\u064e \u0644\u064e\u0639\u064e\u0644\u064e\u0651\u0643\u064f\u0645\u0652 \u062a\u064f\u0631\u0652\u062d\u064e\u0645\u064f\u0648\u0646\u064e (\u0627\u0644\u062d\u062c\u0631\u0627\u062a 10)",
            CollectionsKt.listOf(new String[]{
                "La mosquée n'est pas un lieu isolé mais le cœur battant de la société civile et de l'apprentissage.",
                "L'abolition du racisme et du tribalisme par la solidarité active et le partage des ressources.",
                "La Charte de Médine est le modèle historique pionnier de l'État de droit et de la coexistence religieuse pacifique."
            })
        ),
        new SeerahEpisode(
            "seerah_fath_makkah",
            ProphetEra.CONQUEST_AND_FAREWELL,
            "La Libération Pacifique de La Mecque (Al-Fath al-A'zam)",
            "فتح مكة الأعظم ودخول الناس في دين الله",
            "630 après J.-C. (Ramadan de l'An 8 de l'Hégire)",
            "À la suite de la rupture du pacte de paix de Hudaybiyyah par Quraysh et leurs alliés des Banu Bakr, le Prophète ﷺ marcha sur La Mecque avec dix mille compagnons dans le plus grand secret pour éviter toute effusion de sang. Il entra dans sa ville natale la tête humblement courbée sur sa chamelle Al-Qaswa', au point que sa barbe touchait presque la selle par gratitude envers Dieu. Il proclama une amnistie générale : 'Quiconque entre dans la maison d'Abu Sufyan est en sécurité, quiconque ferme sa porte est en sécurité'. Il purifia ensuite la Kaaba de ses 360 idoles en récitant : 'La vérité est venue et le faux s'est dissipé'. Puis il demanda aux notables de Quraysh qui l'avaient persécuté, chassé et combattu pendant vingt ans : 'Que pensez-vous que je vais faire de vous ?' Ils répondirent : 'Un frère généreux, fils d'un frère généreux'. Le Prophète déclara alors avec mansuétude : 'Je vous dis ce que Yusuf a dit à ses frères : Point de reproche contre vous aujourd'hui ! Partez, vous êtes libres !' (Idhhabu fa antum at-tulaqa').",
            "\u0625\u0650\u0630\u064e\u0627 \u062c\u064e\u0627\u0653\u0621\u064e \u0646\u064e\u0635\u0652\u0631\u064f \u0671\u0644\u0644\u064e\u0651\u0647\u0650 \u0648\u064e\u0671\u0644\u0652\u0641\u064e\u062a\u0652\u062d\u064f \u2022 \u0648\u064e\u0631\u064e\u0623\u064e\u064a\u0652\u062a\u064e \u0671\u0644\u0646\u064e\u0651\u0627\u0633\u064e \u064a\u064e\u062f\u0652\u062e\u064f\u0644\u064f\u0648\u0646\u064e \u0641\u0650\u0649 \u062f\u0650\u064a\u0646\u0650 \u0671\u0644\u0644\u064e\u0651\u0647\u0650 \u0623\u064e\u0641\u0652\u0648\u064e\u0627\u062c\u064b\u0627 \u2022 \u0641\u064e\u0633\u064e\u0628\u0650\u0651\u062d\u0652 \u0628\u0650\u062d\u064e\u0645\u0652\u062f\u0650 \u0631\u064e\u0628\u0650\u0651\u0643\u064e \u0648\u064e\u0671\u0633\u0652\u062a\u064e\u063a\u0652\u0641\u0650\u0631\u0652\u0647\u064f (\u0627\u0644\u0646\u0635\u0631 1-3)",
            CollectionsKt.listOf(new String[]{
                "Le pardon des offenses au sommet de la puissance est la plus haute manifestation du caractère prophétique.",
                "L'humilité absolue face au triomphe, attribuant toute gloire à Allah sans orgueil ni esprit de vengeance.",
                "La sainteté inviolable de la dignité humaine et des lieux saints."
            })
        ),
        new SeerahEpisode(
            "seerah_hajjat_wada",
            ProphetEra.CONQUEST_AND_FAREWELL,
            "Le Pèlerinage d'Adieu & le Sermon Universel",
            "حجة الوداع والخطبة النبوية الجامعة",
            "632 après J.-C. (Dhou al-Hijjah de l'An 10 de l'Hégire)",
            "Durant sa seule grande pérégrination après l'Hégire, accompagné de plus de 120 000 fidèles, le Messager de Dieu ﷺ prononça sur le mont 'Arafat son Sermon d'Adieu historique. Il y posa les principes fondateurs des droits humains universels : l'inviolabilité absolue de la vie, de l'honneur et des biens d'autrui ; l'abolition totale des privilèges raciaux ('Un Arabe n'a aucun mérite sur un non-Arabe, ni un Blanc sur un Noir, si ce n'est par la piété') ; la protection et le respect absolu des droits des femmes ('Craignez Allah dans votre comportement envers les femmes') ; et l'interdiction de l'usure prédatrice (Riba). C'est lors de ce rassemblement que fut révélé le verset solennel parachevant l'Islam : 'Aujourd'hui, J'ai parachevé pour vous votre religion...'. Quelques mois plus tard, le 12 Rabi' al-Awwal de l'an 11, le Prophète rendit son âme bénie au Seigneur Suprême en murmurant : 'Au Compagnon Suprême' (Bal ar-Rafiq al-A'la).",
            "\u0671\u0644\u0652\u064a\u064e\u0648\u0652\u0645\u064e \u0623\u064e\u0643\u0652\u0645\u064e\u0644\u0652\u062a\u064f \u0644\u064e\u0643\u064f\u0645\u0652 \u062f\u0650\u064a\u0646\u064e\u0643\u064f\u0645\u0652 \u0648\u064e\u0623\u064e\u062a\u0652\u0645\u064e\u0645\u0652\u062a\u064f \u0639\u064e\u0644\u064e\u064a\u0652\u0643\u064f\u0645\u0652 \u0646\u0650\u0639\u0652\u0645\u064e\u062a\u0650\u0649 \u0648\u064e\u0631\u064e\u0636\u0650\u064a\u062a\u064f \u0644\u064e\u0643\u064f\u0645\u064f \u0671\u0644\u0652\u0625\u0650\u0633\u0652\u0644\u064e\u0670\u0645\u064e \u062f\u0650\u064a\u0646\u064b\u0627 (\u0627\u0644\u0645\u0627\u0626\u062f\u0629 3)",
            CollectionsKt.listOf(new String[]{
                "L'égalité fondamentale de tous les êtres humains devant le Créateur, indépendamment de leur ethnie ou origine.",
                "L'impératif moral de justice économique et de protection des personnes vulnérables.",
                "Le message de l'Islam est une miséricorde universelle destinée à l'humanité entière."
            })
        )
    });

    // =================================================================
    // 2. GREAT BATTLES (GHAZAWAT)
    // =================================================================
    public static final List<Battle> ghazwaBattles = CollectionsKt.listOf(new Battle[]{
        new Battle(
            "ghazwa_badr",
            "La Grande Bataille de Badr (Al-Furqan)",
            "غزوة بدر الكبرى (يوم الفرقان)",
            "17 Ramadan, An 2 de l'Hégire",
            "13 Mars 624 EC",
            "Puits de Badr (à 130 km au sud-ouest de Médine)",
            "313 Musulmans (2 chevaux, 70 chameaux) contre 1 000 guerriers qurayshites lourdement armés",
            "Après 13 années de confiscation de leurs biens et d'expulsion forcée de La Mecque, les Émigrés cherchèrent initialement à intercepter une caravane commerciale de Quraysh pour récupérer une partie de leurs possessions spoliées. Quraysh dépêcha alors une puissante armée d'agression menée par Abu Jahl dans le but d'éradiquer la nouvelle communauté médinoise.",
            "Le Prophète consulta ses compagnons (Shura). Al-Hubab ibn al-Mundhir proposa judicieusement de se positionner au puits le plus proche de l'ennemi afin de contrôler l'accès à l'eau, conseil que le Prophète adopta aussitôt. Durant la nuit précédant la bataille, le Prophète pria avec ferveur jusqu'à faire tomber son manteau. Le lendemain, malgré une disproportion numérique de 1 contre 3, la discipline remarquable des musulmans et l'assistance divine par les anges conduisirent à une victoire éclatante. Les chefs suprêmes de la tyrannie qurayshite (Abu Jahl, Umayyah ibn Khalaf) y trouvèrent la mort.",
            "Ordre strict du Prophète de traiter les 70 prisonniers avec bienveillance : ils reçurent du pain tandis que les musulmans mangeaient des dattes. Les prisonniers sachant lire et écrire purent racheter leur liberté en enseignant la lecture à dix enfants de Médine, premier exemple mondial de libération par l'instruction.",
            "\u0648\u064e\u0644\u064e\u0642\u064e\u062f\u0652 \u0646\u064e\u0635\u064e\u0631\u064e\u0643\u064f\u0645\u064f \u0627\u0644\u0644\u064e\u0651\u0647\u064f \u0628\u0650\u0628\u064e\u062f\u0652\u0631\u064d \u0648\u064e\u0623\u064e\u0646\u062a\u064f\u0645\u0652 \u0623\u064e\u0630\u0650\u0644\u064e\u0651\u0629\u064c \u06d6 \u0641\u064e\u0627\u062a\u064e\u0651\u0642\u064f\u0648\u0627 \u0627\u0644\u0644\u064e\u0651\u0647\u064e \u0644\u064e\u0639\u064e\u0644\u064e\u0651\u0643\u064f\u0645\u0652 \u062a\u064e\u0634\u0652\u0643\u064f\u0631\u064f\u0648\u0646\u064e (\u0622\u0644 \u0639\u0645\u0631\u0627\u0646 123)",
            CollectionsKt.listOf(new String[]{
                "La victoire dépend de la sincérité, de la justice et de l'aide divine, non de la supériorité matérielle.",
                "L'institution de la consultation démocratique (Shura) par le Prophète envers ses compagnons.",
                "L'éthique chevaleresque exemplaire envers les captifs de guerre."
            })
        ),
        new Battle(
            "ghazwa_uhud",
            "La Bataille d'Uhud (L'Épreuve & la Constance)",
            "غزوة أحد (يوم الابتلاء والتمحيص)",
            "7 Chawwal, An 3 de l'Hégire",
            "23 Mars 625 EC",
            "Au pied du Mont Uhud (au nord de Médine)",
            "700 Musulmans (après défection de 300 hypocrites) contre 3 000 Qurayshites menés par Abu Sufyan",
            "Désireux de venger leur défaite de Badr et de restaurer leur prestige commercial, les nobles de Quraysh mobilisèrent une coalition d'alliés pour anéantir Médine.",
            "Le Prophète plaça 50 archers d'élite sous les ordres d'Abdullah ibn Jubayr sur le mont 'Aynayn (le mont des archers) avec une consigne catégorique : 'Gardez nos arrières et ne quittez pas vos positions, que nous soyons vainqueurs ou mis en déroute'. Au début de l'affrontement, les musulmans prirent l'avantage. Mais voyant le repli ennemi, la majorité des archers abandonna la colline pour ramasser le butin. Profitant de cette brèche fatale, la cavalerie meccoise commandée par Khalid ibn al-Walid contourna la montagne et prit les musulmans en tenaille. Dans la mêlée confuse, le lion d'Allah Hamzah ibn 'Abd al-Muttalib et 70 nobles compagnons tombèrent en martyrs, et le Prophète lui-même fut blessé au visage.",
            "Même blessé et voyant les corps de ses compagnons mutilés avec barbarie (dont celui de Hamzah), le Prophète refusa de maudire ses ennemis et pria pour eux : 'Seigneur, pardonne à mon peuple car ils ne savent pas'.",
            "\u062d\u064e\u062a\u064e\u0651\u0649\u0670 \u0625\u0650\u0630\u064e\u0627 \u0641\u064e\u0634\u0650\u0644\u0652\u062a\u064f\u0645\u0652 \u0648\u064e\u062a\u064e\u0646\u064e\u0670\u0632\u064e\u0639\u0652\u062a\u064f\u0645\u0652 \u0641\u0650\u0649 \u0671\u0644\u0652\u0623\u064e\u0645\u0652\u0631\u0650 \u0648\u064e\u0639\u064e\u0635\u064e\u064a\u0652\u062a\u064f\u0645 \u0645\u0650\u0651\u0646\u06e2 \u0628\u064e\u0639\u0652\u062f\u0650 \u0645\u064e\u0627\u0653 \u0623\u064e\u0631\u064e\u0649\u0670\u0643\u064f\u0645 \u0645\u064e\u0651\u0627 \u062a\u064f\u062d\u0650\u0628\u064f\u0651\u0648\u0646\u064e \u06da \u0645\u0650\u0646\u0643\u064f\u0645 \u0645\u064e\u0651\u0646 \u064a\u064f\u0631\u0650\u064a\u062f\u064f \u0671\u0644\u062f\u064f\u0651\u0646\u0652\u064a\u064e\u0627 \u0648\u064e\u0645\u0650\u0646\u0643\u064f\u0645 \u0645\u064e\u0651\u0646 \u064a\u064f\u0631\u0650\u064a\u062f\u064f \u0671\u0644\u0652\u0640\u064e\u0654\u0627\u062e\u0650\u0631\u064e\u0629\u064e (\u0622\u0644 \u0639\u0645\u0631\u0627\u0646 152)",
            CollectionsKt.listOf(new String[]{
                "La désobéissance aux consignes spirituelles et la cupidité du gain matériel mènent à l'échec.",
                "L'adversité est une école de purification et d'élévation pour discerner les cœurs sincères.",
                "Le courage indomptable des compagnons (tels que Talhah et Abu Dujanah) qui protégèrent le Prophète au péril de leur vie."
            })
        ),
        new Battle(
            "ghazwa_khandaq",
            "La Bataille du Fossé (Al-Ahzab / Les Coalisés)",
            "غزوة الخندق (يوم الأحزاب)",
            "Chawwal, An 5 de l'Hégire",
            "Mars 627 EC",
            "Périphérie nord de Médine",
            "3 000 Musulmans assiégés contre 10 000 coalisés (Quraysh, Ghatafan et tribus alliées)",
            "Instiguée par les chefs des Banu an-Nadir exilés, une immense coalition pan-tribale de dix mille guerriers marcha sur Médine pour rayer l'Islam de la péninsule arabique dans ce qui fut le plus grand siège de l'époque.",
            "Face à cette force écrasante, Salman al-Farsi proposa une tactique défensive inconnue en Arabie : creuser un large fossé (Khandaq) sur tout le front nord accessible de Médine, la ville étant protégée sur les autres flancs par des coulées de lave volcanique impénétrables (Harrat). Le Prophète participa personnellement au creusement, brisant un rocher récalcitrant d'où jaillirent des étincelles lui dévoilant la future ouverture de la Perse, de Byzance et du Yémen. Durant un mois d'un siège glacial où les cœurs atteignirent les gorges, les coalisés furent incapables de franchir l'obstacle. Finalement, grâce à l'ingéniosité de Nu'aym ibn Mas'ud qui sema la discorde entre les assiégeants et une tempête de vent violent envoyée par Dieu, l'armée coalisée se débanda dans le désespoir.",
            "Guerre strictement défensive à l'intérieur du territoire avec zéro dommage collatéral aux infrastructures ou aux habitations civiles.",
            "\u064a\u064e\u0670\u0653\u0623\u064e\u064a\u064f\u0651\u0647\u064e\u0627 \u0671\u0644\u064e\u0651\u0630\u0650\u064a\u0646\u064e \u0621\u064e\u0627\u0645\u064e\u0646\u064f\u0648\u0627\u06df \u0671\u0630\u0652\u0643\u064f\u0631\u064f\u0648\u0627\u06df \u0646\u0650\u0639\u0652\u0645\u064e\u0629\u064e \u0671\u0644\u0644\u064e\u0651\u0647\u0650 \u0639\u064e\u0644\u064e\u064a\u0652\u0643\u064f\u0645\u0652 \u0625\u0650\u0630\u0652 \u062c\u064e\u0627\u0653\u0621\u064e\u062a\u0652\u0643\u064f\u0645\u0652 \u062c\u064f\u0646\u064f\u0648\u062f\u064c \u0641\u064e\u0623\u064e\u0631\u0652\u0633\u064e\u0644\u0652\u0646\u064e\u0627 \u0639\u064e\u0644\u064e\u064a\u0652\u0647\u0650\u0645\u0652 \u0631\u0650\u064a\u062d\u064b\u0627 \u0648\u064e\u062c\u064f\u0646\u064f\u0648\u062f\u064b\u0627 \u0644\u064e\u0651\u0645\u0652 \u062a\u064e\u0631\u064e\u0648\u0652\u0647\u064e\u0627 (\u0627\u0644\u0623\u062d\u0632\u0627\u0628 9)",
            CollectionsKt.listOf(new String[]{
                "L'ouverture aux sagesses d'autres civilisations (l'ingénierie persane proposée par Salman).",
                "L'espérance inébranlable promise par Dieu même au cœur des plus grandes ténèbres matérielles.",
                "La délivrance divine accordée lorsque toutes les causes humaines licites ont été déployées."
            })
        ),
        new Battle(
            "ghazwa_hudaybiyyah",
            "Le Pacte de Paix d'Al-Hudaybiyyah (La Victoire Éclatante)",
            "صلح الحديبية (الفتح المبين)",
            "Dhou al-Qi'dah, An 6 de l'Hégire",
            "Mars 628 EC",
            "Al-Hudaybiyyah (près de La Mecque)",
            "1 400 Musulmans vêtus en pèlerins sans armes de guerre face aux négociateurs de Quraysh",
            "Le Prophète partit avec ses compagnons sans armes pour accomplir la 'Umrah (petit pèlerinage). Quraysh leur barra la route et refusa l'accès au Sanctuaire.",
            "Plutôt que d'entrer en conflit armé, le Prophète choisit la voie diplomatique de la réconciliation. Après le Serment de la Félicité (Bay'at ar-Ridwan) sous l'arbre, un traité de paix de dix ans fut conclu avec Suhayl ibn 'Amr. Bien que certaines clauses semblassent défavorables aux musulmans (renvoi des fugitifs, retour à Médine sans pèlerinage cette année-là), le Prophète accepta toutes les concessions formelles au nom de la paix durable. Ce climat apaisé permit la libre circulation des idées et le triomphe des cœurs : en deux années de paix, plus de personnes embrassèrent l'Islam que durant toutes les décennies précédentes, dont Khalid ibn al-Walid et 'Amr ibn al-'As.",
            "La paix et la cessation des hostilités sont toujours préférables au combat dès lors que la sécurité fondamentale est préservée.",
            "\u0625\u0650\u0646\u064e\u0651\u0627 \u0641\u064e\u062a\u064e\u062d\u0652\u0646\u064e\u0627 \u0644\u064e\u0643\u064e \u0641\u064e\u062a\u0652\u062d\u064b\u0627 \u0645\u064f\u0651\u0628\u0650\u064a\u0646\u064b\u0627 (\u0627\u0644\u0641\u062a\u062d 1)",
            CollectionsKt.listOf(new String[]{
                "La vision politique et spirituelle à long terme prime sur les émotions d'amour-propre immédiat.",
                "Le respect scrupuleux des engagements contractuels et des signatures diplomatiques.",
                "La paix est le terrain fertile où la vérité s'impose naturellement sans contrainte."
            })
        ),
        new Battle(
            "ghazwa_hunayn",
            "La Bataille de Hunayn (La Leçon de l'Humilité)",
            "غزوة حنين (درس التوكل واليقين)",
            "Chawwal, An 8 de l'Hégire",
            "Mai 630 EC",
            "Vallée de Hunayn (près de Ta'if)",
            "12 000 Musulmans face aux tribus de Hawazin et Thaqif retranchées dans les gorges",
            "Peu après la libération de La Mecque, les tribus bédouines belliqueuses de Hawazin réunirent leurs clans pour frapper l'armée musulmane avant qu'elle ne s'établisse.",
            "Fiers de leur armée forte de 12 000 hommes, certains musulmans dirent avec arrogance : 'Nous ne serons pas vaincus aujourd'hui par manque de nombre !' Dans l'étroite vallée de Hunayn, l'ennemi déclencha une embuscade massive d'archers embusqués dans les défilés. Pris de panique sous une pluie de flèches, l'armée musulmane commença à fuir. Seul sur sa mule blanche au milieu du tumulte, le Prophète s'avança courageusement vers les lignes ennemies en proclamant : 'Je suis le Prophète sans mensonge, je suis le fils d'Abd al-Muttalib !' (Ana an-Nabiyyu la kadhib, ana ibnu 'Abd al-Muttalib). Il ordonna à son oncle Al-'Abbas à la voix puissante d'appeler les Compagnons de l'Arbre et de la sourate Al-Baqarah. Touchés au cœur, les fidèles revinrent en criant : 'Me voici à tes ordres !', inversant l'issue de la bataille en une victoire décisive.",
            "Interdiction formelle de tuer les femmes et les enfants durant la poursuite.",
            "\u0648\u064e\u064a\u064e\u0648\u0652\u0645\u064e \u062d\u064f\u0646\u064e\u064a\u0652\u0646\u064d \u06d9 \u0625\u0650\u0630\u0652 \u0623\u064e\u0639\u0652\u062c\u064e\u0628\u064e\u062a\u0652\u0643\u064f\u0645\u0652 \u0643\u064e\u062b\u0652\u0631\u064e\u062a\u064f\u0643\u064f\u0645\u0652 \u0641\u064e\u0644\u064e\u0645\u0652 \u062a\u064f\u063a\u0652\u0646\u0650 \u0639\u064e\u0646\u0643\u064f\u0645\u0652 \u0634\u064e\u064a\u0652\u0640\u064b\u0654\u0627 \u0648\u064e\u0636\u064e\u0627\u0642\u064e\u062a\u0652 \u0639\u064e\u0644\u064e\u064a\u0652\u0643\u064f\u0645\u064f \u0671\u0644\u0652\u0623\u064e\u0631\u0652\u0636\u064f \u0628\u0650\u0645\u064e\u0627 \u0631\u064e\u062d\u064f\u0628\u064e\u062a\u0652 (\u0627\u0644\u062a\u0648\u0628\u0629 25)",
            CollectionsKt.listOf(new String[]{
                "L'illusion du nombre et l'orgueil de la force matérielle sont la première cause de déroute.",
                "L'héroïsme extraordinaire et la sérénité du Prophète ﷺ au moment du danger absolu.",
                "La grâce divine descend pour secourir les croyants dès qu'ils se tournent vers l'humilité."
            })
        ),
        new Battle(
            "ghazwa_tabuk",
            "L'Expédition de Tabuk (L'Armée de la Gêne / Jaych al-'Usrah)",
            "غزوة تبوك (جيش العسرة)",
            "Rajab, An 9 de l'Hégire",
            "Octobre 630 EC",
            "Tabuk (frontière byzantine, nord de l'Arabie)",
            "30 000 Musulmans face à l'Empire Romain d'Orient (Byzance)",
            "Devant les informations faisant état d'un rassemblement massif de légions byzantines pour envahir le nord de l'Arabie et anéantir l'Islam naissant, le Prophète ordonna la mobilisation générale en pleine canicule estivale.",
            "Cette expédition intervint dans un contexte de terrible sécheresse et de pénurie de récoltes ('Usrah). Les croyants rivalisèrent de dévouement pour équiper l'armée : 'Uthman ibn 'Affan finança un tiers complet de l'armée avec 900 chameaux et 100 chevaux, Abu Bakr fit don de l'intégralité de sa fortune, et 'Umar de la moitié de la sienne. Après un périple harassant de 700 kilomètres à travers le désert aride, l'armée musulmane de 30 000 hommes atteignit Tabuk. Impressionnées par la détermination inébranlable et la discipline des forces musulmanes, les légions byzantines se replièrent sans livrer bataille. Le Prophète en profita pour conclure des traités de paix et de protection avec les communautés chrétiennes et juives de la région (comme à Aylah et Jarba) avant de rentrer victorieux sans effusion de sang.",
            "Pactes de protection mutuelle garantissant la liberté religieuse et la sécurité des populations locales.",
            "\u0644\u064e\u0651\u0642\u064e\u062f \u062a\u064e\u0651\u0627\u0628\u064e \u0671\u0644\u0644\u064e\u0651\u0647\u064f \u0639\u064e\u0644\u064e\u0649 \u0671\u0644\u0646\u064e\u0651\u0628\u0650\u0649\u0650\u0651 \u0648\u064e\u0671\u0644\u0652\u0645\u064f\u0647\u064e\u0670\u062c\u0650\u0631\u0650\u064a\u0646\u064e \u0648\u064e\u0671\u0644\u0652\u0623\u064e\u0646\u0635\u064e\u0627\u0631\u0650 \u0671\u0644\u064e\u0651\u0630\u0650\u064a\u0646\u064e \u0671\u062a\u064e\u0651\u0628\u064e\u0639\u064f\u0648\u0647\u064f \u0641\u0650\u0649 \u0633\u064e\u0627\u0639\u064e\u0629\u0650 \u0671\u0644\u0652\u0639\u064f\u0633\u0652\u0631\u064e\u0629\u0650 (\u0627\u0644\u062a\u0648\u0628\u0629 117)",
            CollectionsKt.listOf(new String[]{
                "Le sacrifice suprême de ses biens matériels pour la défense de la justice et de la foi.",
                "La réputation de fermeté et de moralité permet d'obtenir la paix sans verser une seule goutte de sang.",
                "L'accueil des repentirs sincères (l'histoire des trois compagnons restés en arrière, dont Ka'b ibn Malik)."
            })
        )
    });

    // =================================================================
    // 3. SHAMA'IL: THE PROPHET'S APPEARANCE AND CHARACTER
    // =================================================================
    public static final List<ShamailItem> shamail = CollectionsKt.listOf(new ShamailItem[]{
        new ShamailItem(
            "Visage & Allure Physique",
            "صفة وجهه وجمال خَلقه",
            "Son noble visage était lumineux comme la pleine lune dans la nuit noire. Il n'était ni démesurément grand ni petit, de stature moyenne idéale. Son teint était blanc rosé, éclatant sans être blafard. Ses yeux étaient grands, très noirs avec des reflets profonds, ses cils longs et recourbés. Ses cheveux ondulés noirs descendaient jusqu'au lobe de ses oreilles ou à ses épaules. Entre ses omoplates se trouvait le Sceau de la Prophétie (Khatam an-Nubuwwah), une excroissance douce comme un œuf de colombe entourée de quelques poils.",
            "D'après 'Ali ibn Abi Talib et Al-Bara' ibn 'Azib (Shamâ'il at-Tirmidhi)",
            "Méditer sur la beauté harmonieuse accordée par le Créateur au meilleur de Ses messagers pour susciter l'amour et la vénération."
        ),
        new ShamailItem(
            "Parole & Sourire",
            "صفة كلامه وتبسمه",
            "Il ne parlait que par nécessité, d'une voix mélodieuse et claire. Ses phrases étaient concises, riches de sens (Jawami' al-Kalim), distinctes au point qu'un auditeur attentif pouvait compter ses mots s'il le voulait. Il ne disait jamais de vulgarité ni de grossièreté, ne criait point dans les marchés et ne rendait jamais le mal par le mal. Il était l'homme le plus souriant et le plus affable envers ses compagnons, riant d'un doux sourire radieux qui découvrait des dents blanches et bien alignées.",
            "D'après 'A'ishah et Jabir ibn 'Abdillah (Shamâ'il at-Tirmidhi)",
            "Adopter la modération dans le verbe, l'écoute bienveillante et faire du sourire une aumône quotidienne."
        ),
        new ShamailItem(
            "Humilité & Simplicité de Vie",
            "\u062a\u0648\u0627\u0636\u0639\u0647 \u0648\u0632\u0647\u062f\u0647 \u0641\u064a \u0627\u0644\u062f\u0646\u064a\u0627",
            "Il dormait sur une simple natte de fibres de palmier qui laissait des empreintes sur son noble flanc. 'Umar pleura en voyant cela et dit : 'Ô Messager d'Allah ! César et Chosroès vivent dans le luxe de l'or et de la soie, et toi tu es sur cette natte !' Le Prophète répondit : 'N'es-tu pas satisfait qu'ils aient les délices éphémères de ce bas-monde et que nous ayons l'éternité dans l'au-delà ?' Il réparait lui-même ses sandales, cousait ses vêtements, trayait sa chèvre et aidait les siens dans les tâches ménagères.",
            "D'après 'Umar ibn al-Khattab et 'A'ishah (Sahih al-Bukhari)",
            "La grandeur réelle d'une âme ne réside point dans le luxe matériel, mais dans la modestie, le service des autres et le détachement intérieur."
        ),
        new ShamailItem(
            "Miséricorde & Compassion Universelle",
            "رحمته بالخلق والضعفاء",
            "Il était la bienveillance incarnée pour les orphelins, les veuves, les esclaves et même les animaux. Un jour qu'un bédouin urina dans la mosquée, les compagnons voulurent le violenter ; le Prophète les calma avec douceur et fit verser un seau d'eau sur le sol en disant : 'Vous avez été suscités pour faciliter, non pour rendre les choses pénibles'. Il pleurait lorsqu'un enfant était malade et interdisait de charger un animal au-delà de ses forces ou de séparer un oisillon de sa mère.",
            "D'après Abu Hurayrah et Anas ibn Malik (Sahih Muslim)",
            "Faire de la miséricorde envers toutes les créatures le cœur battant de sa pratique religieuse quotidienne."
        )
    });
}
