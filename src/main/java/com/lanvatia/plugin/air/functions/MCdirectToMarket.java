/*
 * Triggers MobileCore's direct-to-market action with the context's activity; the arguments are
 * ignored and null is returned.
 */
package com.lanvatia.plugin.air.functions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.ironsource.mobilcore.MobileCore;

public class MCdirectToMarket implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		Log.i("AIR | MCdirectToMarket", "call");
		MobileCore.directToMarket(context.getActivity());
		return null;
	}

}
