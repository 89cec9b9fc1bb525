/*
 * Holds a fixed catalogue of three hadith records, each a Hadith value with its source, number,
 * book and chapter titles, narrator, Arabic text, French translation, note and grade. The list is
 * built once, when the class is first loaded, and is then only read through the static field;
 * there is no other state and no required call order.
 */
package briviren;

import java.util.List;

import kotlin.collections.CollectionsKt;
import app.islam.data.Hadith;

/**
 * Abstract with only a static member, so it is never instantiated and the list is reached as
 * HadithCollection.hadiths. Because this class is itself named HadithCollection, the source
 * constants must be written as app.islam.data.HadithCollection.MUSLIM and similar, since the
 * simple name here resolves to this class. The list is a raw List, so readers get Object elements
 * and cast them to Hadith. Entries keep the order written, so bukhari_1 is at index 0 and
 * muslim_223 at index 2.
 */
public abstract class HadithCollection {
    /**
     * Arguments are positional: id, source, number, French and Arabic book titles, chapter title,
     * narrator, Arabic text, French translation, note, grade. Each id is the lowercase source
     * name, an underscore and the number, as in muslim_223 with app.islam.data.HadithCollection.MUSLIM and 223. Keep
     * all three in step when adding entries.
     */
    public static final List hadiths = CollectionsKt.listOf(new Hadith[]{new Hadith("bukhari_1", app.islam.data.HadithCollection.BUKHARI, 1, "Le Début de la Révélation", "كِتَابُ بَدْءِ الوَحْيِ", "Comment la Révélation débuta chez le Messager d'Allah ﷺ", "'Umar ibn al-Khattab (رضي الله عنه)", "إِنَّمَا الأَعْمَالُ بِالنِّيَّاتِ، وَإِنَّمَا لِكُلِّ امْرِئٍ مَا نَوَى، فَمَنْ كَانَتْ هِجْرَتُهُ إِلَى دُنْيَا يُصِيبُهَا أَوْ إِلَى امْرَأَةٍ يَنْكِحُهَا فَهِجْرَتُهُ إِلَى مَا هَاجَرَ إِلَيْهِ.", "Les actions ne valent que par les intentions qui les animent, et chacun ne recevra la rétribution que selon son dessein. Ainsi, celui dont l'émigration a pour but un bien de ce bas monde qu'il convoite ou une femme qu'il désire épouser, son émigration ne sera comptée que pour le motif qui l'a poussé à partir.", "Fondement universel de toute la législation islamique.", "Sahih (Authentique)"), new Hadith("muslim_8", app.islam.data.HadithCollection.MUSLIM, 8, "Le Livre de la Foi", "كِتَابُ الإِيمَانِ", "Hadith Jibril sur l'Islam, l'Iman et l'Ihsan", "'Umar ibn al-Khattab (رضي الله عنه)", "قَالَ: فَأَخْبِرْنِي عَنِ الإِحْسَانِ، قَالَ: «أَنْ تَعْبُدَ اللهَ كَأَنَّكَ تَرَاهُ، فَإِنْ لَمْ تَكُنْ تَرَاهُ فَإِنَّهُ يَرَاكَ».", "Il dit : 'Informe-moi sur l'Ihsan (l'excellence spirituelle)'. Le Prophète ﷺ répondit : 'C'est que tu adores Allah comme si tu Le voyais, car si tu ne Le vois point, certes Lui te voit.'", "Le célèbre Hadith de Jibril définissant les trois cercles de la religion.", "Sahih (Authentique)"), new Hadith("muslim_223", app.islam.data.HadithCollection.MUSLIM, 223, "Le Livre de la Purification", "كِتَابُ الطَّهَارَةِ", "Le Mérite des Ablutions et de la Lumière des Membres", "Abu Malik al-Ash'ari (رضي الله عنه)", "الطُّهُورُ شَطْرُ الإِيمَانِ، وَالْحَمْدُ لِلَّهِ تَمْلأُ الْمِيزَانَ، وَسُبْحَانَ اللَّهِ وَالْحَمْدُ لِلَّهِ تَمْلآنِ مَا بَيْنَ السَّمَاوَاتِ وَالأَرْضِ، وَالصَّلاَةُ نُورٌ، وَالصَّدَقَةُ بُرْهَانٌ، وَالصَّبْرُ ضِيَاءٌ، وَالْقُرْآنُ حُجَّةٌ لَكَ أَوْ عَلَيْكَ.", "La purification est la moitié de la foi. 'Al-Hamdu lillah' (Louange à Allah) remplit la Balance. 'Subhan Allah wal-Hamdu lillah' emplissent l'espace entre le ciel et la terre. La prière est une Lumière éclatante, l'aumône une preuve irréfutable, la patience une clarté lumineuse, et le Coran est un argument en ta faveur ou contre toi.", "Les piliers de la sainteté spirituelle : pureté, prière et clarté divine.", "Sahih (Authentique)")});
}
