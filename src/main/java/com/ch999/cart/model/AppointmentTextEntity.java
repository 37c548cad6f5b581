/*
 * Holds one mutable prompt string behind a plain getter and setter, unchecked for null.
 */
package com.ch999.cart.model;

/**
 * A product's special note about its arrival time.
 */
public class AppointmentTextEntity {
    private String prompt;

    public String getPrompt() {
        return this.prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }
}
