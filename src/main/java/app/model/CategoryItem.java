/*
 * Plain data holder shared by category lists, conversation rows and quiz questions. Callers pick a
 * constructor by the shape of their data and read whichever field name they use.
 */
package app.model;

/**
 * One row of a list or query. Each constructor fills every name its readers use for a value:
 * (id, title) also as image/name/text, (title, content) also as heading/dialogue/topic/topicDetails.
 */
public class CategoryItem {
    public int id;
    public int image;
    public String title;
    public String name;
    public String text;
    public String heading;
    public String dialogue;
    public String content;
    public String topic;
    public String topicDetails;
    public String question;
    public String answerA;
    public String answerB;
    public String answerC;
    public String answerD;
    public String correctAnswer;

    public CategoryItem(int id, String title) {
        // Chained assignment: for id 7, both id and image become 7.
        this.id = image = id;
        this.title = name = text = title;
    }

    public CategoryItem(String title, String content) {
        // For ("Walk", "text"), title, heading and topic are "Walk", and content, dialogue and
        // topicDetails are "text".
        this.title = heading = topic = title;
        this.content = dialogue = topicDetails = content;
    }

    public CategoryItem(String question, String answerA, String answerB, String answerC,
                        String answerD, String correctAnswer) {
        // Only the six quiz fields are set; id and image stay 0 and the other strings stay null.
        this.question = question;
        this.answerA = answerA;
        this.answerB = answerB;
        this.answerC = answerC;
        this.answerD = answerD;
        this.correctAnswer = correctAnswer;
    }
}
