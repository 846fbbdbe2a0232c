/*
 * Holds one search result (question, answer text and source label) as filled in by AnswerDao;
 * values are set only through the constructor.
 */
package com.belvevan.study.search;

/**
 * 一条搜题结果：题目、答案（可含 HTML）和搜索来源
 */
public class AnswerInfoData {
    private String question;
    private String answer;
    private String origin;

    public AnswerInfoData(String question, String answer, String origin) {
        this.question = question;
        this.answer = answer;
        this.origin = origin;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    public String getOrigin() {
        return origin;
    }
}
