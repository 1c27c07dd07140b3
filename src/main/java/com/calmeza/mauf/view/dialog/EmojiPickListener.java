/*
 * Callback that gets the emoji chosen for a message thread.
 */
package com.calmeza.mauf.view.dialog;

import com.calmeza.mauf.api.response.o0.MessageThreadNode;

public interface EmojiPickListener {
    void onEmojiPicked(MessageThreadNode thread, String emoji);
}
