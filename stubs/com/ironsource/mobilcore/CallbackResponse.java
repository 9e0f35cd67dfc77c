/* Stand-in for ironSource's MobileCore SDK, an ad service that is not rebuilt here: only the members the functions call. */
package com.ironsource.mobilcore;

/** Answers an offerwall request with whether the offerwall was shown. */
public interface CallbackResponse {
    enum TYPE { OFFERWALL_SHOWN, OFFERWALL_NOT_SHOWN }

    void onConfirmation(TYPE type);
}
