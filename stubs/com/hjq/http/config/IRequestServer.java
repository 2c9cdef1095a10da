/*
 * Small replacement for EasyHttp (com.hjq.http, not served): only the members the app calls,
 * handing on to OkHttp and Gson.
 */
package com.hjq.http.config;

import com.hjq.http.model.CacheMode;

public interface IRequestServer {

    String getHost();

    CacheMode getCacheMode();
}
