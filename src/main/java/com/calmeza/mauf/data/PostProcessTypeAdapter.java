/*
 * Wraps another Gson adapter. Each value read is passed to postProcess if it implements
 * PostProcessable. A value whose read throws is logged, skipped and returned as null, so one bad
 * value does not fail the whole document. Writing goes straight to the delegate.
 */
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
        String warning;
        try {
            T value = delegate.read(in);
            if (value instanceof PostProcessable)
                ((PostProcessable) value).postProcess();
            return value;
        } catch (IOException ex) {
            warning = "IOException. Value skipped";
        } catch (IllegalStateException ex) {
            warning = "IllegalStateException. Value skipped";
        } catch (JsonSyntaxException ex) {
            warning = "JsonSyntaxException. Value skipped";
        }
        Log.w("Adapter Factory", warning);
        // Moves the reader past a value so the enclosing structure can keep parsing.
        in.skipValue();
        // The null takes the place of the bad value in its list or field.
        return null;
    }

    @Override
    public final void write(JsonWriter out, T value) throws IOException {
        delegate.write(out, value);
    }
}
