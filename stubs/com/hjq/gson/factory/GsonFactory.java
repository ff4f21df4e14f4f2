// Stand-in for GsonFactory (com.hjq.gson.factory): hands on to one shared Gson that, like the library, keeps the defaults of
// Kotlin classes: a field the JSON leaves out gets the value the class's constructor gives it, not Gson's null or zero.
package com.hjq.gson.factory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.util.Map;

public final class GsonFactory {
    private static volatile Gson gson;

    private GsonFactory() {}

    public static Gson getSingletonGson() {
        if (gson == null) {
            synchronized (GsonFactory.class) {
                if (gson == null) gson = new GsonBuilder().registerTypeAdapterFactory(new KotlinDefaults()).create();
            }
        }
        return gson;
    }

    /**
     * For a Kotlin class with default arguments and no no-arg constructor (one Gson would call itself): reads the JSON
     * over the fields of an instance built through Kotlin's defaults constructor; Gson's own adapter does the rest.
     */
    private static final class KotlinDefaults implements TypeAdapterFactory {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            Constructor<?> defaults = defaultsConstructor(type.getRawType());
            if (defaults == null || build(defaults) == null) return null;
            TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
            return new TypeAdapter<T>() {
                @Override
                public void write(JsonWriter out, T value) throws IOException { delegate.write(out, value); }

                @Override
                public T read(JsonReader in) throws IOException {
                    JsonElement json = JsonParser.parseReader(in);
                    if (!json.isJsonObject()) return delegate.fromJsonTree(json);
                    @SuppressWarnings("unchecked") JsonObject merged = delegate.toJsonTree((T) build(defaults)).getAsJsonObject();
                    for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) merged.add(e.getKey(), e.getValue());
                    return delegate.fromJsonTree(merged);
                }
            };
        }

        /** The constructor Kotlin adds for default arguments (its parameters, the masks, a DefaultConstructorMarker), if [c] has one and no no-arg one. */
        private static Constructor<?> defaultsConstructor(Class<?> c) {
            if (c.isInterface() || c.isEnum() || Modifier.isAbstract(c.getModifiers())) return null;
            Constructor<?> found = null;
            for (Constructor<?> k : c.getDeclaredConstructors()) {
                Class<?>[] p = k.getParameterTypes();
                if (p.length == 0) return null;
                if (p[p.length - 1].getName().equals("kotlin.jvm.internal.DefaultConstructorMarker")) found = k;
            }
            return found;
        }

        /** An instance with every default applied and the other parameters null or zero, or null when the class refuses them. */
        private static Object build(Constructor<?> k) {
            Class<?>[] p = k.getParameterTypes();
            int n = 0; // parameters, then one int mask for each 32 of them, then the marker
            while (n < p.length && n + (n + 31) / 32 + 1 != p.length) n++;
            if (n == p.length) return null;
            Object[] args = new Object[p.length];
            for (int i = 0; i < p.length - 1; i++) args[i] = i >= n ? -1 : zero(p[i]);
            try {
                k.setAccessible(true);
                return k.newInstance(args);
            } catch (ReflectiveOperationException | RuntimeException e) {
                return null;
            }
        }

        private static Object zero(Class<?> t) {
            if (!t.isPrimitive()) return null;
            if (t == boolean.class) return false;
            if (t == char.class) return (char) 0;
            if (t == long.class) return 0L;
            if (t == float.class) return 0f;
            if (t == double.class) return 0d;
            if (t == byte.class) return (byte) 0;
            if (t == short.class) return (short) 0;
            return 0;
        }
    }
}
