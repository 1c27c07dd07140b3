/*
 * Declares the three form-encoded POST calls. Retrofit resolves each path against the base URL and
 * builds the form from the field map. getThreads is parsed with Gson into BaseResponse, and the
 * other two return the raw body.
 */
package com.calmeza.mauf.api;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import com.calmeza.mauf.api.response.BaseResponse;

import java.io.Serializable;
import java.util.Map;

import okhttp3.ResponseBody;

public interface FacebookService {
    @FormUrlEncoded
    @POST("api/graphqlbatch/")
    Call<BaseResponse> getThreads(@FieldMap Map<String, Serializable> body);

    /**
     * The query string in this path is sent along with the form fields.
     */
    @FormUrlEncoded
    @POST("messaging/save_thread_color/?dpr=1&source=thread_settings")
    Call<ResponseBody> changeThreadColor(@FieldMap Map<String, Serializable> body);

    @FormUrlEncoded
    @POST("messaging/save_thread_emoji/?source=thread_settings")
    Call<ResponseBody> changeThreadEmoji(@FieldMap Map<String, Serializable> body);
}
