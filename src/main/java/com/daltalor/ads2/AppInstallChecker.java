package com.daltalor.ads2;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Asks the package manager whether a house app is on this device.
 */
public final class AppInstallChecker {

	private AppInstallChecker() {
	}

	public static boolean isAppInstalled(Context c, int id) {
		return isPackageInstalled(c, new AdsLauncher().getPackageName(id));
	}

	public static boolean isPackageInstalled(Context c, String packageName) {
		try {
			c.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
