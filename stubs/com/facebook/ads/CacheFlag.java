/* Stand-in for the ad SDK (Audience Network): it lets the screens run here and serves no ads. */
package com.facebook.ads;

public enum CacheFlag { VIDEO }
