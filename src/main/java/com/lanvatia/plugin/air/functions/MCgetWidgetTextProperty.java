/*
 * Returns to ActionScript the MobileCore slider's text for one widget property. It expects exactly
 * two string arguments, a widget id and one of MAIN_TEXT, SECONDARY_TEXT or BADGE_TEXT, each
 * mapped to the matching MCEWidgetTextProperties value. Any other argument count returns null
 * without building an object.
 */
package com.lanvatia.plugin.air.functions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.ironsource.mobilcore.MCEWidgetTextProperties;
import com.ironsource.mobilcore.MobileCore;

public class MCgetWidgetTextProperty implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		Log.i("AIR | MCgetWidgetTextProperty", "call");
		FREObject textFREObject = null;
		if (args.length != 2) {
			Log.e("AIR | MCgetWidgetTextProperty", "wrong number of args, length=" + args.length);
		} else {
			MCEWidgetTextProperties property = null;
			// Local to the call, so a failed or unmatched call returns null.
			String widgetText = null;
			try {
				String widgetId = args[0].getAsString();
				String propertyStr = args[1].getAsString();
				Log.i("AIR | MCgetWidgetTextProperty", "call | widgetId=" + widgetId + ", property=" + propertyStr);

				// Exact, case-sensitive match: "main_text" leaves property null, so the slider is
				// not queried and widgetText stays null.
				if ("MAIN_TEXT".equals(propertyStr)) {
					property = MCEWidgetTextProperties.MAIN_TEXT;
				} else if ("SECONDARY_TEXT".equals(propertyStr)) {
					property = MCEWidgetTextProperties.SECONDARY_TEXT;
				} else if ("BADGE_TEXT".equals(propertyStr)) {
					property = MCEWidgetTextProperties.BADGE_TEXT;
				}

				if (property != null) {
					Log.i("AIR | MCgetWidgetTextProperty", "calling MC method");
					widgetText = MobileCore.getSlider().getWidgetTextProperty(widgetId, property);
				}
			} catch (IllegalStateException e) {
				e.printStackTrace();
			} catch (FRETypeMismatchException e) {
				e.printStackTrace();
			} catch (FREInvalidObjectException e) {
				e.printStackTrace();
			} catch (FREWrongThreadException e) {
				e.printStackTrace();
			}

			// Runs even after a caught failure above, wrapping whatever widgetText holds, null
			// included; if wrapping throws, the caller receives null.
			try {
				textFREObject = FREObject.newObject(widgetText);
			} catch (FREWrongThreadException e) {
				e.printStackTrace();
			}
		}
		return textFREObject;
	}

}
