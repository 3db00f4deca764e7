/*
 * Immutable holder of a nullable Long id, set once in the constructor.
 */
package quiz.greendao;

/**
 * A question category; only its id is used, and it has no table.
 */
public class Category {
    private final Long id;

    public Category(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }
}
