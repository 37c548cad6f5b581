package com.torvinor.bauhinia.db.message;

/**
 * Message content shown as a centred tip in the chat list rather than a bubble (time lines, the
 * new-message line, notices). Its data stays in the raw JSON.
 */
public class Notification extends MessageContent {
}
