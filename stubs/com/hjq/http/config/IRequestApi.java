/*
 * Small replacement for EasyHttp (com.hjq.http, not served): only the members the app calls,
 * handing on to OkHttp and Gson.
 */
package com.hjq.http.config;

public interface IRequestApi {

    /**
     * The path after the server's host.
     */
    String getApi();
}
