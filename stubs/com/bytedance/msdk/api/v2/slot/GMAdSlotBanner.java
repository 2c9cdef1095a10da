// Stand-in for the ad mediation SDK: the real ad service is not rebuilt here.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotBanner {
    public final int bannerSize;
    public final int imageWidth;
    public final int imageHeight;

    private GMAdSlotBanner(Builder builder) {
        bannerSize = builder.bannerSize;
        imageWidth = builder.imageWidth;
        imageHeight = builder.imageHeight;
    }

    public static class Builder {
        private int bannerSize;
        private int imageWidth;
        private int imageHeight;

        public Builder setBannerSize(int bannerSize) {
            this.bannerSize = bannerSize;
            return this;
        }

        public Builder setImageAdSize(int width, int height) {
            imageWidth = width;
            imageHeight = height;
            return this;
        }

        public GMAdSlotBanner build() {
            return new GMAdSlotBanner(this);
        }
    }
}
