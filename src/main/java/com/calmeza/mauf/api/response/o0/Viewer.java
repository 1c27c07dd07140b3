/*
 * Gson maps the JSON key message_threads onto messageThreads when reading or writing this type.
 */
package com.calmeza.mauf.api.response.o0;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Viewer {

    @Expose
    @SerializedName("message_threads")
    public MessageThreads messageThreads;

}
