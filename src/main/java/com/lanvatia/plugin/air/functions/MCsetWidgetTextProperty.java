/*
 * Sets one text property of a slider widget from AIR. It takes a widget id, a property name and
 * the text, maps the name onto the library's text property enum, and passes all three to the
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
import com.ironsource.mobilcore.MCEWidgetTextProperties;
import com.ironsource.mobilcore.MobileCore;

public class MCsetWidgetTextProperty implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		Log.i("AIR | MCsetWidgetTextProperty", "call");
		
		// Exactly three arguments are required; any other count only logs an error.
		if (args.length != 3){
			Log.e("AIR | MCsetWidgetTextProperty", "wrong number of args, length="+args.length);
		} else {
			try {
				String widgetId = args[0].getAsString();
				String strProperty = args[1].getAsString();
				String text = args[2].getAsString();
				
				Log.i("AIR | MCsetWidgetTextProperty", "call | widgetId="+widgetId+", property="+strProperty+", text="+text);
				
				// Matching is exact and case sensitive: "BADGE_TEXT" selects BADGE_TEXT, while
				// "badge_text" or any other string leaves property null.
				MCEWidgetTextProperties property = null;
				if ("MAIN_TEXT".equals(strProperty)){
					property = MCEWidgetTextProperties.MAIN_TEXT;
				} else if ("SECONDARY_TEXT".equals(strProperty)) {
					property = MCEWidgetTextProperties.SECONDARY_TEXT;
				} else if ("BADGE_TEXT".equals(strProperty)) {
					property = MCEWidgetTextProperties.BADGE_TEXT;
				}
				
				// With no recognised property the slider is never called, and nothing tells AIR
				// about it.
				if (property != null){
					Log.i("AIR | MCsetWidgetTextProperty", "calling MC method");
					MobileCore.getSlider().setWidgetTextProperty(widgetId, property, text);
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
		}
		
		return null;
	}
}
