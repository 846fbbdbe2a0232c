/*
 * Stand-in for the ad SDK (com.qq.e), an ad service that is not rebuilt here: the requested
 * ad size.
 */
package com.qq.e.ads.nativ;

public class ADSize {
    /** The stand-in loads no ad, so the size is not kept. */
    public ADSize(int width, int height) {
    }
}
