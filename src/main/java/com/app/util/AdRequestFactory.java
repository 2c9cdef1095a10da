/*
 * Builds the Pangle network request info, an app id plus a splash slot id, that SplashAdManager
 * passes into each splash load.
 */
package com.app.util;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.v2.GMNetworkRequestInfo;

public class AdRequestFactory {

    public static GMNetworkRequestInfo createRequestInfo() {
        return new PangleNetworkRequestInfo("YOUR_PANGLE_APP_ID", "YOUR_PANGLE_SPLASH_SLOT_ID");
    }
}
