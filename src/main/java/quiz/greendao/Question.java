/*
 * Plain entity for one row of table QUESTION, which QuestionDao fills and reads through the
 * getters and setters; each field maps to one column.
 */
package quiz.greendao;

/**
 * A generated question of a level; resourcePath holds its text, sequence its kind.
 */
public class Question {
    /**
     * Null until the row is inserted; QuestionDao then sets it to the row id the table assigned.
     */
    private Long id;
    private long levelId;
    private int sequence;
    private String resourcePath;
    /**
     * Stored as 1 or 0 in an INTEGER column and read back as true for any non-zero value.
     */
    private boolean unordered;

    public Question() {
    }

    public Question(Long id, long levelId, int sequence, String resourcePath, boolean unordered) {
        this.id = id;
        this.levelId = levelId;
        this.sequence = sequence;
        this.resourcePath = resourcePath;
        this.unordered = unordered;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getLevelId() {
        return levelId;
    }

    public void setLevelId(long levelId) {
        this.levelId = levelId;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public String getResourcePath() {
        return resourcePath;
    }

    public void setResourcePath(String resourcePath) {
        this.resourcePath = resourcePath;
    }

    public boolean getUnordered() {
        return unordered;
    }

    public void setUnordered(boolean unordered) {
        this.unordered = unordered;
    }
}
