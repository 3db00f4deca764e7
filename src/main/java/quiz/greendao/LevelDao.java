/*
 * Maps Level objects to the LEVEL table for greenDAO, with _id first and POINT second. It creates
 * and drops the table, binds a Level to insert and update statements, reads a Level back from a
 * cursor at a given offset, and copies the new row id into the entity after insert.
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
 * DAO of table "LEVEL".
 */
public class LevelDao extends AbstractDao<Level, Long> {
    public static final String TABLENAME = "LEVEL";

    public static class Properties {
        /**
         * Property ordinals 0 and 1 match bind slots 1 and 2 and cursor offsets +0 and +1;
         * changing one means changing the others.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Point = new Property(1, long.class, "point", false, "POINT");
    }

    public LevelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // As INTEGER PRIMARY KEY, _id is SQLite's rowid, so a row inserted with no id gets the
        // next one.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"LEVEL\" ("
                + "\"_id\" INTEGER PRIMARY KEY ,\"POINT\" INTEGER NOT NULL );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LEVEL\"");
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, Level entity) {
        // Statements are reused, so clearing first keeps an id bound for the previous entity from
        // carrying over.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves slot 1 unbound, which is NULL, so SQLite picks the id.
        if (id != null) stmt.bindLong(1, id);
        stmt.bindLong(2, entity.getPoint());
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Level entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL key column gives null instead of 0.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public Level readEntity(Cursor cursor, int offset) {
        // offset lets these columns sit after others in a joined cursor: with offset 3, _id is
        // read at column 3 and POINT at column 4.
        return new Level(readKey(cursor, offset), cursor.getLong(offset + 1));
    }

    @Override
    public void readEntity(Cursor cursor, Level entity, int offset) {
        entity.setId(readKey(cursor, offset));
        entity.setPoint(cursor.getLong(offset + 1));
    }

    @Override
    protected final Long updateKeyAfterInsert(Level entity, long rowId) {
        // The rowid is written back into the entity, so the caller's object has its id once insert
        // returns.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Level entity) {
        // A null entity gives a null key instead of throwing.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(Level entity) {
        // Unlike getKey, a null entity throws NullPointerException here.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
