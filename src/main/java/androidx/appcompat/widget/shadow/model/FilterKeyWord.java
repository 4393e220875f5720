/*
 * Holds a single filter keyword string with plain accessors; no trimming or validation happens
 * here.
 */
package androidx.appcompat.widget.shadow.model;

/**
 * 过滤关键词
 */

public class FilterKeyWord {
    public String word;

    public FilterKeyWord(String word) {
        this.word = word;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
