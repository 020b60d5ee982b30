// Stand-in for PersistentCookieJar (com.franmontiel.persistentcookiejar): keeps cookies in SharedPreferences.
package com.franmontiel.persistentcookiejar.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import com.franmontiel.persistentcookiejar.cache.SetCookieCache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * One preference per cookie in the file "CookiePersistence", holding the cookie in Set-Cookie
 * form; it is read back against a URL of the cookie's own domain.
 */
public class SharedPrefsCookiePersistor {
    private final SharedPreferences prefs;

    public SharedPrefsCookiePersistor(Context context) {
        prefs = context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE);
    }

    public List<Cookie> loadAll() {
        List<Cookie> cookies = new ArrayList<>();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            String key = entry.getKey();
            HttpUrl url = new HttpUrl.Builder()
                    .scheme(key.startsWith("https") ? "https" : "http")
                    .host(key.substring(key.indexOf("://") + 3, indexOfPath(key)))
                    .build();
            Cookie cookie = Cookie.parse(url, String.valueOf(entry.getValue()));
            if (cookie != null) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }

    private static int indexOfPath(String key) {
        int slash = key.indexOf('/', key.indexOf("://") + 3);
        return slash < 0 ? key.indexOf('|') : slash;
    }

    public void saveAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = prefs.edit();
        for (Cookie cookie : cookies) {
            // Each cookie is stored as its Set-Cookie text and read back with Cookie.parse. The
            // library stores an encoded serialized cookie instead.
            editor.putString(SetCookieCache.keyOf(cookie), cookie.toString());
        }
        editor.apply();
    }

    public void removeAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = prefs.edit();
        for (Cookie cookie : cookies) {
            editor.remove(SetCookieCache.keyOf(cookie));
        }
        editor.apply();
    }
}
