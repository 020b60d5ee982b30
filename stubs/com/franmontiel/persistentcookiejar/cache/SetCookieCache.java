// Stand-in for PersistentCookieJar (com.franmontiel.persistentcookiejar): the in-memory cookie set.
package com.franmontiel.persistentcookiejar.cache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Cookie;

/**
 * Holds at most one cookie per name, domain, path, secure and host-only flag; a newer cookie
 * replaces the older one.
 */
public class SetCookieCache implements Iterable<Cookie> {
    private final Map<String, Cookie> cookies = new LinkedHashMap<>();

    public static String keyOf(Cookie cookie) {
        return (cookie.secure() ? "https" : "http") + "://" + cookie.domain() + cookie.path()
                + "|" + cookie.name() + (cookie.hostOnly() ? "|hostOnly" : "");
    }

    public void addAll(Collection<Cookie> newCookies) {
        for (Cookie cookie : newCookies) {
            cookies.put(keyOf(cookie), cookie);
        }
    }

    public void clear() {
        cookies.clear();
    }

    /**
     * Iterates over a snapshot; remove() takes the cookie out of the cache.
     */
    @Override
    public Iterator<Cookie> iterator() {
        final Iterator<Cookie> snapshot = new ArrayList<>(cookies.values()).iterator();
        return new Iterator<Cookie>() {
            private Cookie current;

            @Override
            public boolean hasNext() {
                return snapshot.hasNext();
            }

            @Override
            public Cookie next() {
                current = snapshot.next();
                return current;
            }

            @Override
            public void remove() {
                cookies.remove(keyOf(current));
            }
        };
    }
}
