/*
 * Stores the passed context, asks MobileCore to refresh its offers, and returns null to
 * ActionScript; the arguments are ignored.
 */
package com.lanvatia.plugin.air.functions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.ironsource.mobilcore.MobileCore;

public class MCrefreshOffers implements FREFunction {

	FREContext context;

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		Log.i("AIR | MCrefreshOffers", "call");
		this.context = context;

		MobileCore.refreshOffers();

		return null;
	}

}
