/* Stand-in for the ad SDK (Audience Network): it lets the screens run here and serves no ads. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdOptionsView extends View {
    public enum Orientation { HORIZONTAL }

    public AdOptionsView(Context context, NativeAdBase nativeAd, NativeAdLayout nativeAdLayout, Orientation orientation, int iconSizeDp) {
        super(context);
    }
}
