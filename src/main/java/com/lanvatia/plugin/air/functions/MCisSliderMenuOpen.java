/*
 * Reports to ActionScript whether the MobileCore slider menu is open, wrapping the boolean in a
 * new FREObject; if wrapping throws FREWrongThreadException, the caller receives null instead.
 */
package com.lanvatia.plugin.air.functions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;
import com.ironsource.mobilcore.MobileCore;

public class MCisSliderMenuOpen implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		Log.i("AIR | MCisSliderMenuOpen", "call");
		FREObject booleanFREObject = null;
		try {
			booleanFREObject = FREObject.newObject(MobileCore.getSlider().isSliderMenuOpen());
		} catch (FREWrongThreadException e) {
			e.printStackTrace();
		}

		return booleanFREObject;
	}

}
