/*
 * Supplies the HTTP client's request server settings: a fixed base host for API paths, and a cache
 * mode that falls back to cached data.
 */
package com.app.network.server;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.CacheMode;

public class DefaultRequestServer implements IRequestServer {
    @Override
    @NonNull
    public String getHost() {
        return "https://api.example/resource-api/api/";
    }
    /**
     * 缓存模式
     *
     * @return 请求失败后才使用缓存
     */
    @Override
    @NonNull
    public CacheMode getCacheMode() {
        return CacheMode.USE_CACHE_AFTER_FAILURE;
    }

}
