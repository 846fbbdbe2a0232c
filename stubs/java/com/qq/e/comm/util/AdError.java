/*
 * Stand-in for the ad SDK (com.qq.e), an ad service that is not rebuilt here: the message of an
 * error.
 */
package com.qq.e.comm.util;

public class AdError {
    private final String errorMsg;

    public AdError(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
