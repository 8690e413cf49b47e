/*
 * Process-wide singleton publishing the latest LargeFileManager.Snapshot as LiveData to any screen
 * observing it.
 */
package com.valvidex.file.app.largefile.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valvidex.file.data.largefile.LargeFileManager

object LargeFileViewModle : ViewModel() {
    var largeFileData: MutableLiveData<LargeFileManager.Snapshot> = MutableLiveData()
}
