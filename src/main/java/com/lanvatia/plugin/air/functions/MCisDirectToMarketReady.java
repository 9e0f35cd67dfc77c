/*
 * Reports to ActionScript whether MobileCore's direct-to-market unit is ready, wrapping the
 * boolean in a new FREObject; if wrapping throws FREWrongThreadException, the caller receives null
 * instead.
 */
package com.lanvatia.plugin.air.functions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;
import com.ironsource.mobilcore.MobileCore;

public class MCisDirectToMarketReady implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		Log.i("AIR | MCisDirectToMarketReady", "call");
		FREObject booleanFREObject = null;
		try {
			booleanFREObject = FREObject.newObject(MobileCore.isDirectToMarketReady());
		} catch (FREWrongThreadException e) {
			e.printStackTrace();
		}
		return booleanFREObject;
	}

}
