/*
 * Initializes the MobileCore SDK from ActionScript arguments: a developer token in args[0], a
 * log-type number in args[1] and an ad-unit code in args[2]. Before init it copies preloader.zip
 * from the app's assets into the internal files directory and unpacks it into a folder of the same
 * name without the suffix. Unreadable optional arguments fall back to PRODUCTION logging and all
 * three ad units, and an empty token skips every step. Null is returned in all cases.
 */
package com.lanvatia.plugin.air.functions;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.ironsource.mobilcore.MobileCore;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class MCInit implements FREFunction {

	/**
	 * Set from the context on each call and read by the asset copy below.
	 */
	private Activity activity;

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		Log.i("AIR | MCInit", "call");
		activity = context.getActivity();
		try {
			String developersToken = args[0].getAsString();
			if (!TextUtils.isEmpty(developersToken)) {
				// Kept when args[1] is absent or unreadable; otherwise 0 selects DEBUG and any
				// other number, such as 1, selects PRODUCTION.
				MobileCore.LOG_TYPE logType = MobileCore.LOG_TYPE.PRODUCTION;
				try {
					int logTypeNumber = args[1].getAsInt();
					if (logTypeNumber == 0) {
						logType = MobileCore.LOG_TYPE.DEBUG;
					} else {
						logType = MobileCore.LOG_TYPE.PRODUCTION;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

				// Kept for any code other than 11, 12 or 13; for example 12 narrows the list to
				// STICKEEZ alone.
				MobileCore.AD_UNITS[] mCAdUnits = { MobileCore.AD_UNITS.OFFERWALL,
						MobileCore.AD_UNITS.STICKEEZ, MobileCore.AD_UNITS.DIRECT_TO_MARKET };

				try {
					int adUnits = args[2].getAsInt();
					switch (adUnits) {
					case 11:
						mCAdUnits = new MobileCore.AD_UNITS[] { MobileCore.AD_UNITS.OFFERWALL };
						break;
					case 12:
						mCAdUnits = new MobileCore.AD_UNITS[] { MobileCore.AD_UNITS.STICKEEZ };
						break;
					case 13:
						mCAdUnits = new MobileCore.AD_UNITS[] { MobileCore.AD_UNITS.DIRECT_TO_MARKET };
						break;
					default:
						break;
					}
				} catch (Exception e) {
					// setting all ad units as defaults
					mCAdUnits = new MobileCore.AD_UNITS[] { MobileCore.AD_UNITS.OFFERWALL,
							MobileCore.AD_UNITS.STICKEEZ, MobileCore.AD_UNITS.DIRECT_TO_MARKET };
					e.printStackTrace();
				}

				try {
					// get the preloader.zip
					Log.i("AIR | MCInit", "loadAndStorePreloaderZip | mActivity.getAssets()=" + activity.getAssets());
					// The asset listing feeds only the log; the copy below opens preloader.zip by
					// name.
					String assets[] = activity.getAssets().list("");
					Log.i("AIR | MCInit", "loadAndStorePreloaderZip | assets.length=" + assets.length);
					for (int i = 0; i < assets.length; i++) {
						Log.i("AIR | MCInit", "loadAndStorePreloaderZip | assets[" + i + "]=" + assets[i]);
					}
					// Copies the asset in 1024-byte chunks to <filesDir>/preloader.zip, truncating
					// any earlier copy; an IOException at any step skips the rest of this block
					// but not the init below.
					InputStream is = activity.getAssets().open("preloader.zip");
					File preloader = new File(activity.getFilesDir().getPath() + "/", "preloader.zip");
					FileOutputStream fos = new FileOutputStream(preloader);
					byte[] buf = new byte[1024];
					int len;
					while ((len = is.read(buf)) != -1) {
						fos.write(buf, 0, len);
					}
					fos.flush();
					fos.close();
					is.close();
					Log.i("AIR | MCInit", "getFunctions | preloader.zip was loaded="
							+ extractZip(activity.getFilesDir().getPath() + "/", preloader));
				} catch (IOException ioe) {
					// the preloader is optional, init goes on without it
					ioe.printStackTrace();
				}

				// Reached whether or not the preloader copy and unpacking succeeded.
				MobileCore.init(context.getActivity(), developersToken, logType, mCAdUnits);
				Log.i("AIR | MCInit", "call | init done | developersToken=" + developersToken);
				Log.i("AIR | MCInit", "call | init done | logType=" + logType);
				for (int i = 0; i < mCAdUnits.length; i++) {
					Log.i("AIR | MCInit", "call | init done | mCAdUnits[" + i + "]=" + mCAdUnits[i]);
				}
			} else {
				Log.e("AIR | MCInit", "call | developersToken isEmpty");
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

	/**
	 * Unpacks each file entry of zipFile under pathStr plus the file name minus its last four
	 * characters, so preloader.zip lands in a folder named preloader. Returns false at the first
	 * IOException and true otherwise.
	 */
	private static boolean extractZip(String pathStr, File zipFile) {
		try {
			FileInputStream fis = new FileInputStream(zipFile);
			ZipInputStream zis = new ZipInputStream(new BufferedInputStream(fis));
			ZipEntry ze = null;
			String zipContentDirectoryName = zipFile.getName().substring(0, zipFile.getName().length() - 4);
			File zipContentFolder = new File(pathStr + "/" + zipContentDirectoryName);
			if (!zipContentFolder.exists()) {
				zipContentFolder.mkdirs();
			}
			while ((ze = zis.getNextEntry()) != null) {
				byte[] buffer = new byte[1024];
				int count;

				// Need to create directories if not exists, or it will
				// generate an Exception...
				if (ze.isDirectory()) {
					// Directory entries are skipped; the folders they stand for are made when a
					// file inside them is written.
					continue;
				} else {
					File entryFile = new File(pathStr + "/" + zipContentDirectoryName + "/" + ze.getName());
					if (!entryFile.getParentFile().exists()) {
						entryFile.getParentFile().mkdirs();
					}
				}

				String fileName = ze.getName();

				File outputFile = new File(pathStr + "/" + zipContentDirectoryName, fileName);

				outputFile.getParentFile().mkdirs();
				FileOutputStream fout = new FileOutputStream(outputFile);

				// ZipInputStream returns -1 at the end of the current entry, so this loop copies
				// one entry only.
				while ((count = zis.read(buffer)) != -1) {
					fout.write(buffer, 0, count);
				}

				fout.close();
				zis.closeEntry();
			}

			zis.close();
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}

		return true;
	}

}
