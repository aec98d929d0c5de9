// Stand-in for the ad service: not the real library, which cannot be had here. The banner is a
// plain view that keeps the ad's place and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * This stub drops the request; the library starts loading a banner.
	 */
	public void loadAd(final AdRequest request) {
	}
}
