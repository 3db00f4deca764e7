/*
 * Entity for one LEVEL row: a nullable id, null until the row is inserted, and a non-null point.
 * The no-argument constructor and the setters let LevelDao fill an existing object from a cursor.
 */
package quiz.greendao;

/**
 * A level; point is the id of the level that follows it.
 */
public class Level {
    private Long id;
    private long point;

    public Level() {
    }

    public Level(Long id, long point) {
        this.id = id;
        this.point = point;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getPoint() {
        return point;
    }

    public void setPoint(long point) {
        this.point = point;
    }
}
