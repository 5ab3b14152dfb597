/*
 * Makes Gson use StringTypeAdapter for String values and leave every other type to its other
 * registered factories.
 */
package app.api;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public class StringAdapterFactory<T> implements TypeAdapterFactory {

    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson,
                                     TypeToken<T> type) {
        Class<T> rawType = (Class<T>) type.getRawType();
        // Returning null is Gson's signal that this factory declines the type, so Gson tries the
        // next factory.
        if (rawType != String.class) {
            return null;
        }
        return (TypeAdapter<T>) new StringTypeAdapter();
    }
}
