/*
 * Shows the Stickee ad on the activity that hosts the AIR runtime, taken from the extension
 * context, and returns null to AIR.
 */
package com.lanvatia.plugin.air.functions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.ironsource.mobilcore.MobileCore;

public class MCshowStickee implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		
		Log.i("AIR | MCshowStickee", "call");
		
		MobileCore.showStickee(context.getActivity());
		return null;
	}

}
