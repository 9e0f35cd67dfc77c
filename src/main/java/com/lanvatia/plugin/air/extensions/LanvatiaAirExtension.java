package com.lanvatia.plugin.air.extensions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.lanvatia.plugin.air.contexts.LanvatiaContext;

/**
 * Entry point the AIR runtime loads; every context request gets a new LanvatiaContext.
 */
public class LanvatiaAirExtension implements FREExtension {

	@Override
	public FREContext createContext(String contextType) {
		// The context type string is ignored, so all requests get the same kind of context.
		return new LanvatiaContext();
	}

	@Override
	public void dispose() {
		Log.i("LanvatiaAirExtension", "Extension disposed.");
	}

	@Override
	public void initialize() {
		Log.i("LanvatiaAirExtension", "Extension initialized.");
	}

}
