package com.valvidex.file.app.main;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvidex.file.StringDecoder;
import com.valvidex.file.app.main.view.BottomNavigationBar;
import com.valvidex.file.manage.explore.R;

public class MainActivity_ViewBinding implements Unbinder {
	private MainActivity target;

	@UiThread
	public MainActivity_ViewBinding(MainActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public MainActivity_ViewBinding(MainActivity target, View source) {
		this.target = target;

		target.bottomNavigationBar = Utils.findRequiredViewAsType(source, R.id.gv, StringDecoder.decode(""), BottomNavigationBar.class);
		target.viewPager = Utils.findRequiredViewAsType(source, R.id.ae9, StringDecoder.decode(""), ViewPager.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		MainActivity target = this.target;
		if (target == null) throw new IllegalStateException(StringDecoder.decode(""));
		this.target = null;

		target.bottomNavigationBar = null;
		target.viewPager = null;
	}
}
