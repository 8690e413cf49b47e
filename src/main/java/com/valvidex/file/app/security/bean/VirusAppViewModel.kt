package com.valvidex.file.app.security.bean

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

object VirusAppViewModel : ViewModel() {

    @JvmStatic
    var virusAppInfoListData = MutableLiveData<MutableList<SecurityInfo>>()
}
