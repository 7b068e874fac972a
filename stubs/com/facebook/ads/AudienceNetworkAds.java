/* Stand-in for the ad SDK (Audience Network): it lets the screens run here and serves no ads. */
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
    }
}
