package com.solmera.hottstar14.Utils;

import android.content.Context;

/**
 * Stand-in: ad services are not rebuilt here. Every screen makes one; it keeps its context and
 * loads no ad.
 */
public class CustomNativeAds {
    Context context;

    public CustomNativeAds(Context context) {
        this.context = context;
    }
}
