/*
 * Reports to ActionScript whether MobileCore's offer wall is ready, wrapping the boolean in a new
 * FREObject; if wrapping throws FREWrongThreadException, the caller receives null instead.
 */
package com.lanvatia.plugin.air.functions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;
import com.ironsource.mobilcore.MobileCore;

public class MCisOfferwallReady implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		Log.i("AIR | MCisOfferwallReady", "call");
		FREObject booleanFREObject = null;
		try {
			booleanFREObject = FREObject.newObject(MobileCore.isOfferwallReady());
		} catch (FREWrongThreadException e) {
			e.printStackTrace();
		}
		return booleanFREObject;
	}

}
