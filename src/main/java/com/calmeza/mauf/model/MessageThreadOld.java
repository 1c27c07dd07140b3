/*
 * Holds one thread as Gson reads it, plus fields derived once postProcess is called with the full
 * user list. postProcess first runs initUsers, which maps participant ids to users and builds
 * display names and avatars. It then sets the thread type, parses the color and fills in a default
 * like icon. getThreadName reads participantNames, so postProcess has to run before it. Equality
 * and hashing use only threadFbId.
 */
package com.calmeza.mauf.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// Value objects that store thread info
public class MessageThreadOld {
    public String name;
    public List<String> participants;

    @SerializedName("custom_like_icon")
    public CustomLikeIcon customLikeIcon;

    @SerializedName("custom_color")
    public String customColor;

    @SerializedName("custom_nickname")
    public Map<String, String> customNickname;

    @SerializedName("thread_fbid")
    public String threadFbId;

    @SerializedName("message_count")
    public int messageCount;

    // threadType, users, participantNames, avatars and customMaufColor are filled up manually
    public ThreadType threadType;
    public Map<String, User> users;
    public List<String> participantNames;
    public List<User> avatars;
    @SerializedName("other_user_fbid")
    public String otherUserFbId;

    public MaufColor customMaufColor;


    /**
     * Users keep participant order; a participant with no matching user is left out, and a
     * repeated id keeps its first position.
     */
    private void initUsers(List<User> allUsers) {
        users = new LinkedHashMap<>();
        for (String participant : participants) {
            for (User user : allUsers) {
                if (user.id.equals(participant)) users.put(participant, user);
            }
        }

        participantNames = new ArrayList<>();
        avatars = new ArrayList<>();

        // A one-to-one thread lists only the other user, looked up under "fbid:" plus their id
        // with the full name as fallback. A group lists every mapped user by short name.
        if (otherUserFbId != null) {
            User user = users.get("fbid:" + otherUserFbId);
            String nickname = getUserNickname(user, user.name);
            participantNames.add(nickname);
            avatars.add(user);
        } else {
            for (String key : users.keySet()) {
                User user = users.get(key);
                String nickname = getUserNickname(user, user.shortName);
                participantNames.add(nickname);
                avatars.add(user);
            }
        }

        // Avatars end up in the reverse order of participantNames.
        Collections.reverse(avatars);
    }

    @Override
    public int hashCode() {
        return threadFbId.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof MessageThreadOld) {
            MessageThreadOld that = (MessageThreadOld) o;
            return that.threadFbId.equals(threadFbId);
        }
        return false;
    }

    /**
     * Nicknames are keyed by the user's fbId, not by the participant id used in users.
     */
    public String getUserNickname(User user, String defaultName) {
        return customNickname != null && customNickname.containsKey(user.fbId) ?
                customNickname.get(user.fbId) : defaultName;
    }

    public String getThreadName() {
        // Group chat with name
        if (name != null && !name.isEmpty()) return name;

        // Other...
        return TextUtils.join(", ", participantNames);
    }

    // Convenient method
    public void postProcess(List<User> allUsers) {
        initUsers(allUsers);

        // Uses the same otherUserFbId test as initUsers, so the type matches how the names were
        // built.
        this.threadType = otherUserFbId != null ? ThreadType.NORMAL : ThreadType.GROUP;

        // Threads without a custom color get the same default blue that WelcomeActivity starts
        // from.
        customMaufColor = new MaufColor(customColor != null ? customColor : "#0084FF");

        if (customLikeIcon == null || customLikeIcon.emoji == null || customLikeIcon.emoji.isEmpty()) {
            customLikeIcon = new CustomLikeIcon("\uD83D\uDC4D");
        }
    }

    public enum ThreadType {
        NORMAL, GROUP
    }
}
