/*
 * A single-method callback for back clicks that returns a boolean result.
 */
package com.meldavio.foodstoeatwhenyouarepregnant.backonfragment;

public interface OnBackClickListener {
    public boolean onBackClick();
}
