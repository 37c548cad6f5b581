/*
 * Holds only the id of the dialogue an evaluation belongs to, through a plain getter and setter.
 */
package com.torvinor.bauhinia.entity;

/**
 * An evaluation the current user gave to the service, keyed by the dialogue it closed.
 */
public class IMUserComment {
    private String dialogueId;

    public String getDialogueId() {
        return dialogueId;
    }

    public void setDialogueId(String dialogueId) {
        this.dialogueId = dialogueId;
    }
}
