// Stand-in for the ad mediation SDK: the real ad service is not rebuilt here.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotInterstitialFull {
    public final int imageWidth;
    public final int imageHeight;
    public final String userId;
    public final int orientation;

    private GMAdSlotInterstitialFull(Builder builder) {
        imageWidth = builder.imageWidth;
        imageHeight = builder.imageHeight;
        userId = builder.userId;
        orientation = builder.orientation;
    }

    public static class Builder {
        private int imageWidth;
        private int imageHeight;
        private String userId;
        private int orientation;

        public Builder setImageAdSize(int width, int height) {
            imageWidth = width;
            imageHeight = height;
            return this;
        }

        public Builder setUserID(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public GMAdSlotInterstitialFull build() {
            return new GMAdSlotInterstitialFull(this);
        }
    }
}
