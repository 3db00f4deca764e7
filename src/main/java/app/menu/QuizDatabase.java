/*
 * Creates and seeds the quiz's SQLite database through greenDAO's DaoMaster. SeedingOpenHelper
 * opens the database at version 1006. On first creation it builds all tables and runs each
 * non-blank line of the bundled data.sql asset as a statement. UpgradableHelper handles an older
 * stored version by dropping every table, then recreating and reseeding them, so existing rows are
 * lost.
 */
package app.menu;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import quiz.greendao.DaoMaster;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;

public class QuizDatabase extends DaoMaster {
    /**
     * The helpers do not read this constant; the version that decides between onCreate and
     * onUpgrade is the 1006 passed to SQLiteOpenHelper.
     */
    public static final int SCHEMA_VERSION = 0;

    protected QuizDatabase() {
        super(null);
    }

    public static class UpgradableHelper extends SeedingOpenHelper {
        /**
         * The factory argument is not passed on; null is used, so SQLite's default cursor factory
         * applies.
         */
        public UpgradableHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, null);
        }

        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Passing true makes greenDAO drop with IF EXISTS, so tables missing from the old
            // schema cause no error before onCreate rebuilds and reseeds.
            QuizDatabase.dropAllTables(db, true);
            onCreate(db);
        }
    }

    public static abstract class SeedingOpenHelper extends SQLiteOpenHelper {
        public Context context;

        public SeedingOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, 1006);
            this.context = context;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Passing false creates the tables without IF NOT EXISTS, which fits a database that
            // onCreate is only called for when it is empty.
            QuizDatabase.createAllTables(db, false);
            Reader streamReader = null;
            BufferedReader reader = null;
            try {
                streamReader = new InputStreamReader(this.context.getAssets().open("com.fentelix/sql/data.sql"));
                reader = new BufferedReader(streamReader);

                String line;
                // Each line is executed on its own, so every line of the script must hold one
                // complete statement. Lines that are empty after trimming are skipped.
                while ((line = reader.readLine()) != null) {
                    String trimmedLine = line.trim();
                    if (!"".equals(trimmedLine)) {
                        db.execSQL(trimmedLine);
                    }
                }
            } catch (IOException ex) {
                // Any failure is thrown on, so the open fails, the tables roll back and the next
                // open seeds again.
                throw new SQLException("The seed script could not be read", ex);
            } finally {
                // Both closes have their own try, so a failure closing the first reader still lets
                // the second close run.
                try {
                    if (streamReader != null) streamReader.close();
                } catch (IOException ignored) {
                    // ignorar
                }
                try {
                    if (reader != null) reader.close();
                } catch (IOException ignored) {
                    // ignorar
                }
            }
        }
    }
}
