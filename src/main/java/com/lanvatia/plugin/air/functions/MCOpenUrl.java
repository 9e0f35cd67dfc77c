/*
 * Opens a URL through MobileCore, with the URL string from args[0] and, from args[1], whether to
 * open it internally. A null or empty URL is logged as an error and nothing opens; FRE read
 * failures are logged and swallowed. Returns null.
 */
package com.lanvatia.plugin.air.functions;

import android.text.TextUtils;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.ironsource.mobilcore.MobileCore;

public class MCOpenUrl implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		Log.i("AIR | MCOpenUrl", "call");
		try {
			String urlStr = args[0].getAsString();
			if (!TextUtils.isEmpty(urlStr)) {
				Log.i("AIR | MCOpenUrl", "call | init done | url=" + urlStr);
				// Read only after the URL check passes, so an empty URL never reaches args[1].
				boolean internally = args[1].getAsBool();
				Log.i("AIR | MCOpenUrl", "call | init done | internally=" + internally);
				MobileCore.openUrl(context.getActivity(), urlStr, internally);
			} else {
				Log.e("AIR | MCOpenUrl", "call | url isEmpty");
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

		return null;
	}

}
