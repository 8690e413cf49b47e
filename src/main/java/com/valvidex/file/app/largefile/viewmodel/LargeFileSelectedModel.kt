/*
 * Process-wide singleton holding the selected GroupState list as LiveData, shared by all
 * observers.
 */
package com.valvidex.file.app.largefile.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.GroupState

object LargeFileSelectedModel : ViewModel() {
    var selectFileList: MutableLiveData<List<GroupState>> = MutableLiveData()
}
