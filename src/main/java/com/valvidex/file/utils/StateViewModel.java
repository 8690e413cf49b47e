/*
 * Holds one process-wide MutableLiveData<Boolean> that callers read, set and observe through
 * getLiveState. The private constructor is called only by the class's own static block.
 */
package com.valvidex.file.utils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class StateViewModel extends ViewModel {

    private StateViewModel() {
    }

    static {
        new StateViewModel();
    }

    /**
     * Starts with no value, so observers receive nothing until the first value is set.
     */
    private static MutableLiveData<Boolean> liveState = new MutableLiveData<>();

    public static final MutableLiveData<Boolean> getLiveState() {
        return liveState;
    }
}
