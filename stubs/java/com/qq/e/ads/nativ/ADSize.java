/*
 * Stand-in for the ad SDK (com.qq.e), an ad service that is not rebuilt here: the requested
 * ad size, kept as given.
 */
package com.qq.e.ads.nativ;

public class ADSize {
    private final int width;
    private final int height;

    public ADSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
