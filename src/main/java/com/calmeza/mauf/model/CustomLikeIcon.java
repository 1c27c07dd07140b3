/*
 * Wraps the emoji of a thread's like icon; MessageThreadOld replaces a missing or empty one.
 */
package com.calmeza.mauf.model;

public class CustomLikeIcon {
    public String emoji;

    public CustomLikeIcon(String emoji) {
        this.emoji = emoji;
    }
}
