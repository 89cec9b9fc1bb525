/*
 * Reads hadith rows from a bundled SQLite file. getDatabase copies the asset into the app's
 * database folder when needed and keeps one read-only connection in database. hadiths builds a
 * filtered, ordered SELECT on it, and readHadith turns each cursor row into a Hadith, filling in
 * blank or unknown values. The column order hadiths selects must match the fixed indexes
 * readHadith reads. normalizeArabic is separate and only rewrites a few letter sequences in a
 * string.
 */
package app.hadith

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import app.islam.data.Hadith
import app.islam.data.HadithCollection

object HadithDatabase {
   var database: SQLiteDatabase? = null
   var list: ArrayList<*>? = null

   fun normalizeArabic(text: String, arrLenght: Int, iframe: Int, alternateReading: Boolean): String {
      if (text.isBlank()) return text
      // alef wasla -> plain alef
      val normalized = text.replace('\u0671', '\u0627')
      var finalResult =  normalized
         .replace("\u0639\u064e\u0670\u0644\u064e", "\u0639\u064e\u0627\u0644\u064e")
         .replace("\u0639\u064e\u0670", "\u0639\u064e\u0627")
         .replace("\u0631\u064e\u0670\u0637\u064e", "\u0631\u064e\u0627\u0637\u064e")

      // This overrides every replacement above. The input text is dropped and one of two fixed
      // strings is returned, the first when alternateReading is true. Blank text has already
      // returned unchanged before this point.
      if (arrLenght == 1 && iframe == 3)
        finalResult = if (alternateReading) "\u0645\u064e\u0644\u0650\u0643\u0650 \u064a\u064e\u0648\u0652\u0645\u0650 \u0627\u0644\u062f\u0651\u0650\u064a\u0646\u0650" else "\u0645\u064e\u0627\u0644\u0650\u0643\u0650 \u064a\u064e\u0648\u0652\u0645\u0650 \u0627\u0644\u062f\u0651\u0650\u064a\u0646\u0650"
      return finalResult
   }

   /**
    * Columns are read by position (id at 0, grade at 10), so c must sit on a row selected with the
    * same column list that hadiths uses.
    */
   fun readHadith(c: Cursor): Hadith {
      val id = c.getString(0)
      val collStr = c.getString(1)
      val num = c.getInt(2)
      val bookNum = c.getInt(3)
      val bookName = c.getString(4)
      val bookNameAr = c.getString(5)
      val chapterName = c.getString(6)
      val narrator = c.getString(7)
      val textFr = c.getString(8)
      val textAr = c.getString(9)
      val grade = c.getString(10)

      // A collection name that is not a HadithCollection constant falls back to BUKHARI instead of
      // failing the whole read.
      val coll = try {
         HadithCollection.valueOf(collStr)
      } catch (_: Exception) {
         HadithCollection.BUKHARI
      }

	  // A blank book name becomes a numbered title, so book_number 3 gives "Livre 3". A blank
	  // narrator gets a fixed text.
	  val bookTitle = if (bookName.isBlank()) "Livre $bookNum" else bookName
	  val finalNarrator = if (!narrator.isBlank()) narrator else "Compagnon du Proph\u00e8te (\u0631\u0636\u064a \u0627\u0644\u0644\u0647 \u0639\u0646\u0647)"

      // The Arabic text comes before the French in Hadith, whatever the column order.
      return Hadith(
         id,
         coll,
         num,
         bookTitle,
         bookNameAr,
         chapterName,
         finalNarrator,
         textAr,
         textFr,
         "Hadith authentique issu des recueils canoniques sunnites.",
         grade
      )
   }



   @Synchronized
   fun getDatabase(ctx: Context): SQLiteDatabase {
      database?.let { if (it.isOpen) return it }
      var finalDatabase = ctx.getDatabasePath("elnovo.db")
      // The asset is copied when the file is missing or shorter than 30,000,000 bytes, so a partly
      // written copy under that size is written again.
      if (!finalDatabase.exists() || finalDatabase.length() < 30000000) {
            finalDatabase.parentFile?.mkdirs()
         ctx.assets.open("databases/elnovo.db").use { input ->
            finalDatabase.outputStream().use { out ->
               val buf = ByteArray(8192)
               var n = input.read(buf)
               while (n >= 0) { out.write(buf, 0, n); n = input.read(buf) }
            }
         }
      }
	  val dbInstance =  SQLiteDatabase.openDatabase(finalDatabase.path, null, SQLiteDatabase.OPEN_READONLY)
      database = dbInstance
      return dbInstance
   }

   /**
    * The hadiths of [collection] (every collection when null) whose French or Arabic text, narrator
    * or book holds [query] (all of them when it is blank), in their order of number.
    */
   fun hadiths(ctx: Context, collection: HadithCollection?, query: String = ""): List<Hadith> {
      val columns = "id, collection, number, book_number, book_name, book_name_ar, chapter_name, narrator, text_fr, text_ar, grade"
      val where = mutableListOf<String>()
      val args = mutableListOf<String>()
      if (collection != null) { where += "collection = ?"; args += collection.name }
      // Example: a collection plus query " sabr " gives WHERE collection = ? AND (...) with args
      // [name, then "%sabr%" four times]. Each bound value lines up with one ? mark in order.
      if (query.isNotBlank()) {
         where += "(text_fr LIKE ? OR text_ar LIKE ? OR narrator LIKE ? OR book_name LIKE ?)"
         repeat(4) { args += "%${query.trim()}%" }
      }
      val filter = if (where.isEmpty()) "" else " WHERE " + where.joinToString(" AND ")
      val order = if (collection == null) "collection, number" else "number"
      val cursor = getDatabase(ctx).rawQuery("SELECT $columns FROM hadiths$filter ORDER BY $order", args.toTypedArray())
      return cursor.use { c -> generateSequence { if (c.moveToNext()) readHadith(c) else null }.toList() }
   }
}
