// Stand-in for the ad mediation SDK: the real ad service is not rebuilt here.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotRewardVideo {
    public final String userId;
    public final int orientation;

    private GMAdSlotRewardVideo(Builder builder) {
        userId = builder.userId;
        orientation = builder.orientation;
    }

    public static class Builder {
        private String userId;
        private int orientation;

        public Builder setUserID(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public GMAdSlotRewardVideo build() {
            return new GMAdSlotRewardVideo(this);
        }
    }
}
