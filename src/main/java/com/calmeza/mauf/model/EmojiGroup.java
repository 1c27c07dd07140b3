/*
 * Named group of emoji strings together with an icon string.
 */
package com.calmeza.mauf.model;

import java.util.List;

public class EmojiGroup {
    public String name;
    public String icon;
    public List<String> emojis;
}
