/* Stand-in for the ad SDK (Audience Network): it lets the screens run here and serves no ads. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class AdOptionsView extends View {
    public enum Orientation { HORIZONTAL }

    public AdOptionsView(Context context, NativeAdBase nativeAd, NativeAdLayout nativeAdLayout, Orientation orientation, int iconSizeDp) {
        super(context);
        // iconSizeDp square, in pixels; the container keeps these params when it adds the view.
        int size = Math.round(iconSizeDp * context.getResources().getDisplayMetrics().density);
        setLayoutParams(new ViewGroup.LayoutParams(size, size));
    }
}
