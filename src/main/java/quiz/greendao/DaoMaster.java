/*
 * Sets up the quiz database with greenDAO. The constructor wraps a raw SQLiteDatabase and
 * registers the level, question and option DAOs, so sessions can be built from their configs.
 * Static helpers create or drop all three tables in one call, and every session made here shares
 * the wrapped database.
 */
package quiz.greendao;

import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Entry point of the quiz database: its tables and its sessions.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the base class as the schema version of this database.
     */
    public static final int SCHEMA_VERSION = 1006;

    public DaoMaster(SQLiteDatabase db) {
        super(new StandardDatabase(db), SCHEMA_VERSION);
        // Each DAO class must be registered here, because DaoSession looks its config up in this
        // map and fails with a NullPointerException on a missing one.
        registerDaoClass(LevelDao.class);
        registerDaoClass(QuestionDao.class);
        registerDaoClass(OptionDao.class);
    }

    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        StandardDatabase database = new StandardDatabase(db);
        // With ifNotExists true, calling this on a database that already has the tables changes
        // nothing.
        LevelDao.createTable(database, ifNotExists);
        QuestionDao.createTable(database, ifNotExists);
        OptionDao.createTable(database, ifNotExists);
    }

    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        StandardDatabase database = new StandardDatabase(db);
        // With ifExists false, dropping a table that is absent throws, and the tables after it are
        // then left in place.
        LevelDao.dropTable(database, ifExists);
        QuestionDao.dropTable(database, ifExists);
        OptionDao.dropTable(database, ifExists);
    }

    @Override
    public DaoSession newSession() {
        // The default session uses a session-wide identity scope, so loading the same row twice in
        // one session gives back the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
}
