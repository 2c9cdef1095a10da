package com.app.network.model;

/**
 * The server's answer; only its data is read.
 */
public class HttpData<T> {

    /**
     * Gson leaves this null when the JSON has no "data".
     */
    private T data;

    public T getData() {
        return data;
    }
}
