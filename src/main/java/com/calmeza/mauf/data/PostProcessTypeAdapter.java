package com.calmeza.mauf.data;

import android.util.Log;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

// Post-processes parsed values and skips values that fail to parse
final class PostProcessTypeAdapter<T> extends TypeAdapter<T> {

    final TypeAdapter<T> delegate;
    final PostProcessTypeAdapterFactory factory;

    PostProcessTypeAdapter(PostProcessTypeAdapterFactory factory, TypeAdapter<T> delegate) {
        super();
        this.factory = factory;
        this.delegate = delegate;
    }

    @Override
    public final T read(JsonReader in) throws IOException {
        String w;
        try {
            T e = delegate.read(in);
            if (e instanceof PostProcessable)
                ((PostProcessable) e).postProcess();
            return e;
        } catch (IOException ex) {
            w = "IOException. Value skipped";
        } catch (IllegalStateException ex) {
            w = "IllegalStateException. Value skipped";
        } catch (JsonSyntaxException ex) {
            w = "JsonSyntaxException. Value skipped";
        }
        Log.w("Adapter Factory", w);
        in.skipValue();
        return null;
    }

    @Override
    public final void write(JsonWriter out, T value) throws IOException {
        delegate.write(out, value);
    }
}
