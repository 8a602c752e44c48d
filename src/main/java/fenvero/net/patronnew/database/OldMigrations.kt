/*
 * Declares one Room Migration per version step, each with a migrate body that runs no SQL, so that
 * Room can chain them from a stored version up to the current one. Room picks the steps by their
 * start and end numbers, so each class must join on to the one before it. After the chain runs,
 * the schema check in PatronDatabase_Impl compares every table with the version 129 layout and
 * fails the open, showing the expected and found tables, if any differ.
 */
package fenvero.net.patronnew.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/*
 * The steps from schema 98 up to 129 that Migrations lists. The schemas of those old versions are
 * not in this tree (exportSchema is off and no schema files were kept), so what each step changed
 * cannot be known here: each one only moves the version on and changes no table. The one change
 * that is known, cashValue in loyaltyCard (126 to 127), is written inline in Migrations.
 */

class Migration98To99 : Migration(98, 99) { override fun migrate(database: SupportSQLiteDatabase) {} }
/**
 * Each empty body still counts as a step: with no SQL, the tables stay as the older version left
 * them and only the stored version number moves on.
 */
class Migration99To100 : Migration(99, 100) { override fun migrate(database: SupportSQLiteDatabase) {} }
class Migration100To101 : Migration(100, 101) { override fun migrate(database: SupportSQLiteDatabase) {} }
class Migration101To102 : Migration(101, 102) { override fun migrate(database: SupportSQLiteDatabase) {} }
class Migration102To103 : Migration(102, 103) { override fun migrate(database: SupportSQLiteDatabase) {} }
class Migration103To104 : Migration(103, 104) { override fun migrate(database: SupportSQLiteDatabase) {} }
class Migration104To105 : Migration(104, 105) { override fun migrate(database: SupportSQLiteDatabase) {} }
class Migration105To106 : Migration(105, 106) { override fun migrate(database: SupportSQLiteDatabase) {} }
class Migration106To107 : Migration(106, 107) { override fun migrate(database: SupportSQLiteDatabase) {} }
class Migration107To108 : Migration(107, 108) { override fun migrate(database: SupportSQLiteDatabase) {} }
class Migration108To109 : Migration(108, 109) { override fun migrate(database: SupportSQLiteDatabase) {} }
class Migration109To110 : Migration(109, 110) { override fun migrate(database: SupportSQLiteDatabase) {} }
class Migration110To111 : Migration(110, 111) { override fun migrate(database: SupportSQLiteDatabase) {} }
class Migration111To112 : Migration(111, 112) { override fun migrate(database: SupportSQLiteDatabase) {} }
class Migration112To113 : Migration(112, 113) { override fun migrate(database: SupportSQLiteDatabase) {} }
class Migration113To114 : Migration(113, 114) { override fun migrate(database: SupportSQLiteDatabase) {} }
class Migration114To115 : Migration(114, 115) { override fun migrate(database: SupportSQLiteDatabase) {} }
class Migration115To116 : Migration(115, 116) { override fun migrate(database: SupportSQLiteDatabase) {} }
class Migration116To117 : Migration(116, 117) { override fun migrate(database: SupportSQLiteDatabase) {} }
/**
 * Example: a database at version 118 opening at version 129 runs 118 to 119 and each later step
 * here in turn, plus the 126 to 127 step, eleven steps in all.
 */
class Migration117To118 : Migration(117, 118) { override fun migrate(database: SupportSQLiteDatabase) {} }
class Migration118To119 : Migration(118, 119) { override fun migrate(database: SupportSQLiteDatabase) {} }
class Migration119To120 : Migration(119, 120) { override fun migrate(database: SupportSQLiteDatabase) {} }
class Migration120To121 : Migration(120, 121) { override fun migrate(database: SupportSQLiteDatabase) {} }
class Migration121To122 : Migration(121, 122) { override fun migrate(database: SupportSQLiteDatabase) {} }
class Migration122To123 : Migration(122, 123) { override fun migrate(database: SupportSQLiteDatabase) {} }
class Migration123To124 : Migration(123, 124) { override fun migrate(database: SupportSQLiteDatabase) {} }
class Migration124To125 : Migration(124, 125) { override fun migrate(database: SupportSQLiteDatabase) {} }
class Migration125To126 : Migration(125, 126) { override fun migrate(database: SupportSQLiteDatabase) {} }
/**
 * This step starts at 127, so it runs only once a database has passed through the cashValue step
 * that ends at 127.
 */
class Migration127To128 : Migration(127, 128) { override fun migrate(database: SupportSQLiteDatabase) {} }
/**
 * Ends at 129, the version number passed to RoomOpenHelper.Delegate in PatronDatabase_Impl, so
 * this is the last step before the schema check.
 */
class Migration128To129 : Migration(128, 129) { override fun migrate(database: SupportSQLiteDatabase) {} }
