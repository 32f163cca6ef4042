package com.daltalor.studio.paintorcore.license;

/**
 * Licence check of the painter and the galleries. No licence can be had in this build, so both
 * answers are always false and the lite layouts are the ones shown.
 */
public final class LicenseCheck {

	private LicenseCheck() {
	}

	public static boolean isLicensed() {
		return false;
	}

	public static boolean isPro() {
		return false;
	}
}
