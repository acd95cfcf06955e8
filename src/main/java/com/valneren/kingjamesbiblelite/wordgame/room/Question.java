/*
 * Room builds each question row through the full constructor and reads it back through the
 * getters; every column is fixed once the object exists except is_selected, the one field with a
 * setter.
 */
package com.valneren.kingjamesbiblelite.wordgame.room;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Maps to tb_question. type: 1 multiple choice, 2 fill in the blanks (built from
 * tb_verse_questions), 3 true or false, 4 who is who. answer holds the right choice's text and
 * trivia the verse reference.
 */
@Entity(tableName = "tb_question")
public class Question {
    @PrimaryKey
    private int id;

    @ColumnInfo(name = "question")
    private String question;

    @ColumnInfo(name = "choice_a")
    private String choiceA;

    @ColumnInfo(name = "choice_b")
    private String choiceB;

    @ColumnInfo(name = "choice_c")
    private String choiceC;

    @ColumnInfo(name = "choice_d")
    private String choiceD;

    @ColumnInfo(name = "type")
    private int type;

    @ColumnInfo(name = "answer")
    private String answer;

    @ColumnInfo(name = "trivia")
    private String trivia;

    /**
     * An int flag, not a boolean; setIsSelected stores any number it is given without limiting it
     * to 0 or 1.
     */
    @ColumnInfo(name = "is_selected")
    private int isSelected;

    /**
     * Parameter names equal the field names, which is how Room matches each column to its
     * constructor argument; renaming one side alone breaks that match.
     */
    public Question(int id, String question, String choiceA, String choiceB, String choiceC, String choiceD, int type, String answer, String trivia, int isSelected) {
        this.id = id;
        this.question = question;
        this.choiceA = choiceA;
        this.choiceB = choiceB;
        this.choiceC = choiceC;
        this.choiceD = choiceD;
        this.type = type;
        this.answer = answer;
        this.trivia = trivia;
        this.isSelected = isSelected;
    }

    public int getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getChoiceA() {
        return choiceA;
    }

    public String getChoiceB() {
        return choiceB;
    }

    public String getChoiceC() {
        return choiceC;
    }

    public String getChoiceD() {
        return choiceD;
    }

    public int getType() {
        return type;
    }

    public String getAnswer() {
        return answer;
    }

    public String getTrivia() {
        return trivia;
    }

    public int getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }
}
