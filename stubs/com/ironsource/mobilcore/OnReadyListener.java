/* Stand-in for ironSource's MobileCore SDK, an ad service that is not rebuilt here: only the members the functions call. */
package com.ironsource.mobilcore;

public interface OnReadyListener {
    void onReady(MobileCore.AD_UNITS adUnit);
}
