/*
 * Small replacement for EasyHttp (com.hjq.http, not served): only the members the app calls,
 * handing on to OkHttp and Gson.
 */
package com.hjq.http.config;

import java.lang.reflect.Type;

import okhttp3.Response;

public interface IRequestHandler {

    /**
     * Turns the response into the listener's type, or throws to fail the request.
     */
    Object requestSucceed(Response response, Type type) throws Exception;
}
