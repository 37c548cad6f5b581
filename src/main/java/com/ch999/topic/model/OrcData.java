/*
 * Holds recognition output as a count plus a list of text lines, each carrying its text and its
 * tag as plain strings.
 */
package com.ch999.topic.model;

import java.util.List;

/**
 * Result of the text recognition of a scanned picture: the lines found, each with its text and a
 * tag saying what it is (an IMEI ...).
 */
public class OrcData {
    /**
     * Stored as given, not computed from words_result, so the two can disagree; loops should use
     * the list's own size, and the list is null when never set.
     */
    private int words_result_num;
    private List<WordsResultBean> words_result;

    public int getWords_result_num() {
        return words_result_num;
    }

    public void setWords_result_num(int words_result_num) {
        this.words_result_num = words_result_num;
    }

    public List<WordsResultBean> getWords_result() {
        return words_result;
    }

    public void setWords_result(List<WordsResultBean> words_result) {
        this.words_result = words_result;
    }

    /** One line of text found in the picture. */
    public static class WordsResultBean {
        private String words;
        private String wordsTag;

        public String getWords() {
            return words;
        }

        public void setWords(String words) {
            this.words = words;
        }

        public String getWordsTag() {
            return wordsTag;
        }

        public void setWordsTag(String wordsTag) {
            this.wordsTag = wordsTag;
        }
    }
}
