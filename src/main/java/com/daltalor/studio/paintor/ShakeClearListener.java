/*
 * Passes each shake from the detector to KaleidooPaintor.onShakeDetected, which clears the canvas.
 */
package com.daltalor.studio.paintor;

class ShakeClearListener implements com.daltalor.ads.ShakeListener {
	final KaleidooPaintor owner;
	
	ShakeClearListener(KaleidooPaintor owner) {
		this.owner = owner;
	}
	@Override
	public void onShake() {
		this.owner.onShakeDetected();
		
	}
	
}
