// Stand-in for the app's server: one API request, parsed (query, form, JSON body, multipart files) with its user.
package cn.telmedex.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class Req {

    final Map<String, String> params = new HashMap<>();
    final List<byte[]> files = new ArrayList<>();
    JsonObject json = new JsonObject();
    /** The user the Authorization token names, or null. */
    JsonObject user;

    Req(String query, String contentType, byte[] body) {
        parseForm(query);
        String type = contentType == null ? "" : contentType.toLowerCase();
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8));
        } else if (type.startsWith("application/json") && body.length > 0) {
            json = new JsonParser().parse(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        } else if (type.startsWith("multipart/form-data")) {
            parseMultipart(contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", ""), body);
        }
    }

    private void parseForm(String text) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            params.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Keeps the content of every part that carries a file name (the app sends only img[] files). */
    private void parseMultipart(String boundary, byte[] body) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0 || !part.substring(0, split).contains("filename=")) {
                continue;
            }
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            files.add(content.getBytes(StandardCharsets.ISO_8859_1));
        }
    }

    /** A query, form or JSON value as text; "" when absent. */
    String p(String key) {
        if (params.containsKey(key)) {
            return params.get(key);
        }
        return State.str(json, key);
    }

    boolean has(String key) {
        return params.containsKey(key) || json.has(key);
    }

    long l(String key) {
        return (long) State.dbl(p(key));
    }

    int page() {
        return (int) Math.max(1, l("page"));
    }

    JsonArray array(String key) {
        return State.arr(json, key);
    }

    /** A field that must not be empty. */
    String need(String key, String message) {
        String v = p(key).trim();
        if (v.isEmpty()) {
            throw StandInServer.fail(message);
        }
        return v;
    }
}
