// Stand-in for the IronSource ad SDK's banner size, which no registry here serves.
package com.ironsource.mediationsdk;

public class ISBannerSize {
    /**
     * Carries no width or height, unlike the SDK's size.
     */
    public static final ISBannerSize BANNER = new ISBannerSize();
}
