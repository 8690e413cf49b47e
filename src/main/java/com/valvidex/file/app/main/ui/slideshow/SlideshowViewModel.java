/*
 * Holds the slideshow fragment's text as observable data, set once at construction.
 */
package com.valvidex.file.app.main.ui.slideshow;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.valvidex.file.StringDecoder;

public class SlideshowViewModel extends ViewModel {

    private MutableLiveData<String> mText;

    public SlideshowViewModel() {
        mText = new MutableLiveData<>();
        // setValue must run on the main thread, so this view model has to be created there.
        mText.setValue(StringDecoder.decode(""));
    }

    public LiveData<String> getText() {
        return mText;
    }
}
