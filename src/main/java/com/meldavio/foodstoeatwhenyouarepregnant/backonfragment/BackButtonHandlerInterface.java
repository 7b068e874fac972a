/*
 * Declares a contract for adding and removing back-click listeners, plus a callback for network
 * connectivity changes.
 */
package com.meldavio.foodstoeatwhenyouarepregnant.backonfragment;

public interface BackButtonHandlerInterface {

    public void addBackClickListener(OnBackClickListener onBackClickListener);
    public void removeBackClickListener(OnBackClickListener onBackClickListener);
    public void onNetworkConnectionChanged(boolean isConnected);

}
