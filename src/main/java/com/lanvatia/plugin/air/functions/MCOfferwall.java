/*
 * Shows the MobileCore offer wall over the context's activity and forwards each confirmation
 * type's string to ActionScript as a "Callback Received" status event, reading the context from a
 * field.
 */
package com.lanvatia.plugin.air.functions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.ironsource.mobilcore.CallbackResponse;
import com.ironsource.mobilcore.MobileCore;

public class MCOfferwall implements FREFunction {

	FREContext context;

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		Log.i("AIR | MCOfferwall", "call");
		this.context = context;
		MobileCore.showOfferWall(context.getActivity(), new CallbackResponse() {
			@Override
			public final void onConfirmation(CallbackResponse.TYPE type) {
				MCOfferwall.this.context.dispatchStatusEventAsync("Callback Received", type.toString());
			}
		});
		return null;
	}

}
