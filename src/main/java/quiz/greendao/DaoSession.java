/*
 * Builds one greenDAO session. For each of the three entity types it clones the shared DAO config,
 * gives the clone an identity scope of the requested type, creates the DAO and registers it under
 * its entity class, so the session's generic calls by class reach the right DAO.
 */
package quiz.greendao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The DAOs of one database session.
 */
public class DaoSession extends AbstractDaoSession {
    private final LevelDao levelDao;
    private final QuestionDao questionDao;
    private final OptionDao optionDao;

    public DaoSession(Database db, IdentityScopeType type,
            Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        levelDao = new LevelDao(config(daoConfigMap, LevelDao.class, type), this);
        questionDao = new QuestionDao(config(daoConfigMap, QuestionDao.class, type), this);
        optionDao = new OptionDao(config(daoConfigMap, OptionDao.class, type), this);
        // Maps each entity class to its DAO; a session insert or load by class goes through this
        // table.
        registerDao(Level.class, levelDao);
        registerDao(Question.class, questionDao);
        registerDao(Option.class, optionDao);
    }

    private static DaoConfig config(Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap,
            Class<? extends AbstractDao<?, ?>> daoClass, IdentityScopeType type) {
        // The clone gives each session its own identity scope instead of sharing the master's
        // config; a DAO class missing from the map yields null and a NullPointerException here.
        DaoConfig config = daoConfigMap.get(daoClass).clone();
        // With IdentityScopeType.None no cache is made, so each load builds new objects.
        config.initIdentityScope(type);
        return config;
    }

    public LevelDao getLevelDao() {
        return levelDao;
    }

    public QuestionDao getQuestionDao() {
        return questionDao;
    }

    public OptionDao getOptionDao() {
        return optionDao;
    }
}
