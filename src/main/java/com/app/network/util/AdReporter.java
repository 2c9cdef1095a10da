/*
 * Sends ad-display and event reports to the server as fire-and-forget POSTs through EasyHttp, each
 * tagged with the stored OAID, and only logs the outcome. Both methods build an API object, fill
 * it, and post it under ApplicationLifecycle rather than an activity's lifecycle.
 */
package com.app.network.util;

import android.util.Log;

import com.app.network.api.AdReportApi;
import com.app.network.api.EventApi;
import com.app.network.model.HttpData;
import com.app.util.CommonDataStore;
import com.app.util.PrefKeys;
import com.hjq.http.EasyHttp;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.http.listener.OnHttpListener;

public class AdReporter {

    /**
     * Reports one shown ad: priorityType, adType and the ecpm string go into the request
     * unchanged, and the caller gets no result because the reply is only logged.
     */
    public static void reportAd(int priorityType, int adType, String ecpm){
        AdReportApi adReportApi = new AdReportApi();
        // An empty OAID is sent when none has been stored under PrefKeys.KEY_LOCAL_OAID.
        adReportApi.setOaid(CommonDataStore.getString(PrefKeys.KEY_LOCAL_OAID, ""));
        adReportApi.setPriorityType(priorityType);
        adReportApi.setAdType(adType);
        adReportApi.setAdEcpm(ecpm);
        EasyHttp.post(ApplicationLifecycle.getInstance())
                .api(adReportApi)
                .request(new OnHttpListener<HttpData<Boolean>>() {

                    @Override
                    public void onSucceed( HttpData<Boolean> result) {
                        Log.e("111111","doAdReport result  adType="+adType+"   result="+result.getData());
                    }

                    @Override
                    public void onFail(Exception e) {
                        Log.e("111111","doAdReport Exception="+e.getMessage());
                    }
                });
    }

    /**
     * Shared static priority, starting at -1; BannerAdHelper passes it as the priorityType when a
     * banner is shown.
     */
    public static int lastPriority=-1;
    public static void reportEvent(int priorityType){
        EventApi eventApi = new EventApi();
        // Same OAID lookup as reportAd, with an empty string as the fallback.
        eventApi.setOaid(CommonDataStore.getString(PrefKeys.KEY_LOCAL_OAID, ""));
        eventApi.setPriorityType(priorityType);
        EasyHttp.post(ApplicationLifecycle.getInstance())
                .api(eventApi)
                .request(new OnHttpListener<HttpData<Boolean>>() {
                    @Override
                    public void onSucceed( HttpData<Boolean> result) {
                        Log.e("111111","EventApi resule=priorityType="+priorityType+"   result="+result.getData());
                    }

                    @Override
                    public void onFail(Exception e) {
                        Log.e("111111","EventApi Exception="+e.getMessage());
                    }
                });
    }
}
