/*
 * Hides the slider widget whose id ActionScript passes.
 */
package com.lanvatia.plugin.air.functions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.ironsource.mobilcore.MobileCore;

/**
 * Expects one string argument, the slider widget id; always returns null.
 */
public class MChideWidget implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		Log.i("AIR | MChideWidget", "call");
		
		// Any count other than one is only logged: nothing is hidden, and the caller still gets
		// null.
		if (args.length != 1){
			Log.e("AIR | MChideWidget", "wrong number of args, length="+args.length);
		} else {
			try {
				String widgetId = args[0].getAsString();
				
				Log.i("AIR | MChideWidget", "call | widgetId="+widgetId);
				
				MobileCore.getSlider().hideWidget(widgetId);
			} catch (IllegalStateException e) {
				e.printStackTrace();
			} catch (FRETypeMismatchException e) {
				e.printStackTrace();
			} catch (FREInvalidObjectException e) {
				e.printStackTrace();
			} catch (FREWrongThreadException e) {
				e.printStackTrace();
			}
		}
		
		return null;
	}

}
