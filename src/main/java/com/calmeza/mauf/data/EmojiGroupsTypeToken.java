/*
 * Carries the generic type ArrayList<EmojiGroup> at runtime, so Gson can deserialize a list of
 * groups.
 */
package com.calmeza.mauf.data;

import com.calmeza.mauf.model.EmojiGroup;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class EmojiGroupsTypeToken extends TypeToken<ArrayList<EmojiGroup>> {
}
