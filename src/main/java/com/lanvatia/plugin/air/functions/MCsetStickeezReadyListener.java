/*
 * Bridges an AIR extension call to the ad library by registering a listener; when the library
 * reports the Stickeez ad unit ready, it sends AIR a status event with code "Stickeez Ready" and
 * level "onStickeezReady".
 */
package com.lanvatia.plugin.air.functions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.ironsource.mobilcore.MobileCore;
import com.ironsource.mobilcore.OnReadyListener;

public class MCsetStickeezReadyListener implements FREFunction {

	/**
	 * Overwritten on every call, so the listener dispatches through the context from the most
	 * recent call.
	 */
	FREContext freContext;
	
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		Log.i("AIR | MCsetStickeezReadyListener", "call");
		
		freContext = context;
		
		MobileCore.setStickeezReadyListener(new OnReadyListener(){

			@Override
			public void onReady(MobileCore.AD_UNITS adUnit) {
				Log.i("AIR | MCsetStickeezReadyListener", "OnReadyListener | MCsetStickeezReadyListener | adUnit="+adUnit);
				if (adUnit == MobileCore.AD_UNITS.STICKEEZ){
					Log.i("AIR | MCsetStickeezReadyListener", "OnReadyListener | MCsetStickeezReadyListener | onReady | dispatching event");
					freContext.dispatchStatusEventAsync("Stickeez Ready", "onStickeezReady");
				}
			}});
		
		return null;
	}

}
