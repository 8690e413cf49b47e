/*
 * Keeps one process-wide LiveData list of SecurityInfo entries that any screen can post to and
 * observe.
 */
package com.valvidex.file.app.security.bean

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.ToolGroup as SecurityInfo

object VirusAppViewModel : ViewModel() {

    @JvmStatic
    var virusAppInfoListData = MutableLiveData<MutableList<SecurityInfo>>()
}
