/*
 * Registers a MobileCore offer-wall ready listener that dispatches a status event with code
 * "Offerwall Ready" and level "onOfferwallReady" to ActionScript. Since call returns null at once,
 * the context is kept in a field for the later callback, and each call replaces it.
 */
package com.lanvatia.plugin.air.functions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.ironsource.mobilcore.MobileCore;
import com.ironsource.mobilcore.OnReadyListener;

public class MCsetOfferwallReadyListener implements FREFunction {

	FREContext context;

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		Log.i("AIR | MCsetOfferwallReadyListener", "call");
		this.context = context;
		
		MobileCore.setOfferwallReadyListener(new OnReadyListener() {
			@Override
			public final void onReady(MobileCore.AD_UNITS adUnit) {
				Log.i("AIR | MCsetOfferwallReadyListener",
						"OnReadyListener | MCsetOfferwallReadyListener | adUnit=" + adUnit);
				// Reports for any other ad unit are logged above but dispatch no event.
				if (adUnit == MobileCore.AD_UNITS.OFFERWALL) {
					Log.i("AIR | MCsetOfferwallReadyListener",
							"OnReadyListener | MCsetOfferwallReadyListener | onReady | dispatching event");
					MCsetOfferwallReadyListener.this.context.dispatchStatusEventAsync("Offerwall Ready",
							"onOfferwallReady");
				}
			}
		});

		return null;
	}
}
