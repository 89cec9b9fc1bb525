/*
 * Checks the knowledge hub end to end: the tab bar, the names search and category filter, the
 * 'Aqidah book reader, and the hadith list with its collection filter and search. The UI tests
 * launch the main activity and tap the Savoir bottom tab. The last test calls HadithDatabase
 * directly to check cursor mapping and per-collection queries. The expected results imply a test
 * database of three hadiths: Bukhari #1 and Muslim #8 and #223.
 */
package app.islam.screens

import android.content.Context
import android.database.MatrixCursor
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import app.hadith.HadithDatabase
import app.islam.data.HadithCollection
import app.islam.data.NameCategory
import briviren.AllahNamesData
import briviren.AqidaBooksHolder
import app.islam.data.AqidaBook
import com.elnovo.app.launchMain
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KnowledgeHubTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @org.junit.After
    fun closeTheActivity() = com.elnovo.app.closeMain()

    private fun openHub() {
        launchMain()
        compose.onNodeWithText("Savoir").performClick()
    }

    @Test
    fun tabBarSwitchesBetweenTheFourSections() {
        openHub()
        // The hub opens on the names section, and each tab is recognised by a header text of its
        // own.
        compose.onNodeWithText("LES 99 NOMS D'ALLAH").assertExists()
        compose.onNodeWithText("'Aqidah").performClick()
        compose.onNodeWithText("CHAPITRES DISPONIBLES").assertExists()
        compose.onNodeWithText("Sîrah").performClick()
        compose.onNodeWithText("Vie du Prophète ﷺ").assertExists()
        compose.onNodeWithText("Hadiths").performClick()
        compose.onNodeWithText("Sahih al-Bukhari #1").assertExists()
    }

    @Test
    fun namesSearchByMeaningNumberAndNothingThenCategoryAndDetail() {
        openHub()
        val field = compose.onNode(hasSetTextAction())
        // The counter shows matches out of 99; the expected count uses only a lowercase substring
        // test on the French meaning.
        field.performTextInput("miséricordieux")
        val expected = AllahNamesData.names.count { it.meaningFrench.lowercase().contains("miséricordieux") }
        compose.onNodeWithText("$expected / 99").assertExists()
        field.performTextReplacement("9")
        // Exactly one of the 99 names must match "9", and "zzzz" must match none; clearing the
        // field returns all 99.
        compose.onNodeWithText("1 / 99").assertExists()
        field.performTextReplacement("zzzz")
        compose.onNodeWithText("0 / 99").assertExists()
        field.performTextReplacement("")
        compose.onNodeWithText("99 / 99").assertExists()

        compose.onNodeWithText(NameCategory.MERCY.label).performClick()
        // With the query empty, the MERCY chip leaves exactly the names of that category.
        compose.onNodeWithText("${AllahNamesData.getNamesByCategory(NameCategory.MERCY).size} / 99").assertExists()
        val first = AllahNamesData.getNamesByCategory(NameCategory.MERCY).first()
        compose.onNodeWithText(first.transliteration).performClick()
        // The significance is matched as a substring of the detail's text.
        compose.onNodeWithText(first.theologicalSignificance, substring = true).assertExists()
    }

    @Test
    fun aqidahBookChaptersSectionsAndBack() {
        openHub()
        compose.onNodeWithText("'Aqidah").performClick()
        @Suppress("UNCHECKED_CAST")
        val books = AqidaBooksHolder.store.value as List<AqidaBook>
        val second = books[1]
        // The title can appear more than once, so the first match is tapped.
        compose.onAllNodesWithText(second.id.title)[0].performClick()
        val chapter = second.chapters.first()
        // Chapters are listed by Arabic title. Opening one shows its French title and first
        // section, and ← returns to the chapter list.
        compose.onNodeWithText(chapter.titleArabic).performClick()
        compose.onNodeWithText(chapter.titleFrench).assertExists()
        compose.onNodeWithText(chapter.sections.first().frenchTranslation).assertExists()
        compose.onNodeWithText("←").performClick()
        compose.onNodeWithText("CHAPITRES DISPONIBLES").assertExists()
    }

    @Test
    fun hadithsByCollectionExpandedWithTheirLegalScopeAndCollapsed() {
        openHub()
        compose.onNodeWithText("Hadiths").performClick()
        // Choosing Muslim drops Bukhari #1 and keeps Muslim #8.
        compose.onNodeWithText("Sahih Muslim").performClick()
        compose.onNodeWithText("Sahih al-Bukhari #1").assertDoesNotExist()
        compose.onNodeWithText("Sahih Muslim #8").assertExists()
        // Expanding one hadith swaps its label to Masquer and shows the legal scope. Collapsing it
        // leaves two Enseignements labels, one for each Muslim hadith, #8 and #223.
        compose.onAllNodesWithText("Enseignements & Fawa'id")[0].performClick()
        compose.onNodeWithText("Masquer les Enseignements").assertExists()
        compose.onNodeWithText("Hadith authentique issu des recueils canoniques sunnites.", substring = true).assertExists()
        compose.onNodeWithText("Masquer les Enseignements").performClick()
        compose.onAllNodesWithText("Enseignements & Fawa'id").assertCountEquals(2)
    }

    @Test
    fun hadithsAreSearchedByNarratorWithinTheChosenCollectionAndFindNothingForAnUnknownWord() {
        openHub()
        compose.onNodeWithText("Hadiths").performClick()
        // 'Umar matches Bukhari #1 and Muslim #8 but not #223. Choosing Muslim keeps the search
        // and narrows it to #8, and zzzz then empties the list.
        compose.onNode(hasSetTextAction()).performTextInput("'Umar")
        compose.onNodeWithText("Sahih al-Bukhari #1").assertExists()
        compose.onNodeWithText("Sahih Muslim #8").assertExists()
        compose.onNodeWithText("Sahih Muslim #223").assertDoesNotExist()
        compose.onNodeWithText("Sahih Muslim").performClick()
        compose.onNodeWithText("Sahih al-Bukhari #1").assertDoesNotExist()
        compose.onNodeWithText("Sahih Muslim #8").assertExists()
        compose.onNode(hasSetTextAction()).performTextReplacement("zzzz")
        compose.onNodeWithText("Sahih Muslim #8").assertDoesNotExist()
    }

    @Test
    fun hadithRowsMapArabicAndFrenchAndTheQueryFiltersByCollection() {
        val row = MatrixCursor(arrayOf("id", "collection", "number", "book_number", "book_name", "book_name_ar", "chapter_name", "narrator", "text_fr", "text_ar", "grade"))
        // An unknown collection maps to BUKHARI, an empty book name becomes Livre plus the book
        // number (here 7), and an empty narrator gets a default starting with Compagnon du Proph.
        row.addRow(arrayOf<Any>("x_1", "UNKNOWN", 4, 7, "", "كتاب", "Chapitre", "", "Le texte", "النص", "Hasan"))
        row.moveToFirst()
        val hadith = HadithDatabase.readHadith(row)
        assertEquals("النص", hadith.arabicText)
        assertEquals("Le texte", hadith.frenchTranslation)
        assertEquals(HadithCollection.BUKHARI, hadith.collection)
        assertEquals("Livre 7", hadith.bookName)
        assertEquals(true, hadith.narratorSahabi.startsWith("Compagnon du Proph"))

        val context = ApplicationProvider.getApplicationContext<Context>()
        // The collection filter returns Muslim's two hadiths in number order, null returns all
        // three, and Malik returns none.
        assertEquals(listOf(8, 223), HadithDatabase.hadiths(context, HadithCollection.MUSLIM).map { it.number })
        assertEquals(3, HadithDatabase.hadiths(context, null).size)
        assertEquals(0, HadithDatabase.hadiths(context, HadithCollection.MALIK).size)
    }
}
