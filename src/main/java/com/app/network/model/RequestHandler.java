/*
 * Converts an OkHttp response into the type the request's listener expects, and rejects non-2xx
 * statuses with an IOException that carries the code and message.
 */
package com.app.network.model;

import android.app.Application;

import com.google.gson.Gson;
import com.hjq.http.config.IRequestHandler;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;

/**
 * Turns a response into the listener's type (HttpData) and fails on an unsuccessful status.
 */
public class RequestHandler implements IRequestHandler {

    public final Application application;

    public RequestHandler(Application application) {
        this.application = application;
    }

    @Override
    public Object requestSucceed(Response response, Type type) throws Exception {
        // isSuccessful holds for codes 200 to 299; a 404, for example, becomes "HTTP 404" followed
        // by the reason phrase.
        if (!response.isSuccessful()) {
            throw new IOException("HTTP " + response.code() + " " + response.message());
        }
        // A new Gson per call parses the whole body read as a string into the caller's Type, for
        // example HttpData of some payload.
        return new Gson().fromJson(response.body().string(), type);
    }
}
