/*
 * Holds a fixed set of twenty biographical records, built once as the class is initialized and
 * read through a single static list field. Each record is a Companion made with twelve positional
 * arguments: an id string, a transliterated name, an Arabic name, a French title, an Arabic title,
 * a CompanionGroup constant, a dates-and-role line, a conversion note, a French biography, a list
 * of three merit sentences, a quotation and a sourced saying. The class is abstract and declares
 * no other members, so callers use the field directly rather than an instance.
 */
package briviren;

import app.islam.data.Companion;
import app.islam.data.CompanionGroup;
import java.util.List;
import briviren.Lists;

/**
 * Centralized registry containing extensive biographies of the Blessed
 * Companions of the Prophet Muhammad (peace be upon him).
 */
public abstract class CompanionCatalog {

	public static final List<Companion> companions = Lists.listOf(
			new Companion(
					"sahabi_abu_bakr",
					"Abu Bakr as-Siddiq",
					"\u0623\u0628\u0648 \u0628\u0643\u0631 \u0627\u0644\u0635\u062f\u064a\u0642",
					"As-Siddiq (Le V\u00e9ridique) & Al-'Atiq",
					"\u0627\u0644\u0635\u062f\u064a\u0642 \u0648\u0627\u0644\u0639\u062a\u064a\u0642 \u0645\u0646 \u0627\u0644\u0646\u0627\u0631",
					CompanionGroup.CALIPHS,
					"573 - 634 EC (13 H) \u2022 1er Calife de l'Islam",
					"Premier homme adulte libre \u00e0 embrasser l'Islam",
					"'Abdullah ibn Abi Quhafah, surnomm\u00e9 Abu Bakr, \u00e9tait le compagnon le plus intime et le plus cher au c\u0153ur du Proph\u00e8te \ufdfa. D\u00e8s l'annonce de la R\u00e9v\u00e9lation, il crut imm\u00e9diatement sans la moindre h\u00e9sitation. Il consacra toute son immense fortune de commer\u00e7ant \u00e0 affranchir les esclaves musulmans pers\u00e9cut\u00e9s (dont Bilal ibn Rabah). Compagnon d'exil du Proph\u00e8te dans la grotte de Thawr lors de la Hijrah, il fut d\u00e9sign\u00e9 par le Proph\u00e8te pour diriger les pri\u00e8res \u00e0 sa place durant sa maladie finale. \u00c9lu premier Calife \u00e0 la mort du Proph\u00e8te, il maintint la coh\u00e9sion de l'\u00c9tat naissant face aux mouvements d'apostasie (Hurub ar-Riddah), initia la premi\u00e8re compilation \u00e9crite du Saint Coran, et mourut dans l'humilit\u00e9 la plus totale.",
					Lists.listOf(
							"Le meilleur des \u00eatres humains apr\u00e8s les Proph\u00e8tes et les Messagers.",
							"Mentionn\u00e9 dans le Coran comme 'le second des deux' dans la grotte.",
							"A fait don de l'int\u00e9gralit\u00e9 de sa fortune personnelle pour l'exp\u00e9dition de Tabuk."
					),
					"Quiconque adorait Muhammad, que l'on sache que Muhammad est mort. Mais quiconque adore Allah, qu'il sache qu'Allah est Vivant et ne meurt jamais !",
					"Le Proph\u00e8te \ufdfa a dit : 'Si je devais prendre un ami intime (Khalil) parmi les habitants de la terre, j'aurais pris Abu Bakr pour ami intime.' (Sahih al-Bukhari)"
			),
			new Companion(
					"sahabi_umar",
					"'Umar ibn al-Khattab",
					"\u0639\u0645\u0631 \u0628\u0646 \u0627\u0644\u062e\u0637\u0627\u0628",
					"Al-Faruq (Le Discernateur entre le Vrai et le Faux)",
					"\u0627\u0644\u0641\u0627\u0631\u0648\u0642 \u0648\u0623\u0645\u064a\u0631 \u0627\u0644\u0645\u0624\u0645\u0646\u064a\u0646",
					CompanionGroup.CALIPHS,
					"584 - 644 EC (23 H) \u2022 2\u00e8me Calife de l'Islam",
					"40\u00e8me homme \u00e0 embrasser l'Islam \u00e0 La Mecque",
					"Avant sa conversion, 'Umar \u00e9tait redout\u00e9 pour sa poigne et sa rigueur. Touch\u00e9 au c\u0153ur par la r\u00e9citation des versets de la sourate Ta-Ha dans la maison de sa s\u0153ur Fatimah, sa conversion en l'an 6 de la proph\u00e9tie permit aux musulmans de prier ouvertement \u00e0 la Kaaba pour la premi\u00e8re fois. Successeur d\u00e9sign\u00e9 d'Abu Bakr, il fut le premier \u00e0 porter le titre d'Amir al-Mu'minin (Commandeur des Croyants). Sous son r\u00e8gne de dix ans caract\u00e9ris\u00e9 par une justice proverbiale, l'Empire byzantin et l'Empire perse sassanide s'effondr\u00e8rent, J\u00e9rusalem capitula pacifiquement sans violence, et il cr\u00e9a les institutions administratives modernes de l'\u00c9tat : le Tr\u00e9sor public (Bayt al-Mal), le registre des arm\u00e9es (Diwan), le calendrier h\u00e9girien officiel, et la pri\u00e8re de Tarawih en congr\u00e9gation. Il mourut assassin\u00e9 en plein Fajr par Abu Lu'lu'ah.",
					Lists.listOf(
							"Dot\u00e9 d'une inspiration spirituelle exceptionnelle (Muhaddath).",
							"Le Diable fuyait la voie qu'empruntait 'Umar pour prendre un autre chemin.",
							"Parcourait M\u00e9dine la nuit incognito pour nourrir lui-m\u00eame les veuves et les enfants affam\u00e9s."
					),
					"Depuis quand avez-vous asservi les \u00eatres humains alors que leurs m\u00e8res les ont enfant\u00e9s libres ?",
					"Le Proph\u00e8te \ufdfa a dit : 'S'il devait y avoir un proph\u00e8te apr\u00e8s moi, ce serait 'Umar ibn al-Khattab.' (Sunan at-Tirmidhi)"
			),
			new Companion(
					"sahabi_uthman",
					"'Uthman ibn 'Affan",
					"\u0639\u062b\u0645\u0627\u0646 \u0628\u0646 \u0639\u0641\u0627\u0646",
					"Dhun-Nurayn (L'Homme aux Deux Lumi\u00e8res)",
					"\u0630\u0648 \u0627\u0644\u0646\u0648\u0631\u064a\u0646 \u0648\u062c\u0627\u0645\u0639 \u0627\u0644\u0642\u0631\u0622\u0646",
					CompanionGroup.CALIPHS,
					"576 - 656 EC (35 H) \u2022 3\u00e8me Calife de l'Islam",
					"L'un des tout premiers croyants par l'entremise d'Abu Bakr",
					"Issu de la noble famille des Banu Umayyah, 'Uthman \u00e9tait c\u00e9l\u00e8bre pour sa pudeur extraordinaire, son \u00e9l\u00e9gance et sa g\u00e9n\u00e9rosit\u00e9 l\u00e9gendaire. Il re\u00e7ut le titre insigne de 'Dhun-Nurayn' pour avoir successivement \u00e9pous\u00e9 deux filles du Messager de Dieu : Ruqayyah puis Umm Kulthum. Il acheta de sa propre fortune le puits de Rumah \u00e0 M\u00e9dine pour le mettre gratuitement \u00e0 la disposition de tous les habitants, finan\u00e7a l'agrandissement de la Mosqu\u00e9e Proph\u00e9tique, et \u00e9quipa l'Arm\u00e9e de la G\u00eane \u00e0 Tabuk. Troisi\u00e8me Calife, son haut fait historique imp\u00e9rissable fut l'unification de la r\u00e9citation du texte coranique en un exemplaire de r\u00e9f\u00e9rence officiel (Al-Mushaf al-Imam) envoy\u00e9 dans toutes les m\u00e9tropoles islamiques, pr\u00e9servant ainsi la R\u00e9v\u00e9lation de toute divergence.",
					Lists.listOf(
							"M\u00eame les Anges au ciel \u00e9prouvaient de la pudeur en pr\u00e9sence d''Uthman.",
							"Le compilateur et unificateur du Mushaf officiel du Saint Coran.",
							"Mort martyr dans sa demeure en r\u00e9citant le Coran, son sang b\u00e9ni coulant sur le verset 'Allah te suffira contre eux'."
					),
					"Si nos c\u0153urs \u00e9taient v\u00e9ritablement purs, nous ne serions jamais rassasi\u00e9s de la Parole de notre Seigneur !",
					"Le Proph\u00e8te \ufdfa a dit lors de l'exp\u00e9dition de Tabuk : 'Rien de ce que fera 'Uthman apr\u00e8s aujourd'hui ne pourra lui nuire.' (Sunan at-Tirmidhi)"
			),
			new Companion(
					"sahabi_ali",
					"'Ali ibn Abi Talib",
					"\u0639\u0644\u064a \u0628\u0646 \u0623\u0628\u064a \u0637\u0627\u0644\u0628",
					"Abu Turab & Asadullah (Le Lion d'Allah)",
					"\u0623\u0645\u064a\u0631 \u0627\u0644\u0645\u0624\u0645\u0646\u064a\u0646 \u0648\u0628\u0627\u0628 \u0645\u062f\u064a\u0646\u0629 \u0627\u0644\u0639\u0644\u0645",
					CompanionGroup.CALIPHS,
					"600 - 661 EC (40 H) \u2022 4\u00e8me Calife & Chef d'Ahl al-Bayt",
					"Premier enfant et jeune \u00e0 embrasser l'Islam (\u00e0 10 ans)",
					"Cousin germain du Proph\u00e8te \ufdfa et \u00e9lev\u00e9 sous son toit protecteur d\u00e8s sa petite enfance, 'Ali dormit h\u00e9ro\u00efquement dans le lit du Proph\u00e8te lors de la nuit de l'H\u00e9gire au milieu des sabres des assassins. \u00c9poux de la noble dame Fatimah az-Zahra' et p\u00e8re des ma\u00eetres de la jeunesse du Paradis (Al-Hasan et Al-Husayn), il fut le porte-\u00e9tendard invincible de toutes les batailles, brisant les portes imprenables de Khaybar. Quatri\u00e8me Calife bien guid\u00e9, il \u00e9tait le juge supr\u00eame, l'orateur le plus \u00e9loquent de langue arabe et l'oc\u00e9an de sagesse spirituelle vers lequel tous les compagnons se tournaient pour trancher les questions les plus ardues. Il tomba martyr \u00e0 Kufa frapp\u00e9 par l'\u00e9p\u00e9e empoisonn\u00e9e du kharijite Ibn Muljam.",
					Lists.listOf(
							"Le Proph\u00e8te lui dit : 'Tu es envers moi comme Harun \u00e9tait envers Musa, sauf qu'il n'y a point de proph\u00e8te apr\u00e8s moi'.",
							"H\u00e9ros invincible \u00e0 Badr, Uhud, Khandaq et Khaybar.",
							"P\u00e8re de la lign\u00e9e b\u00e9nie de la descendance proph\u00e9tique (Ahl al-Bayt)."
					),
					"La valeur de chaque \u00eatre humain d\u00e9pend de ce qu'il accomplit avec excellence.",
					"Le Proph\u00e8te \ufdfa a dit : 'Je suis la cit\u00e9 du savoir, et 'Ali en est la porte.' (Mustadrak al-Hakim)"
			),
			new Companion(
					"sahabi_talhah",
					"Talhah ibn 'Ubaydillah",
					"\u0637\u0644\u062d\u0629 \u0628\u0646 \u0639\u0628\u064a\u062f \u0627\u0644\u0644\u0647",
					"Le Martyr Vivant (Ash-Shahid al-Hayy) & Talhat al-Khayr",
					"\u0627\u0644\u0634\u0647\u064a\u062f \u0627\u0644\u062d\u064a \u0648\u0637\u0644\u062d\u0629 \u0627\u0644\u062c\u0648\u062f",
					CompanionGroup.MUBASHSHARUN,
					"594 - 656 EC (36 H) \u2022 Promis au Paradis",
					"L'un des 8 premiers \u00e0 embrasser l'Islam",
					"Grand marchand qurayshite r\u00e9put\u00e9 pour sa largesse incomparable, Talhah \u00e9crivit l'une des pages les plus h\u00e9ro\u00efques de l'histoire musulmane lors de la bataille d'Uhud. Lorsque l'arm\u00e9e fut dispers\u00e9e et que le Proph\u00e8te fut encercl\u00e9 et bless\u00e9, Talhah fit de son propre corps un bouclier vivant pour prot\u00e9ger le Messager de Dieu. Il intercepta les fl\u00e8ches \u00e0 mains nues, au point que l'une de ses mains resta paralys\u00e9e \u00e0 vie, et re\u00e7ut plus de soixante-dix blessures de lances et d'\u00e9p\u00e9es. Le Proph\u00e8te dit de lui ce jour-l\u00e0 : 'Quiconque souhaite contempler un martyr marchant vivant sur la terre, qu'il regarde Talhah ibn 'Ubaydillah !'",
					Lists.listOf(
							"A sauv\u00e9 la vie du Proph\u00e8te \ufdfa au p\u00e9ril de la sienne \u00e0 la bataille d'Uhud.",
							"L'un des six membres du Conseil de la Shura d\u00e9sign\u00e9s par 'Umar pour le califat.",
							"D'une g\u00e9n\u00e9rosit\u00e9 prodigieuse, distribuant des centaines de milliers de dirhams aux d\u00e9munis."
					),
					"Nous n'avons jamais vu personne faire don de sommes aussi colossales sans rien garder pour soi comme Talhah.",
					"Le Proph\u00e8te \ufdfa a dit : 'Talhah et Az-Zubayr sont mes voisins au Paradis.' (Sunan at-Tirmidhi)"
			),
			new Companion(
					"sahabi_zubayr",
					"Az-Zubayr ibn al-'Awwam",
					"\u0627\u0644\u0632\u0628\u064a\u0631 \u0628\u0646 \u0627\u0644\u0639\u0648\u0627\u0645",
					"Le Disciple du Messager d'Allah (Hawariyy Rasulillah)",
					"\u062d\u0648\u0627\u0631\u064a \u0631\u0633\u0648\u0644 \u0627\u0644\u0644\u0647 \u0648\u0623\u0633\u062f \u0627\u0644\u0625\u0633\u0644\u0627\u0645",
					CompanionGroup.MUBASHSHARUN,
					"594 - 656 EC (36 H) \u2022 Promis au Paradis",
					"Converti \u00e0 l'\u00e2ge de 15 ans",
					"Cousin germain du Proph\u00e8te \ufdfa par sa m\u00e8re Safiyyah bint 'Abd al-Muttalib et \u00e9poux d'Asma' bint Abi Bakr (celle aux deux ceintures), Az-Zubayr fut le tout premier homme \u00e0 brandir son sabre pour la cause d'Allah \u00e0 La Mecque apr\u00e8s avoir entendu une fausse rumeur annon\u00e7ant la capture du Proph\u00e8te. Cavalier d'\u00e9lite intr\u00e9pide lors de toutes les batailles, il escalada seul la forteresse de Babylone lors de la conqu\u00eate d'\u00c9gypte par 'Amr ibn al-'As pour ouvrir les portes \u00e0 l'arm\u00e9e musulmane. Lors de la bataille des Coalis\u00e9s (Al-Ahzab), le Proph\u00e8te fit appel \u00e0 lui \u00e0 trois reprises pour aller espionner les lignes ennemies, et Az-Zubayr s'ex\u00e9cuta avec une bravoure totale.",
					Lists.listOf(
							"Honor\u00e9 du titre exclusif de 'Disciple du Proph\u00e8te' (Hawari).",
							"Le premier sabre tir\u00e9 dans la cause de l'Islam.",
							"Le Proph\u00e8te lui r\u00e9unit ses deux parents dans la louange : 'Que mon p\u00e8re et ma m\u00e8re te soient sacrifi\u00e9s !'"
					),
					"Par Allah, je ne suis jamais sorti pour combattre sans avoir mon \u00e2me au bout de mes doigts pour Dieu.",
					"Le Proph\u00e8te \ufdfa a dit : 'Chaque proph\u00e8te a eu un disciple (Hawari), et mon disciple est Az-Zubayr !' (Sahih al-Bukhari)"
			),
			new Companion(
					"sahabi_abdurrahman",
					"'Abd al-Rahman ibn 'Awf",
					"\u0639\u0628\u062f \u0627\u0644\u0631\u062d\u0645\u0646 \u0628\u0646 \u0639\u0648\u0641",
					"Le Marchand B\u00e9ni & Le Riche G\u00e9n\u00e9reux",
					"\u0627\u0644\u062a\u0627\u062c\u0631 \u0627\u0644\u0623\u0645\u064a\u0646 \u0648\u0633\u064a\u062f \u0627\u0644\u0645\u0646\u0641\u0642\u064a\u0646",
					CompanionGroup.MUBASHSHARUN,
					"580 - 652 EC (32 H) \u2022 Promis au Paradis",
					"L'un des tout premiers croyants",
					"\u00c9migr\u00e9 \u00e0 M\u00e9dine compl\u00e8tement d\u00e9pouill\u00e9 de tous ses biens, son fr\u00e8re de fraternit\u00e9 parmi les Ansars, Sa'd ibn ar-Rabi', lui proposa de partager sa maison et la moiti\u00e9 de sa fortune. Avec une noblesse d'\u00e2me et une fiert\u00e9 admirables, 'Abd al-Rahman r\u00e9pondit : 'Qu'Allah b\u00e9nisse ta famille et tes biens ! Montre-moi plut\u00f4t le chemin du march\u00e9 !' Il y commen\u00e7a par vendre du beurre et du fromage et devint rapidement l'un des plus prosp\u00e8res n\u00e9gociants de l'Islam gr\u00e2ce \u00e0 sa loyaut\u00e9 exemplaire. Il disait : 'Il me semble que si je soulevais une pierre, j'y trouverais de l'or ou de l'argent'. Il r\u00e9injectait toute sa fortune en aum\u00f4nes : il affranchit des centaines d'esclaves, finan\u00e7a les survivants de Badr et l\u00e9gua des caravanes enti\u00e8res de bl\u00e9 et de vivres aux indigents de M\u00e9dine.",
					Lists.listOf(
							"Le mod\u00e8le historique supr\u00eame de l'\u00e9thique musulmane des affaires et de l'ind\u00e9pendance financi\u00e8re.",
							"Le Proph\u00e8te \ufdfa pria une fois derri\u00e8re lui lors d'un voyage (honneur immense).",
							"L'arbitre int\u00e8gre de la Shura qui mena les consultations pour l'\u00e9lection d''Uthman."
					),
					"Montre-moi simplement le chemin du march\u00e9 !",
					"Le Proph\u00e8te \ufdfa l'a express\u00e9ment nomm\u00e9 parmi les dix promis au Paradis de son vivant. (Sunan at-Tirmidhi)"
			),
			new Companion(
					"sahabi_saad",
					"Sa'd ibn Abi Waqqas",
					"\u0633\u0639\u062f \u0628\u0646 \u0623\u0628\u064a \u0648\u0642\u0627\u0635",
					"L'Archer de l'Islam & Le Vainqueur d'Al-Qadisiyyah",
					"\u0641\u0627\u0631\u0633 \u0627\u0644\u0625\u0633\u0644\u0627\u0645 \u0648\u0631\u0627\u0645\u064a \u0627\u0644\u0633\u0647\u0627\u0645 \u0627\u0644\u0645\u062c\u0627\u0628 \u0627\u0644\u062f\u0639\u0648\u0629",
					CompanionGroup.MUBASHSHARUN,
					"595 - 674 EC (55 H) \u2022 Promis au Paradis",
					"Converti \u00e0 l'\u00e2ge de 17 ans",
					"Oncle maternel du Proph\u00e8te par alliance clanique, Sa'd fut le premier croyant \u00e0 d\u00e9cocher une fl\u00e8che pour la d\u00e9fense des opprim\u00e9s. \u00c0 Uhud, le Proph\u00e8te lui tendait lui-m\u00eame les fl\u00e8ches en lui disant ces paroles m\u00e9morables : 'Tire, \u00f4 Sa'd ! Que mon p\u00e8re et ma m\u00e8re te soient sacrifi\u00e9s !' Connu pour ses invocations toujours exauc\u00e9es par Dieu gr\u00e2ce \u00e0 la b\u00e9n\u00e9diction proph\u00e9tique, il fut nomm\u00e9 par 'Umar g\u00e9n\u00e9ral en chef des arm\u00e9es musulmanes lors de la l\u00e9gendaire bataille d'Al-Qadisiyyah (15 H), o\u00f9 il mit fin \u00e0 l'oppression de l'Empire perse sassanide et ouvrit la M\u00e9sopotamie. Il fonda ensuite la grande cit\u00e9 de Kufa et v\u00e9cut jusqu'\u00e0 un \u00e2ge tr\u00e8s avanc\u00e9 dans la pi\u00e9t\u00e9.",
					Lists.listOf(
							"Le seul compagnon \u00e0 qui le Proph\u00e8te dit : 'Que mon p\u00e8re et ma m\u00e8re te soient donn\u00e9s en ran\u00e7on'.",
							"L'homme dont chaque pri\u00e8re et invocation \u00e9tait imm\u00e9diatement exauc\u00e9e (Mustajab ad-Da'wah).",
							"G\u00e9n\u00e9ral vainqueur de la bataille historique d'Al-Qadisiyyah."
					),
					"Je n'ai jamais d\u00e9coch\u00e9 une seule fl\u00e8che sans demander \u00e0 Allah de faire atteindre la cible.",
					"Le Proph\u00e8te \ufdfa pria pour lui : '\u00d4 Allah ! Fais que son tir soit pr\u00e9cis et exauce son invocation.' (Mustadrak al-Hakim)"
			),
			new Companion(
					"sahabi_said_ibn_zayd",
					"Sa'id ibn Zayd",
					"\u0633\u0639\u064a\u062f \u0628\u0646 \u0632\u064a\u062f",
					"Le D\u00e9fenseur du Tawhid & L'Invoqueur \u00c9cout\u00e9",
					"\u0623\u062d\u062f \u0627\u0644\u0633\u0627\u0628\u0642\u064a\u0646 \u0627\u0644\u0623\u0648\u0644\u064a\u0646 \u0648\u0627\u0644\u0645\u0628\u0634\u0631\u064a\u0646 \u0628\u0627\u0644\u062c\u0646\u0629",
					CompanionGroup.MUBASHSHARUN,
					"593 - 671 EC (51 H) \u2022 Promis au Paradis",
					"Converti avant m\u00eame la maison d'Al-Arqam",
					"Fils de Zayd ibn 'Amr ibn Nufayl (l'un des rares monoth\u00e9istes pr\u00e9islamiques purs qui refusaient les idoles et la viande des sacrifices pa\u00efens), Sa'id embrassa l'Islam d\u00e8s sa prime jeunesse avec son \u00e9pouse Fatimah bint al-Khattab. C'est dans leur demeure secr\u00e8te que son beau-fr\u00e8re 'Umar ibn al-Khattab d\u00e9couvrit les versets de la sourate Ta-Ha et fut guid\u00e9 \u00e0 l'Islam. Sa'id participa activement \u00e0 toutes les grandes campagnes et fut l'un des commandants les plus brillants lors de la bataille d\u00e9cisive d'Al-Yarmouk contre les arm\u00e9es byzantines, refusant ensuite les postes politiques prestigieux pour se consacrer au culte et \u00e0 l'aust\u00e9rit\u00e9.",
					Lists.listOf(
							"L'un des pionniers de la premi\u00e8re heure ayant converti 'Umar ibn al-Khattab.",
							"Commandant h\u00e9ro\u00efque de cavalerie lors de la lib\u00e9ration de Damas et du Yarmouk.",
							"Figure de pi\u00e9t\u00e9 et de d\u00e9tachement absolu des privil\u00e8ges du pouvoir terrestre."
					),
					"Par Allah, le fait de tenir fermement la religion d'Allah vaut mieux que tous les tr\u00e9sors que la terre renferme.",
					"Le Proph\u00e8te \ufdfa l'a explicitement \u00e9num\u00e9r\u00e9 dans le c\u00e9l\u00e8bre hadith des Dix Promis au Paradis. (Sunan Abi Dawud)"
			),
			new Companion(
					"sahabi_abu_ubaydah",
					"Abu 'Ubaydah ibn al-Jarrah",
					"\u0623\u0628\u0648 \u0639\u0628\u064a\u062f\u0629 \u0628\u0646 \u0627\u0644\u062c\u0631\u0627\u062d",
					"L'Homme Digne de Confiance de cette Communaut\u00e9 (Amin al-Ummah)",
					"\u0623\u0645\u064a\u0646 \u0647\u0630\u0647 \u0627\u0644\u0623\u0645\u0629 \u0648\u0642\u0627\u0626\u062f \u0627\u0644\u0641\u0627\u062a\u062d\u064a\u0646",
					CompanionGroup.MUBASHSHARUN,
					"583 - 639 EC (18 H) \u2022 Promis au Paradis",
					"Parmi les tout premiers croyants",
					"'Amir ibn 'Abdillah ibn al-Jarrah \u00e9tait admir\u00e9 de tous pour son humilit\u00e9 l\u00e9gendaire, sa douceur de caract\u00e8re et sa fid\u00e9lit\u00e9 in\u00e9branlable. \u00c0 Uhud, voyant deux anneaux m\u00e9talliques de la coiffe du casque proph\u00e9tique incrust\u00e9s profond\u00e9ment dans la joue du Proph\u00e8te bless\u00e9, Abu 'Ubaydah les retira d\u00e9licatement avec ses propres dents pour ne pas le faire souffrir, y perdant ses deux incisives avec fiert\u00e9. 'Umar le nomma g\u00e9n\u00e9ralissime des arm\u00e9es de Syrie en remplacement de Khalid ibn al-Walid. Lorsque la peste d'Amwas frappa le Levant, 'Umar voulut l'en faire sortir pour sauver sa vie, mais Abu 'Ubaydah refusa cat\u00e9goriquement d'abandonner ses soldats et mourut en martyr de l'\u00e9pid\u00e9mie.",
					Lists.listOf(
							"D\u00e9clar\u00e9 par le Proph\u00e8te comme l'homme le plus loyal et digne de confiance de toute la Ummah.",
							"Lib\u00e9rateur pacifique de Damas, de Homs et de J\u00e9rusalem.",
							"'Umar pleura am\u00e8rement sa disparition en disant : 'Si Abu 'Ubaydah \u00e9tait vivant aujourd'hui, je l'aurais nomm\u00e9 calife apr\u00e8s moi'."
					),
					"\u00d4 gens ! Je ne suis qu'un homme musulman parmi les Qurayshites ; aucun de vous n'est meilleur que moi, si ce n'est par la pi\u00e9t\u00e9 !",
					"Le Proph\u00e8te \ufdfa a dit : 'Chaque communaut\u00e9 a son homme de confiance (Amin), et l'homme de confiance de notre communaut\u00e9 est Abu 'Ubaydah !' (Sahih al-Bukhari)"
			),
			new Companion(
					"sahabi_khadijah",
					"Khadijah bint Khuwaylid",
					"\u062e\u062f\u064a\u062c\u0629 \u0628\u0646\u062a \u062e\u0648\u064a\u0644\u062f",
					"At-Tahirah (La Pure) & M\u00e8re des Croyants",
					"\u0623\u0645 \u0627\u0644\u0645\u0624\u0645\u0646\u064a\u0646 \u0648\u0633\u064a\u062f\u0629 \u0646\u0633\u0627\u0621 \u0627\u0644\u0639\u0627\u0644\u0645\u064a\u0646",
					CompanionGroup.UMMAHAT,
					"555 - 619 EC \u2022 Premi\u00e8re \u00c9pouse du Proph\u00e8te \ufdfa",
					"La premi\u00e8re personne sur terre \u00e0 avoir embrass\u00e9 l'Islam",
					"Femme d'affaires noble, intelligente et respect\u00e9e dans toute la p\u00e9ninsule arabique, Khadijah reconnut l'\u00e9l\u00e9vation d'\u00e2me de Muhammad \ufdfa avant m\u00eame la proph\u00e9tie. Durant 25 ans d'un mariage monogame harmonieux et b\u00e9ni, elle fut son roc in\u00e9branlable, sa confidente, sa source de paix et de r\u00e9confort. Elle crut en lui au moment o\u00f9 le monde le rejetait, mit toute son immense richesse mat\u00e9rielle au service de l'Islam naissant et partagea avec amour la d\u00e9tresse du boycott de Shi'b Abi Talib. Elle donna au Proph\u00e8te ses enfants : Al-Qasim, 'Abdullah, Zaynab, Ruqayyah, Umm Kulthum et Fatimah. L'Archange Jibril descendit un jour lui transmettre le salam d'Allah et lui annoncer une demeure de perles au Paradis o\u00f9 il n'y aura ni bruit ni fatigue.",
					Lists.listOf(
							"La meilleure des femmes de son \u00e9poque avec Maryam (Marie m\u00e8re de J\u00e9sus).",
							"Allah le Tr\u00e8s-Haut lui envoya Son salut particulier par l'interm\u00e9diaire de Gabriel.",
							"Le Proph\u00e8te garda toute sa vie une m\u00e9moire \u00e9mue et sacr\u00e9e de son amour et de sa fid\u00e9lit\u00e9."
					),
					"Non, par Allah ! Jamais Allah ne t'abandonnera, car tu soutiens les faibles et secours les opprim\u00e9s !",
					"Le Proph\u00e8te \ufdfa a dit : 'Allah ne m'a rien donn\u00e9 de meilleur qu'elle : elle a cru en moi quand les gens doutaient, et m'a r\u00e9confort\u00e9 de ses biens quand les gens me privaient.' (Musnad Ahmad)"
			),
			new Companion(
					"sahabi_aisha",
					"'A'ishah bint Abi Bakr",
					"\u0639\u0627\u0626\u0634\u0629 \u0628\u0646\u062a \u0623\u0628\u064a \u0628\u0643\u0631",
					"As-Siddiqah bint as-Siddiq & Al-Humayra'",
					"\u0627\u0644\u0635\u062f\u064a\u0642\u0629 \u0628\u0646\u062a \u0627\u0644\u0635\u062f\u064a\u0642 \u0648\u0641\u0642\u064a\u0647\u0629 \u0627\u0644\u0623\u0645\u0629",
					CompanionGroup.UMMAHAT,
					"614 - 678 EC (58 H) \u2022 M\u00e8re des Croyants",
					"N\u00e9e et \u00e9lev\u00e9e dans le giron b\u00e9ni de l'Islam",
					"Fille bien-aim\u00e9e d'Abu Bakr as-Siddiq, 'A'ishah poss\u00e9dait une intelligence brillante, une m\u00e9moire prodigieuse et une \u00e9loquence hors pair. \u00c9pouse ch\u00e9rie du Proph\u00e8te \u00e0 M\u00e9dine, c'est dans sa chambre b\u00e9nie que le Messager de Dieu choisit de passer ses derniers instants terrestres et qu'il fut inhum\u00e9. Innocent\u00e9e divinement par le Coran (Sourate An-Nur) lors de la terrible calomnie d'Al-Ifk, elle devint la plus grande juriste (Faqihah) de la premi\u00e8re g\u00e9n\u00e9ration musulmane. Les plus illustres compagnons se d\u00e9pla\u00e7aient \u00e0 M\u00e9dine pour l'interroger sur les finesses de la loi, les r\u00e8gles du licite et de l'illicite, la m\u00e9decine et la po\u00e9sie arabe. Elle transmit \u00e0 la Ummah plus de 2 200 hadiths authentiques.",
					Lists.listOf(
							"La plus savante des femmes de l'humanit\u00e9 en sciences religieuses et juridiques.",
							"Son innocence fut proclam\u00e9e par dix versets coraniques r\u00e9cit\u00e9s jusqu'au Jour du Jugement.",
							"Le Proph\u00e8te \ufdfa rendit son dernier souffle la t\u00eate reposant tendrement sur sa poitrine."
					),
					"Le caract\u00e8re du Messager de Dieu \ufdfa \u00e9tait le Coran en action vivante.",
					"Abu Musa al-Ash'ari disait : 'Chaque fois qu'un hadith nous posait une \u00e9nigme difficile, nous interrogions 'A'ishah et trouvions toujours aupr\u00e8s d'elle une science limpide.' (Sunan at-Tirmidhi)"
			),
			new Companion(
					"sahabi_fatimah",
					"Fatimah az-Zahra'",
					"\u0641\u0627\u0637\u0645\u0629 \u0627\u0644\u0632\u0647\u0631\u0627\u0621",
					"Umm Abiha (La M\u00e8re de son P\u00e8re) & Sayyidat Nisa' al-Jannah",
					"\u0627\u0644\u0632\u0647\u0631\u0627\u0621 \u0627\u0644\u0628\u062a\u0648\u0644 \u0648\u0633\u064a\u062f\u0629 \u0646\u0633\u0627\u0621 \u0623\u0647\u0644 \u0627\u0644\u062c\u0646\u0629",
					CompanionGroup.AHL_AL_BAYT,
					"605 - 632 EC (11 H) \u2022 Fille du Proph\u00e8te \ufdfa",
					"N\u00e9e dans la lumi\u00e8re de la R\u00e9v\u00e9lation",
					"Plus jeune fille ch\u00e9rie du Messager d'Allah \ufdfa et de Khadijah, Fatimah \u00e9tait celle qui lui ressemblait le plus par la d\u00e9marche, le maintien et la noblesse d'\u00e2me. Lorsque les idol\u00e2tres jetaient des immondices sur le dos du Proph\u00e8te en pri\u00e8re \u00e0 la Kaaba, c'\u00e9tait la petite Fatimah qui venait avec courage nettoyer son p\u00e8re et r\u00e9primander les tyrans, m\u00e9ritant le doux surnom d'Umm Abiha. Mari\u00e9e \u00e0 'Ali dans la plus sainte des pauvret\u00e9s consenties, elle moulait le grain de ses mains au point d'en avoir des callosit\u00e9s. Elle est la m\u00e8re d'Al-Hasan et d'Al-Husayn par qui la descendance proph\u00e9tique fut perp\u00e9tu\u00e9e. Elle fut la premi\u00e8re personne de sa famille \u00e0 rejoindre le Proph\u00e8te dans l'au-del\u00e0, six mois apr\u00e8s sa mort.",
					Lists.listOf(
							"D\u00e9clar\u00e9e par le Proph\u00e8te Souveraine des femmes des mondes et du Paradis.",
							"Un morceau de chair du Proph\u00e8te : 'Ce qui la blesse me blesse, et ce qui la r\u00e9jouit me r\u00e9jouit'.",
							"M\u00e8re des deux chefs de la jeunesse du Paradis."
					),
					"La meilleure chose pour la femme pieuse est de pr\u00e9server la puret\u00e9 de son regard et la saintet\u00e9 de son c\u0153ur.",
					"Le Proph\u00e8te \ufdfa a dit : 'Fatimah est la ma\u00eetresse des femmes des croyants et des habitantes du Paradis.' (Sahih al-Bukhari)"
			),
			new Companion(
					"sahabi_bilal",
					"Bilal ibn Rabah",
					"\u0628\u0644\u0627\u0644 \u0628\u0646 \u0631\u0628\u0627\u062d",
					"Le Premier Muezzin de l'Islam & Sayyiduna (Notre Ma\u00eetre)",
					"\u0645\u0624\u0630\u0646 \u0631\u0633\u0648\u0644 \u0627\u0644\u0644\u0647 \u0648\u0634\u0647\u064a\u062f \u0627\u0644\u0635\u0628\u0631",
					CompanionGroup.ANSAR_LEADERS,
					"580 - 640 EC (20 H) \u2022 Muezzin du Proph\u00e8te",
					"Parmi les 7 premiers \u00e0 afficher leur foi publiquement",
					"D'origine abyssine (\u00e9thiopienne) et esclave \u00e0 La Mecque du tyran Umayyah ibn Khalaf, Bilal fut soumis aux tortures les plus inhumaines pour renier l'Islam : \u00e9tendu nu sur les braises et les sables br\u00fblants du d\u00e9sert avec un rocher \u00e9crasant sur la poitrine. Sous le supplice, il r\u00e9p\u00e9tait inlassablement son cri sublime : 'Ahad ! Ahad !' (Dieu est Unique !). Rachet\u00e9 et affranchi par Abu Bakr, le Proph\u00e8te le choisit pour sa voix puissante et m\u00e9lodieuse comme le tout premier Muezzin de l'histoire, montant sur le toit de la Kaaba lors de la lib\u00e9ration de La Mecque pour proclamer l'Adhan. Apr\u00e8s la mort du Proph\u00e8te, submerg\u00e9 de larmes, il ne put plus prononcer l'Adhan \u00e0 M\u00e9dine et partit faire le Jihad au Levant.",
					Lists.listOf(
							"Le premier muezzin de l'Islam et le symbole \u00e9ternel de l'\u00e9galit\u00e9 raciale universelle.",
							"Le Proph\u00e8te entendit le bruit de ses pas devant lui au Paradis lors du voyage c\u00e9leste.",
							"'Umar disait de lui : 'Abu Bakr est notre ma\u00eetre, et il a affranchi notre ma\u00eetre (Bilal)'."
					),
					"Ahad, Ahad ! (L'Unique, l'Unique !)",
					"Le Proph\u00e8te \ufdfa a dit : '\u00d4 Bilal ! J'ai entendu le bruit de tes sandales r\u00e9sonner devant moi au Paradis !' (Sahih al-Bukhari)"
			),
			new Companion(
					"sahabi_khalid",
					"Khalid ibn al-Walid",
					"\u062e\u0627\u0644\u062f \u0628\u0646 \u0627\u0644\u0648\u0644\u064a\u062f",
					"Sayfullah al-Maslul (L'\u00c9p\u00e9e D\u00e9voil\u00e9e d'Allah)",
					"\u0633\u064a\u0641 \u0627\u0644\u0644\u0647 \u0627\u0644\u0645\u0633\u0644\u0648\u0644 \u0648\u0639\u0628\u0642\u0631\u064a \u0627\u0644\u062d\u0631\u0628",
					CompanionGroup.ANSAR_LEADERS,
					"592 - 642 EC (21 H) \u2022 G\u00e9nie Strat\u00e9gique Invaincu",
					"Converti apr\u00e8s le pacte de Hudaybiyyah (an 7 H)",
					"Consid\u00e9r\u00e9 par les historiens militaires mondiaux comme l'un des plus grands g\u00e9nies tactiques de tous les temps, Khalid livra plus de cent batailles sans essuyer une seule d\u00e9faite. D\u00e8s sa conversion sinc\u00e8re, le Proph\u00e8te le qualifia de 'Glaive d\u00e9gain\u00e9 d'Allah'. Lors de la bataille de Mu'tah contre 100 000 Byzanto-ghassanides, il sauva miraculeusement l'arm\u00e9e musulmane en brisant neuf \u00e9p\u00e9es dans sa main et en op\u00e9rant un repli strat\u00e9gique magistral. Sous les califats d'Abu Bakr et d''Umar, il lib\u00e9ra l'Irak et remporta la victoire d\u00e9cisive d'Al-Yarmouk qui chassa l'Empire romain d'Orient du Levant. Quand 'Umar le d\u00e9mit du commandement en chef pour rappeler aux fid\u00e8les que la victoire vient de Dieu et non d'un homme, Khalid accepta avec une discipline admirable et continua de combattre en simple soldat loyal. Il mourut sur son lit \u00e0 Homs, le corps cribl\u00e9 de cicatrices, en pleurant de ne pas \u00eatre mort martyr sur le champ d'honneur.",
					Lists.listOf(
							"G\u00e9nie militaire invaincu de toute l'histoire militaire universelle.",
							"Int\u00e9grit\u00e9 spirituelle exemplaire : a combattu avec la m\u00eame passion sous le commandement d'autrui.",
							"Honor\u00e9 du titre \u00e9ternel de 'Sabre d\u00e9gain\u00e9 d'Allah' par le Proph\u00e8te lui-m\u00eame."
					),
					"J'ai particip\u00e9 \u00e0 plus de cent batailles, et il n'y a pas sur mon corps l'espace d'une paume sans cicatrice d'\u00e9p\u00e9e ou de lance... et me voici mourant sur mon lit comme meurt un chameau ! Que les yeux des l\u00e2ches ne trouvent jamais le sommeil !",
					"Le Proph\u00e8te \ufdfa a dit : 'Quel excellent serviteur d'Allah que Khalid ibn al-Walid, un glaive parmi les glaives d'Allah d\u00e9gain\u00e9 contre l'injustice !' (Sunan at-Tirmidhi)"
			),
			new Companion(
					"sahabi_salman",
					"Salman al-Farsi",
					"\u0633\u0644\u0645\u0627\u0646 \u0627\u0644\u0641\u0627\u0631\u0633\u064a",
					"Le Chercheur de V\u00e9rit\u00e9 (Al-Bahith 'an al-Haqq) & Minna Ahl al-Bayt",
					"\u0633\u0644\u0645\u0627\u0646 \u0627\u0644\u062e\u064a\u0631 \u0648\u0645\u0646 \u0623\u0647\u0644 \u0627\u0644\u0628\u064a\u062a",
					CompanionGroup.ANSAR_LEADERS,
					"D. 656 EC (35 H) \u2022 Gouverneur de Mada'in",
					"Apr\u00e8s une longue qu\u00eate spirituelle \u00e0 travers la Perse et la Syrie",
					"Issu d'une famille zoroastrienne fortun\u00e9e d'Ispahan en Perse, Salman renon\u00e7a \u00e0 tous ses privil\u00e8ges pour chercher la v\u00e9ritable religion de Dieu. Il servit plusieurs moines chr\u00e9tiens pieux en Syrie qui lui pr\u00e9dirent l'apparition d'un Proph\u00e8te en Arabie pr\u00e9sentant trois signes infaillibles : il mange les cadeaux, refuse les aum\u00f4nes pour lui-m\u00eame, et porte le sceau de la proph\u00e9tie entre les \u00e9paules. Trahi par des marchands arabes et vendu comme esclave \u00e0 M\u00e9dine, il reconnut aussit\u00f4t le Proph\u00e8te \ufdfa \u00e0 ces trois signes et fut affranchi gr\u00e2ce au soutien de la communaut\u00e9. C'est lui qui con\u00e7ut l'id\u00e9e strat\u00e9gique du foss\u00e9 (Khandaq). Devenu gouverneur de la capitale perse conquise (Al-Mada'in), il vivait du tressage de paniers d'osier et distribuait la totalit\u00e9 de son traitement de gouverneur aux pauvres.",
					Lists.listOf(
							"Le Proph\u00e8te l'int\u00e9gra symboliquement \u00e0 sa propre famille : 'Salman est des n\u00f4tres, membres de la demeure proph\u00e9tique (Minna Ahl al-Bayt)'.",
							"L'artisan de la strat\u00e9gie salvatrice du foss\u00e9 \u00e0 la bataille d'Al-Khandaq.",
							"Mod\u00e8le du gouverneur incorruptible refusant tout faste mondain."
					),
					"La science sans mise en pratique est comme un corps sans \u00e2me.",
					"Le Proph\u00e8te \ufdfa a pos\u00e9 sa main sur Salman et a dit : 'M\u00eame si la foi se trouvait aux confins des Pl\u00e9iades (Ath-Thurayya), des hommes issus du peuple de celui-ci l'atteindraient !' (Sahih al-Bukhari)"
			),
			new Companion(
					"sahabi_abu_hurayrah",
					"Abu Hurayrah (Abd ar-Rahman ibn Sakhr ad-Dawsi)",
					"\u0623\u0628\u0648 \u0647\u0631\u064a\u0631\u0629 (\u0639\u0628\u062f \u0627\u0644\u0631\u062d\u0645\u0646 \u0628\u0646 \u0635\u062e\u0631 \u0627\u0644\u062f\u0648\u0633\u064a)",
					"Hafidh al-Ummah (Le Gardien de la Tradition Proph\u00e9tique)",
					"\u062d\u0627\u0641\u0638 \u0627\u0644\u0623\u0645\u0629 \u0648\u0631\u0627\u0648\u064a\u0629 \u0627\u0644\u0625\u0633\u0644\u0627\u0645 \u0627\u0644\u0623\u0648\u0644",
					CompanionGroup.ANSAR_LEADERS,
					"599 - 678 EC (59 H) \u2022 Plus grand transmetteur de Hadiths",
					"Converti l'ann\u00e9e de Khaybar (an 7 H)",
					"Originaire de la tribu de Daws au Y\u00e9men, Abu Hurayrah s'attacha corps et \u00e2me au Messager d'Allah \ufdfa d\u00e8s son arriv\u00e9e \u00e0 M\u00e9dine, logeant parmi les gens de la Suffah (Ahl as-Suffah). Dot\u00e9 d'une m\u00e9moire prodigieuse b\u00e9nie par une invocation sp\u00e9cifique du Proph\u00e8te qui \u00e9tendit son manteau sur lui, il transmit plus de 5 000 hadiths authentiques pr\u00e9servant la Sunnah pour toutes les g\u00e9n\u00e9rations musulmanes. Il partageait chaque nuit en trois tiers : un pour dormir, un pour prier, et un pour r\u00e9viser les paroles sacr\u00e9es du Proph\u00e8te \ufdfa.",
					Lists.listOf(
							"Le plus prolifique et rigoureux transmetteur de Hadiths de l'Islam.",
							"B\u00e9ni d'une m\u00e9moire infaillible par la supplication proph\u00e9tique.",
							"Pionnier de l'asc\u00e8se parmi les pauvres savants de la Suffah."
					),
					"J'ai divis\u00e9 ma nuit en trois parts : un tiers pour la pri\u00e8re nocturne, un tiers pour le sommeil, et un tiers pour m\u00e9diter et r\u00e9viser les Hadiths du Messager d'Allah \ufdfa.",
					"Le Proph\u00e8te \ufdfa a invoqu\u00e9 pour lui : '\u00d4 Allah ! Fais aimer Ton humble serviteur que voici et sa m\u00e8re \u00e0 tous les croyants, et fais aimer les croyants \u00e0 leurs c\u0153urs !' (Sahih Muslim)"
			),
			new Companion(
					"sahabi_ibn_masud",
					"Abdullah ibn Mas'ud",
					"\u0639\u0628\u062f \u0627\u0644\u0644\u0647 \u0628\u0646 \u0645\u0633\u0639\u0648\u062f",
					"Sahib as-Siwak wan-Na'layn & Faqih al-Ummah",
					"\u0635\u0627\u062d\u0628 \u0646\u0639\u0644 \u0631\u0633\u0648\u0644 \u0627\u0644\u0644\u0647 \u0648\u0633\u0648\u0627\u0643\u0647 \u0648\u0633\u0631\u0647 \u0648\u0623\u0642\u0631\u0623 \u0627\u0644\u0623\u0645\u0629 \u0644\u0643\u062a\u0627\u0628 \u0627\u0644\u0644\u0647",
					CompanionGroup.ANSAR_LEADERS,
					"594 - 653 EC (32 H) \u2022 Ma\u00eetre \u00e9minent des R\u00e9citateurs",
					"Le 6\u00e8me homme \u00e0 embrasser l'Islam \u00e0 La Mecque",
					"Berger modeste \u00e0 La Mecque, Ibn Mas'ud fut le premier croyant \u00e0 oser r\u00e9citer le Coran \u00e0 haute voix devant les tyrans de Quraysh pr\u00e8s de la Kaaba, subissant leurs coups sans faillir. Il fut le serviteur intime du Proph\u00e8te, portant ses sandales, son siwak et veillant sur son secret. Grand juriste fondateur de l'\u00e9cole de jurisprudence d'Irak (Kufa), le Proph\u00e8te aimait \u00e9couter sa r\u00e9citation \u00e9mouvante du Coran jusqu'\u00e0 en avoir les yeux baign\u00e9s de larmes.",
					Lists.listOf(
							"Le premier \u00e0 avoir proclam\u00e9 le Coran publiquement \u00e0 La Mecque.",
							"Consid\u00e9r\u00e9 par le Proph\u00e8te comme la r\u00e9f\u00e9rence supr\u00eame pour apprendre le Coran frais tel qu'il a \u00e9t\u00e9 r\u00e9v\u00e9l\u00e9.",
							"P\u00e8re spirituel de la science juridique et des Usul al-Fiqh."
					),
					"Par Celui en dehors de qui il n'y a point d'autre divinit\u00e9, il n'y a pas une sourate du Livre d'Allah descendue sans que je ne sache o\u00f9 et \u00e0 quel sujet elle a \u00e9t\u00e9 r\u00e9v\u00e9l\u00e9e !",
					"Le Messager d'Allah \ufdfa a dit : 'Quiconque d\u00e9sire r\u00e9citer le Coran frais et pur tel qu'il a \u00e9t\u00e9 r\u00e9v\u00e9l\u00e9, qu'il le r\u00e9cite selon la lecture d'Ibn Umm 'Abd (Ibn Mas'ud) !' (Sunan Ibn Majah & Ahmad)"
			),
			new Companion(
					"sahabi_hamza",
					"Hamza ibn 'Abd al-Muttalib",
					"\u062d\u0645\u0632\u0629 \u0628\u0646 \u0639\u0628\u062f \u0627\u0644\u0645\u0637\u0644\u0628",
					"Asadullah (Le Lion d'Allah) & Sayyid ash-Shuhada'",
					"\u0623\u0633\u062f \u0627\u0644\u0644\u0647 \u0648\u0623\u0633\u062f \u0631\u0633\u0648\u0644\u0647 \u0648\u0633\u064a\u062f \u0627\u0644\u0634\u0647\u062f\u0627\u0621 \u0641\u064a \u0627\u0644\u062c\u0646\u0629",
					CompanionGroup.AHL_AL_BAYT,
					"568 - 625 EC (3 H) \u2022 H\u00e9ros de Badr et Martyr d'Uhud",
					"L'an 6 de la proph\u00e9tie apr\u00e8s l'agression d'Abu Jahl",
					"Oncle paternel et fr\u00e8re de lait du Proph\u00e8te \ufdfa, grand chasseur de lions respect\u00e9 de toute l'Arabie. Lorsqu'il apprit qu'Abu Jahl avait insult\u00e9 le Proph\u00e8te pr\u00e8s de la Kaaba, il frappa le tyran avec son arc et proclama son Islam avec bravoure. H\u00e9ros l\u00e9gendaire \u00e0 la bataille de Badr o\u00f9 il portait une plume d'autruche, il tomba en martyr \u00e0 la bataille d'Uhud frapp\u00e9 par la lance de Wahshi. Le Proph\u00e8te pleura am\u00e8rement sa perte et le proclama Ma\u00eetre de tous les martyrs au Paradis.",
					Lists.listOf(
							"Proclam\u00e9 par le Proph\u00e8te 'Le Lion d'Allah et le Lion de Son Messager'.",
							"Couronn\u00e9 au Paradis du titre de 'Sayyid ash-Shuhada'' (Ma\u00eetre des Martyrs).",
							"Le pilier de force qui donna confiance aux premiers musulmans opprim\u00e9s."
					),
					"Je t\u00e9moigne qu'il n'y a de divinit\u00e9 qu'Allah et que Muhammad est le Messager d'Allah ! Frappe-moi donc si tu l'oses !",
					"Le Messager d'Allah \ufdfa a d\u00e9clar\u00e9 : 'Le ma\u00eetre des martyrs aupr\u00e8s d'Allah au Jour de la R\u00e9surrection est Hamza ibn 'Abd al-Muttalib.' (Al-Hakim & Al-Albani)"
			),
			new Companion(
					"sahabi_musab",
					"Mus'ab ibn 'Umayr",
					"\u0645\u0635\u0639\u0628 \u0628\u0646 \u0639\u0645\u064a\u0631",
					"Mus'ab al-Khayr & Le Premier Ambassadeur de l'Islam",
					"\u0623\u0648\u0644 \u0633\u0641\u0631\u0627\u0621 \u0627\u0644\u0625\u0633\u0644\u0627\u0645 \u0641\u064a \u0627\u0644\u0645\u062f\u064a\u0646\u0629 \u0627\u0644\u0645\u0646\u0648\u0631\u0629 \u0648\u0628\u0637\u0644 \u0627\u0644\u0631\u0627\u064a\u0629",
					CompanionGroup.ANSAR_LEADERS,
					"585 - 625 EC (3 H) \u2022 Martyr d'Uhud",
					"Parmi les tous premiers dans la maison d'Al-Arqam",
					"Jeune prince de la jeunesse dor\u00e9e mecquoise, v\u00eatu des soieries les plus fines et parfum\u00e9 des essences les plus rares, Mus'ab renon\u00e7a \u00e0 toute sa fortune pour embrasser l'Islam, bravant les tortures et le reniement de sa propre m\u00e8re. Choisi par le Proph\u00e8te \ufdfa pour \u00eatre le premier ambassadeur \u00e0 M\u00e9dine (Yathrib) avant l'H\u00e9gire, sa sagesse, sa douceur et sa r\u00e9citation coranique firent entrer presque tous les foyers m\u00e9dinois dans l'Islam sans qu'une seule goutte de sang ne soit vers\u00e9e. \u00c0 Uhud, il porta l'\u00e9tendard sacr\u00e9 et d\u00e9fendit le Proph\u00e8te jusqu'\u00e0 son dernier souffle. Lors de son enterrement, son linceul \u00e9tait si court que si l'on couvrait sa t\u00eate, ses pieds se d\u00e9couvraient.",
					Lists.listOf(
							"Le premier missionnaire et ambassadeur de l'histoire islamique ayant pr\u00e9par\u00e9 l'H\u00e9gire.",
							"Mod\u00e8le de l'abandon absolu des parures mondaines pour la splendeur de la foi.",
							"Le porte-\u00e9tendard h\u00e9ro\u00efque d'Uhud."
					),
					"Muhammad n'est qu'un Messager avant lequel d'autres Messagers ont pass\u00e9. S'il mourait donc ou s'il \u00e9tait tu\u00e9, retourneriez-vous sur vos pas ?",
					"Le Proph\u00e8te \ufdfa regarda Mus'ab envelopp\u00e9 dans son modeste linceul et r\u00e9cita avec \u00e9motion : 'Il est parmi les croyants des hommes qui ont \u00e9t\u00e9 v\u00e9ridiques dans leur engagement envers Allah.' (Coran 33:23)"
			)
	);
}
