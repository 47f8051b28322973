/*
 * Part of the stand-in for the repository library (repolizer): turns a webservice body into the
 * repository's result type with the app's Gson (its registered deserializers included).
 */
package repolizer.provider.converter.gson;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class GsonConverter {
    private final Gson gson;

    public GsonConverter(Gson gson) {
        this.gson = gson;
    }

    public Object fromJson(String body, Type type) {
        if (type == String.class) return body;
        try {
            return gson.fromJson(body, type);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
