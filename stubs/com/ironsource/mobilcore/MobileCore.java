/* Stand-in for ironSource's MobileCore SDK, an ad service that is not rebuilt here: only the members the functions call. */
package com.ironsource.mobilcore;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.Set;

/**
 * Keeps, per process, the units that the last init made ready and one ready listener per unit.
 * Nothing is fetched: a unit is ready once initialized, and refreshOffers tells its listener again.
 */
public final class MobileCore {
    public enum AD_UNITS { OFFERWALL, STICKEEZ, DIRECT_TO_MARKET }

    public enum LOG_TYPE { DEBUG, PRODUCTION }

    private static final Set<AD_UNITS> readyUnits = EnumSet.noneOf(AD_UNITS.class);
    private static final Map<AD_UNITS, OnReadyListener> listeners = new EnumMap<AD_UNITS, OnReadyListener>(AD_UNITS.class);
    private static final Slider slider = new Slider();
    private static boolean stickeeShowing;
    private static boolean stickeeShowingOffers;

    private MobileCore() {
    }

    public static void init(Activity activity, String developersToken, LOG_TYPE logType, AD_UNITS... adUnits) {
        Log.i("MobileCore", "init | token=" + developersToken + ", logType=" + logType + ", units=" + Arrays.toString(adUnits)
                + ", app=" + activity.getPackageName());
        readyUnits.clear();
        readyUnits.addAll(Arrays.asList(adUnits));
        refreshOffers();
    }

    public static void refreshOffers() {
        for (AD_UNITS unit : readyUnits) {
            OnReadyListener listener = listeners.get(unit);
            if (listener != null) {
                listener.onReady(unit);
            }
        }
    }

    public static void setOfferwallReadyListener(OnReadyListener listener) {
        listeners.put(AD_UNITS.OFFERWALL, listener);
    }

    public static void setStickeezReadyListener(OnReadyListener listener) {
        listeners.put(AD_UNITS.STICKEEZ, listener);
    }

    public static void setDirectToMarketReadyListener(OnReadyListener listener) {
        listeners.put(AD_UNITS.DIRECT_TO_MARKET, listener);
    }

    public static boolean isOfferwallReady() {
        return readyUnits.contains(AD_UNITS.OFFERWALL);
    }

    public static boolean isStickeeReady() {
        return readyUnits.contains(AD_UNITS.STICKEEZ);
    }

    public static boolean isDirectToMarketReady() {
        return readyUnits.contains(AD_UNITS.DIRECT_TO_MARKET);
    }

    public static void showOfferWall(Activity activity, CallbackResponse callback) {
        showOfferWall(activity, callback, false);
    }

    public static void showOfferWall(Activity activity, CallbackResponse callback, boolean forceShow) {
        boolean shown = forceShow || isOfferwallReady();
        callback.onConfirmation(shown ? CallbackResponse.TYPE.OFFERWALL_SHOWN : CallbackResponse.TYPE.OFFERWALL_NOT_SHOWN);
    }

    public static void showStickee(Activity activity) {
        stickeeShowing |= isStickeeReady();
    }

    public static void hideStickee() {
        stickeeShowing = false;
        stickeeShowingOffers = false;
    }

    /** The user's tap on a shown stickee, which opens it to its offers (played by the host). */
    public static void tapStickee() {
        stickeeShowingOffers = stickeeShowing;
    }

    public static boolean isStickeeShowing() {
        return stickeeShowing;
    }

    public static boolean isStickeeShowingOffers() {
        return stickeeShowingOffers;
    }

    public static void directToMarket(Activity activity) {
        if (isDirectToMarketReady()) {
            view(activity, "market://details?id=" + activity.getPackageName());
        }
    }

    public static void openUrl(Activity activity, String url, boolean internally) {
        view(activity, url);
    }

    private static void view(Activity activity, String uri) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
    }

    public static Slider getSlider() {
        return slider;
    }
}
