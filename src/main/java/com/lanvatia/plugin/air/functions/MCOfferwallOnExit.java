/*
 * Logs the call and returns null; it makes no MobileCore call and ignores its arguments.
 */
package com.lanvatia.plugin.air.functions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class MCOfferwallOnExit implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		Log.i("AIR | MCOfferwallOnExit", "call");
		return null;
	}

}
