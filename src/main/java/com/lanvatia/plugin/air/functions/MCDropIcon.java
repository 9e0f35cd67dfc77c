/*
 * Native function that only logs the call and stores the passed context in a field, then returns
 * null to ActionScript.
 */
package com.lanvatia.plugin.air.functions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class MCDropIcon implements FREFunction {

	FREContext context;

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		Log.i("AIR | MCDropIcon", "call");
		this.context = context;

		return null;
	}

}
