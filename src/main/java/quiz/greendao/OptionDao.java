/*
 * Maps Option objects to the OPTION table, with the columns _id, QUESTION_ID, RESOURCE_PATH and
 * ANSWER in that order. It creates and drops the table, binds an Option to a statement, reads one
 * from a cursor at an offset, and writes the new row id back after insert. QUESTION_ID is a plain
 * column with no foreign key, so the table itself does not tie options to an existing question.
 */
package quiz.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO of table "OPTION".
 */
public class OptionDao extends AbstractDao<Option, Long> {
    public static final String TABLENAME = "OPTION";

    public static class Properties {
        /**
         * Ordinals 0 to 3 line up with bind slots 1 to 4 and cursor offsets +0 to +3.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property QuestionId = new Property(1, long.class, "questionId", false, "QUESTION_ID");
        public static final Property ResourcePath = new Property(2, String.class, "resourcePath", false, "RESOURCE_PATH");
        public static final Property Answer = new Property(3, long.class, "answer", false, "ANSWER");
    }

    public OptionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // Only RESOURCE_PATH may be NULL; the NOT NULL columns match the primitive long fields,
        // which can't hold null.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"OPTION\" ("
                + "\"_id\" INTEGER PRIMARY KEY ,\"QUESTION_ID\" INTEGER NOT NULL ,"
                + "\"RESOURCE_PATH\" TEXT,\"ANSWER\" INTEGER NOT NULL );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OPTION\"");
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, Option entity) {
        // Clearing first keeps a path or id bound for the previous Option off this one when the
        // statement is reused.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves the slot unbound, so SQLite assigns the next rowid.
        if (id != null) stmt.bindLong(1, id);
        stmt.bindLong(2, entity.getQuestionId());
        String resourcePath = entity.getResourcePath();
        // A null path leaves slot 3 unbound, so the column stores NULL, and readEntity turns that
        // back into null.
        if (resourcePath != null) stmt.bindString(3, resourcePath);
        stmt.bindLong(4, entity.getAnswer());
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Option entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL key column reads as null instead of 0.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public Option readEntity(Cursor cursor, int offset) {
        // Builds an empty Option and fills it through the three-argument readEntity, so both read
        // paths share one column mapping.
        Option entity = new Option();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Option entity, int offset) {
        entity.setId(readKey(cursor, offset));
        entity.setQuestionId(cursor.getLong(offset + 1));
        // Checked with isNull first, so a NULL column stays null in the entity.
        entity.setResourcePath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // offset + 3 is ANSWER: with offset 0 that reads column 3, and with offset 2 column 5.
        entity.setAnswer(cursor.getLong(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(Option entity, long rowId) {
        // The rowid goes into the entity, so a caller such as LevelSimulator can use getId right
        // after insert.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Option entity) {
        // A null entity gives a null key instead of throwing.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(Option entity) {
        // Unlike getKey, a null entity throws NullPointerException here.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
