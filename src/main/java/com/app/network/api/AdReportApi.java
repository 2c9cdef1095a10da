package com.app.network.api;

import com.hjq.http.config.IRequestApi;

/**
 * Report of a shown or clicked ad; its fields are the JSON body.
 */
public class AdReportApi implements IRequestApi {

    /**
     * Fields never set keep Java defaults: null strings and 0 ints.
     */
    private String oaid;
    private int priorityType;
    private int adType;
    private String adEcpm;

    @Override
    public String getApi() {
        // The path is relative to the server host set in EasyConfig.
        return "ad/report";
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setPriorityType(int priorityType) {
        this.priorityType = priorityType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setAdEcpm(String adEcpm) {
        this.adEcpm = adEcpm;
    }
}
