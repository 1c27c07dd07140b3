/*
 * The top-level JSON object that getThreads is parsed into.
 */
package com.calmeza.mauf.api.response;

import com.calmeza.mauf.api.response.o0.O0;
import com.google.gson.annotations.SerializedName;
import com.google.gson.JsonElement;

public class BaseResponse {
    public int error;

    /**
     * SerializedName keeps the camelCase keys, which the underscore naming policy would otherwise
     * turn into error_summary and error_description.
     */
    @SerializedName("errorSummary")
    public String errorSummary;

    @SerializedName("errorDescription")
    public String errorDescription;

    public O0 o0;

    /**
     * Kept as an untyped tree so that callers can read it in any shape.
     */
    public JsonElement payload;
}
