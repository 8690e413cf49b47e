/*
 * Binds SplashActivity's view fields to views found by resource id and sets them back to null on
 * unbind, following ButterKnife's Unbinder contract.
 */
package com.valvidex.file.app.splash;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.valvidex.file.StringDecoder;
import com.valvidex.file.manage.explore.R;

public class SplashActivity_ViewBinding implements Unbinder {
	private SplashActivity target;
	
	@UiThread
	public SplashActivity_ViewBinding(SplashActivity target) {
		// Looks views up in the activity window's decor view.
		this(target, target.getWindow().getDecorView());
	}
	
	@UiThread
	public SplashActivity_ViewBinding(SplashActivity target, View source) {
		this.target = target;
		
		// findRequiredViewAsType fails when a view with the id is missing or is not of the given
		// class, so every field is non-null once construction succeeds.
		target.appName = Utils.findRequiredViewAsType(source, R.id.ey, StringDecoder.decode(""), TextView.class);
		target.progressbar = Utils.findRequiredViewAsType(source, R.id.a2e, StringDecoder.decode(""), ProgressBar.class);
		target.rootLayout = Utils.findRequiredViewAsType(source, R.id.a3u, StringDecoder.decode(""), ViewGroup.class);
		target.bgImage = Utils.findRequiredViewAsType(source, R.id.gm, StringDecoder.decode(""), ImageView.class);
		target.adComingLottie = Utils.findRequiredViewAsType(source, R.id.bo, StringDecoder.decode(""), LottieAnimationView.class);
		target.adComingLayout = Utils.findRequiredViewAsType(source, R.id.bz, StringDecoder.decode(""), ViewGroup.class);
		target.bottomContent = Utils.findRequiredViewAsType(source, R.id.gx, StringDecoder.decode(""), TextView.class);
	}
	
	@Override
	@CallSuper
	public void unbind() {
		// A second call finds target already null and throws IllegalStateException; otherwise
		// every bound field is reset to null.
		SplashActivity target = this.target;
		if (target == null) throw new IllegalStateException(StringDecoder.decode(""));
		this.target = null;
		
		target.appName = null;
		target.progressbar = null;
		target.rootLayout = null;
		target.bgImage = null;
		target.adComingLottie = null;
		target.adComingLayout = null;
		target.bottomContent = null;
	}
}
