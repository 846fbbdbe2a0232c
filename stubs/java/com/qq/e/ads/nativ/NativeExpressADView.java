/*
 * Stand-in for the ad SDK (com.qq.e), an ad service that is not rebuilt here: the view type of
 * an ad. The stand-in never loads one, so no instance is made.
 */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeExpressADView extends FrameLayout {
    private NativeExpressADView(Context context) {
        super(context);
    }

    public AdData getBoundData() {
        throw new IllegalStateException("no ad is loaded in this stand-in");
    }

    public void render() {
        throw new IllegalStateException("no ad is loaded in this stand-in");
    }

    public void destroy() {
        removeAllViews();
    }

    public interface AdData {
        int getECPMLevel();

        int getVideoDuration();
    }
}
