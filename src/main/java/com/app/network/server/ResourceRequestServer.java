/*
 * Server config that inherits the cache mode and overrides the host with the same base URL.
 */
package com.app.network.server;

import androidx.annotation.NonNull;

public class ResourceRequestServer extends DefaultRequestServer {

    @Override
    @NonNull
    public String getHost() {
        return "https://api.example/resource-api/api/";
    }
}
