/*
 * Maps Question objects to rows of the QUESTION table for greenDAO's AbstractDao, which calls
 * bindValues to fill insert and update statements and readEntity to build objects from query
 * cursors. Column positions are fixed by the Properties ordinals: slots 1 to 5 when binding and
 * offset plus 0 to 4 when reading, in the order of the CREATE TABLE statement. After an insert,
 * updateKeyAfterInsert writes the new row id back into the entity.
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
 * DAO of table "QUESTION". Ids are never reused, so options of deleted questions never match a
 * new one.
 */
public class QuestionDao extends AbstractDao<Question, Long> {
    public static final String TABLENAME = "QUESTION";

    /**
     * These ordinals must match both the column order in createTable and the offsets in
     * readEntity; reordering one without the others reads values into the wrong fields.
     */
    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property LevelId = new Property(1, long.class, "levelId", false, "LEVEL_ID");
        public static final Property Sequence = new Property(2, int.class, "sequence", false, "SEQUENCE");
        public static final Property ResourcePath = new Property(3, String.class, "resourcePath", false, "RESOURCE_PATH");
        public static final Property Unordered = new Property(4, boolean.class, "unordered", false, "UNORDERED");
    }

    public QuestionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * ifNotExists lets this run on a database that may already have the table without failing; _id
     * is AUTOINCREMENT and RESOURCE_PATH is the only nullable column.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"QUESTION\" ("
                + "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"LEVEL_ID\" INTEGER NOT NULL ,"
                + "\"SEQUENCE\" INTEGER NOT NULL ,\"RESOURCE_PATH\" TEXT,\"UNORDERED\" INTEGER NOT NULL );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"QUESTION\"");
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, Question entity) {
        // Clearing first means a slot left unbound below, 1 or 4, holds NULL and not a value bound
        // earlier on the same statement.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves slot 1 NULL, so the table assigns the next id on insert.
        if (id != null) stmt.bindLong(1, id);
        stmt.bindLong(2, entity.getLevelId());
        stmt.bindLong(3, entity.getSequence());
        String resourcePath = entity.getResourcePath();
        if (resourcePath != null) stmt.bindString(4, resourcePath);
        stmt.bindLong(5, entity.getUnordered() ? 1L : 0L);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Question entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public Question readEntity(Cursor cursor, int offset) {
        Question entity = new Question();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Question entity, int offset) {
        entity.setId(readKey(cursor, offset));
        entity.setLevelId(cursor.getLong(offset + 1));
        entity.setSequence(cursor.getInt(offset + 2));
        entity.setResourcePath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUnordered(cursor.getShort(offset + 4) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(Question entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Question entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(Question entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
