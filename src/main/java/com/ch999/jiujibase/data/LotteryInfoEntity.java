/*
 * A single-field holder; prompt is null until set and nothing here checks or formats it.
 */
package com.ch999.jiujibase.data;

/**
 * The answer to a share made for a lottery: the prompt to show.
 */
public class LotteryInfoEntity {

    private String prompt;

    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }
}
