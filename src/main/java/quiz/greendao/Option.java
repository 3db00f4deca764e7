/*
 * Entity for one OPTION row: a nullable id until the row is inserted, the id of the question it
 * belongs to, nullable text in resourcePath, and an answer flag. LevelSimulator stores the
 * option's number as text in resourcePath, with answer 1 for the right option and 0 for the
 * others.
 */
package quiz.greendao;

/**
 * An answer option of a question; answer is 1 for the right one.
 */
public class Option {
    private Long id;
    private long questionId;
    private String resourcePath;
    private long answer;

    public Option() {
    }

    public Option(Long id, long questionId, String resourcePath, long answer) {
        this.id = id;
        this.questionId = questionId;
        this.resourcePath = resourcePath;
        this.answer = answer;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getQuestionId() {
        return questionId;
    }

    public void setQuestionId(long questionId) {
        this.questionId = questionId;
    }

    public String getResourcePath() {
        return resourcePath;
    }

    public void setResourcePath(String resourcePath) {
        this.resourcePath = resourcePath;
    }

    public long getAnswer() {
        return answer;
    }

    public void setAnswer(long answer) {
        this.answer = answer;
    }
}
