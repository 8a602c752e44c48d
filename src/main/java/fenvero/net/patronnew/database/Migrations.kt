/*
 * Supplies Room schema migrations from version 98 up to 129, one property per step. Every step
 * except 126 to 127 is its own migration class. The 126 to 127 step is built inline and uses a
 * private helper. That helper reads a table's column layout from a zero-row query, so the step can
 * skip adding a column that already exists.
 */
package fenvero.net.patronnew.database

import android.database.Cursor
import android.util.Log

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migrations
{
    // Returns true only if the query succeeds and the cursor lists the column. Any exception, such
    // as a missing table, gives false.
    private fun existsColumnInTable(inDatabase: SupportSQLiteDatabase, inTable: String, columnToCheck: String): Boolean
    {
        var cursor: Cursor? = null

        return try
        {
            // Query no rows; only the column layout is needed
            cursor = inDatabase.query("SELECT * FROM $inTable LIMIT 0", null)

            // getColumnIndex gives us the index (0 to ...) of the column - otherwise we get a -1
            cursor.getColumnIndex(columnToCheck) != -1;
        }
        catch (e: Exception)
        {
            // The caller treats this false as "column absent", so it will go on to attempt the
            // ALTER.
            Log.d("existsColumnInTable", "When checking whether a column exists in the table, an error occurred: " + e.message)
            false
        }
        finally
        {
            // The cursor stays null if the query itself throws, hence the safe call. Closing it
            // here releases it on both the success and the error path.
            cursor?.close()
        }
    }

    // Each property gets a new migration object whenever Migrations is constructed, and
    // PatronDatabase reads every step from a separate new instance.
    val migration_98_99: Migration = Migration98To99()

    val migration_99_100: Migration = Migration99To100()

    val migration_100_101: Migration = Migration100To101()

    val migration_101_102: Migration = Migration101To102()

    val migration_102_103: Migration = Migration102To103()

    val migration_103_104: Migration = Migration103To104()

    val migration_104_105: Migration = Migration104To105()

    val migration_105_106: Migration = Migration105To106()

    val migration_106_107: Migration = Migration106To107()

    val migration_107_108: Migration = Migration107To108()

    val migration_108_109: Migration = Migration108To109()

    val migration_109_110: Migration = Migration109To110()

    val migration_110_111: Migration = Migration110To111()

    val migration_111_112: Migration = Migration111To112()

    val migration_112_113: Migration = Migration112To113()

    val migration_113_114: Migration = Migration113To114()

    val migration_114_115: Migration = Migration114To115()

    val migration_115_116: Migration = Migration115To116()

    val migration_116_117: Migration = Migration116To117()

    val migration_117_118: Migration = Migration117To118()

    val migration_118_119: Migration = Migration118To119()

    val migration_119_120: Migration = Migration119To120()

    val migration_120_121: Migration = Migration120To121()

    val migration_121_122: Migration = Migration121To122()

    val migration_122_123: Migration = Migration122To123()

    val migration_123_124: Migration = Migration123To124()

    val migration_124_125: Migration = Migration124To125()

    val migration_125_126: Migration = Migration125To126()

    // Being defined inline lets this step call the private existsColumnInTable.
    val migration_126_127: Migration = object : Migration(126, 127)
    {
        override fun migrate(database: SupportSQLiteDatabase)
        {
            // The guard keeps the step from failing with a duplicate-column error when cashValue
            // is already present.
            if (!existsColumnInTable(database,"loyaltyCard","cashValue"))
                // NOT NULL needs a default for existing rows, so every row already in loyaltyCard
                // gets cashValue -1.
                database.execSQL("ALTER TABLE loyaltyCard ADD COLUMN cashValue INTEGER NOT NULL DEFAULT -1")
        }
    }

    val migration_127_128: Migration = Migration127To128()

    val migration_128_129: Migration = Migration128To129()
}
