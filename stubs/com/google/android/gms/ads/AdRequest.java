// Stand-in for the ad service: not the real library, which cannot be had here. It only lets the
// app's code run.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {

		/**
		 * The device id is ignored here, unlike the library, which registers it.
		 */
		public Builder addTestDevice(final String deviceId) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
