/*
 * Small replacement for EasyHttp (com.hjq.http, not served): only the members the app calls,
 * handing on to OkHttp and Gson.
 */
package com.hjq.http;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.listener.OnHttpListener;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * A POST of an api object as JSON to the configured server's host plus the api's path. Network
 * failures are retried as configured; the configured handler turns the response into the
 * listener's type; the listener hears on the main thread, unless its owner is destroyed by then.
 */
public final class EasyHttp {

    private static final String TAG = "EasyHttp";
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final LifecycleOwner lifecycleOwner;
    private IRequestApi requestApi;

    private EasyHttp(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    public static EasyHttp post(LifecycleOwner lifecycleOwner) {
        return new EasyHttp(lifecycleOwner);
    }

    public EasyHttp api(IRequestApi requestApi) {
        this.requestApi = requestApi;
        return this;
    }

    public void request(OnHttpListener<?> listener) {
        EasyConfig config = EasyConfig.getInstance();
        Type type = ((ParameterizedType) listener.getClass().getGenericInterfaces()[0]).getActualTypeArguments()[0];
        String body = new Gson().toJson(requestApi);
        Request request = new Request.Builder()
                .url(config.getServer().getHost() + requestApi.getApi())
                .post(RequestBody.create(JSON, body))
                .build();
        if (config.isLogEnabled()) {
            Log.d(TAG, "POST " + request.url() + " " + body);
        }
        config.getClient().newCall(request).enqueue(new Callback() {
            private int retries;

            @Override
            public void onFailure(Call call, IOException e) {
                if (retries++ < config.getRetryCount()) {
                    call.clone().enqueue(this);
                } else {
                    deliver(listener, null, e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response closing = response) {
                    deliver(listener, config.getHandler().requestSucceed(closing, type), null);
                } catch (Exception e) {
                    deliver(listener, null, e);
                }
            }
        });
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void deliver(OnHttpListener listener, Object result, Exception error) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                    return;
                }
                if (error == null) {
                    listener.onSucceed(result);
                } else {
                    listener.onFail(error);
                }
            }
        });
    }
}
