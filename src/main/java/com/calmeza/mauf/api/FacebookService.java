package com.calmeza.mauf.api;

import a.b.d;
import a.b.e;
import a.b.o;
import a.g;

import com.calmeza.mauf.api.response.BaseResponse;

import java.io.Serializable;
import java.util.Map;

import okhttp3.aq;

/**
 * Paths have no leading slash, so they resolve under the base URL set in ServiceFactory. Color and
 * emoji calls are not parsed into BaseResponse.
 */
public interface FacebookService {
    @e
    @o(a = "api/graphqlbatch/")
    g<BaseResponse> getThreads(@d Map<String, Serializable> body);

    @e
    @o(a = "messaging/save_thread_color/?dpr=1&source=thread_settings")
    g<aq> changeThreadColor(@d Map<String, Serializable> body);

    @e
    @o(a = "messaging/save_thread_emoji/?source=thread_settings")
    g<aq> changeThreadEmoji(@d Map<String, Serializable> body);
}
