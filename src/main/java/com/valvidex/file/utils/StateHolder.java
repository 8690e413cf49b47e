package com.valvidex.file.utils;

import androidx.lifecycle.LiveData;

/** The shared ready state ({@link StateViewModel}'s live state). */
public class StateHolder {

    public static LiveData<Boolean> getStateLiveData() {
        return StateViewModel.getLiveState();
    }
}
