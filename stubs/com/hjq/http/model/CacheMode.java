/*
 * Small replacement for EasyHttp (com.hjq.http, not served): only the members the app calls,
 * handing on to OkHttp and Gson.
 */
package com.hjq.http.model;

public enum CacheMode {
    USE_CACHE_AFTER_FAILURE
}
