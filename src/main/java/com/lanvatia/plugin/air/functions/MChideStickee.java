/*
 * Hides the MobileCore stickee through a static call; the context and arguments are not used and
 * null is returned.
 */
package com.lanvatia.plugin.air.functions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.ironsource.mobilcore.MobileCore;

public class MChideStickee implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		Log.i("AIR | MChideStickee", "call");
		MobileCore.hideStickee();
		return null;
	}

}
