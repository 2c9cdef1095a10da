package com.app.network.api;

import com.hjq.http.config.IRequestApi;

/**
 * Event report carrying only the OAID and priority type.
 */
public class EventApi implements IRequestApi {

    private String oaid;
    private int priorityType;

    @Override
    public String getApi() {
        // The path is relative to the server host set in EasyConfig.
        return "event/report";
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setPriorityType(int priorityType) {
        this.priorityType = priorityType;
    }
}
