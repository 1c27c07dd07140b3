/*
 * Event pairing an emoji string with the message thread it was picked for; both fields stay
 * mutable.
 */
package com.calmeza.mauf.event;

import com.calmeza.mauf.api.response.o0.MessageThreadNode;

public class EmojiPickedEvent {
    public MessageThreadNode thread;
    public String emoji;

    public EmojiPickedEvent(MessageThreadNode thread, String emoji) {
        this.thread = thread;
        this.emoji = emoji;
    }
}
