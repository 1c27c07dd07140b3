/*
 * User record read by Gson, with several JSON keys renamed through annotations. getImage builds a
 * Graph API picture URL from fbId and the requested width and height.
 */
package com.calmeza.mauf.model;

import com.google.gson.annotations.SerializedName;

public class User {
    public String type;
    /**
     * MessageThreadOld matches participant entries against this id.
     */
    public String id;
    public String name;

    @SerializedName("short_name")
    public String shortName;

    @SerializedName("fbid")
    public String fbId;

    @SerializedName("image_src")
    public String imageSrc;

    @SerializedName("big_image_src")
    public String bigImageSrc;

    public int gender;
    public String href;

    @SerializedName("vanity")
    public String username;

    public String getImage(int width, int height) {
        return "https://graph.facebook.com/v2.7/" + fbId + "/picture?width=" + width + "&height=" + height;
    }
}
