/*
 * Gson factory that wraps whatever adapter Gson would otherwise choose, for every type, in a
 * PostProcessTypeAdapter, so post-processing and skip-on-error apply to all values read.
 */
package com.calmeza.mauf.data;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class PostProcessTypeAdapterFactory implements TypeAdapterFactory {
    @Override
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // getDelegateAdapter skips this factory, so the delegate is the next adapter in line and
        // not another wrapper.
        TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
        return new PostProcessTypeAdapter<>(this, delegate);
    }
}
