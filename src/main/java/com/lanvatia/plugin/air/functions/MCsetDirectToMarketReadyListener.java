/*
 * Registers a MobileCore ready listener that sends ActionScript a status event with code "Direct
 * to market Ready" and level "onDirectToMarketReady". The listener fires after call has already
 * returned null, so it reads the context from this object's field rather than from a parameter.
 * Each call overwrites that field, so a later call on the same instance changes which context any
 * earlier listener dispatches to.
 */
package com.lanvatia.plugin.air.functions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.ironsource.mobilcore.MobileCore;
import com.ironsource.mobilcore.OnReadyListener;

public class MCsetDirectToMarketReadyListener implements FREFunction {

	FREContext context;

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		Log.i("AIR | MCsetDirectToMarketReadyListener", "call");
		this.context = context;

		
		// The event below fires only for DIRECT_TO_MARKET.
		MobileCore.setDirectToMarketReadyListener(new OnReadyListener() {
			@Override
			public final void onReady(MobileCore.AD_UNITS adUnit) {
				// Every report is logged, including those for other ad units.
				Log.i("AIR | MCsetDirectToMarketReadyListener",
						"OnReadyListener | MCsetDirectToMarketReadyListener | adUnit=" + adUnit);
				if (adUnit == MobileCore.AD_UNITS.DIRECT_TO_MARKET) {
					Log.i("AIR | MCsetDirectToMarketReadyListener",
							"OnReadyListener | MCsetDirectToMarketReadyListener | onReady | dispatching event");
					MCsetDirectToMarketReadyListener.this.context.dispatchStatusEventAsync("Direct to market Ready",
							"onDirectToMarketReady");
				}
			}
		});

		return null;
	}	
	
}
