// Stand-in for the ad service: not the real library, which cannot be had here. It only lets the
// app's code run.
package com.google.android.gms.ads;

/**
 * Only onAdClosed is declared here, unlike the library class, which has further callbacks.
 */
public abstract class AdListener {

	public void onAdClosed() {
	}
}
