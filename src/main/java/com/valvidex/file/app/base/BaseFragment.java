/*
 * Lets a fragment pass its ButterKnife Unbinder to setUnbinder, so onDestroy releases the bindings
 * before the base Fragment teardown. Also formats strings against the hosting activity.
 */
package com.valvidex.file.app.base;

import androidx.fragment.app.Fragment;

import butterknife.Unbinder;

import unnamed.ResourceTextFormatter;

/**
 * Base fragment that releases its view bindings on destroy.
 */
public abstract class BaseFragment extends Fragment {
    private Unbinder unbinder;

    /**
     * getActivity is null when the fragment is not attached.
     */
    protected String formatString(String format, Object... args) {
        return ResourceTextFormatter.format(getActivity(), format, args);
    }

    public void setUnbinder(Unbinder unbinder) {
        this.unbinder = unbinder;
    }

    @Override
    public void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
