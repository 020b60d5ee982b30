/*
 * One shared Gson instance serves every call; Gson is thread-safe once built.
 */
package cn.telmedex.user.util;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JsonUtils {

    private static final Gson gson = new Gson();

    @SuppressWarnings("unchecked")
    public static <T> T fromJson(String json, Class<?> clazz) {
        return (T) gson.fromJson(json, clazz);
    }

    public static <T> List<T> fromJsonList(String json, Class<T> clazz) {
        // The parameterized List type makes Gson build clazz elements instead of generic maps.
        return gson.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
    }

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    /**
     * The object's JSON fields as a form map; numbers and strings keep their JSON text, so a long
     * id 12 is sent as "12".
     */
    public static Map<String, Object> toObjectMap(Object object) {
        Map<String, Object> map = new HashMap<>();
        // A null object serializes to JsonNull, and getAsJsonObject then throws. Null fields are
        // left out of the tree, so they never reach the map.
        JsonObject jsonObject = gson.toJsonTree(object).getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
            JsonElement value = entry.getValue();
            map.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
        }
        return map;
    }
}
