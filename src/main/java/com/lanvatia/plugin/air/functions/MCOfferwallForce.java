package com.lanvatia.plugin.air.functions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.ironsource.mobilcore.CallbackResponse;
import com.ironsource.mobilcore.MobileCore;

/**
 * Shows the MobileCore offer wall, passing the boolean from args[0] through as its force flag. The
 * context is stored in a field so the confirmation callback can send the response type to
 * ActionScript as a "Callback Received" status event. Returns null.
 */
public class MCOfferwallForce implements FREFunction {

	FREContext context;

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		Log.i("AIR | MCOfferwallForce", "call");
		this.context = context;
		try {
			// If args[0] cannot be read as a boolean, the FRE exception is caught below and no
			// offer wall is shown.
			final boolean forceShow = args[0].getAsBool();
			Log.i("AIR | MCOfferwallForce", "call | forceShow=" + forceShow);
			MobileCore.showOfferWall(context.getActivity(), new CallbackResponse() {
				@Override
				public final void onConfirmation(CallbackResponse.TYPE type) {
					MCOfferwallForce.this.context.dispatchStatusEventAsync("Callback Received", type.toString());
				}
			}, forceShow);
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (FRETypeMismatchException e) {
			e.printStackTrace();
		} catch (FREInvalidObjectException e) {
			e.printStackTrace();
		} catch (FREWrongThreadException e) {
			e.printStackTrace();
		}
		return null;
	}

}
