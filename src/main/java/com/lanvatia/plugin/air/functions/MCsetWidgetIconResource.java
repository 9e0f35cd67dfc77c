/*
 * Sets a slider widget's icon from AIR. The widget id and resource name arguments are read, the
 * name is resolved to an Android resource id through the extension context, and both go to the
 * slider.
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

public class MCsetWidgetIconResource implements FREFunction {

	public MCsetWidgetIconResource() {
	}

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		
		Log.i("AIR | MCsetWidgetIconResource", "call");
		
		// Exactly two arguments are required; any other count only logs an error and nothing is
		// set.
		if (args.length != 2){
			Log.e("AIR | MCsetWidgetIconResource", "wrong number of args, length="+args.length);
		} else {
			try {
				String widgetId = args[0].getAsString();
				String resName = args[1].getAsString();
				
				Log.i("AIR | MCsetWidgetIconResource", "call | widgetId="+widgetId+", resName="+resName);
				
				MobileCore.getSlider().setWidgetIconResource(widgetId, context.getResourceId(resName));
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
