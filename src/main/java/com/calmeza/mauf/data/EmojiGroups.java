/*
 * Static holder for the loaded emoji groups; nothing here fills it.
 */
package com.calmeza.mauf.data;

import com.calmeza.mauf.model.EmojiGroup;

import java.util.List;

public final class EmojiGroups {
    public static List<EmojiGroup> emojiGroups;
}
