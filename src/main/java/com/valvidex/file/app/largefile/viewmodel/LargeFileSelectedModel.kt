package com.valvidex.file.app.largefile.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

object LargeFileSelectedModel : ViewModel() {
    var selectFileList: MutableLiveData<List<LargeFileGroup>> = MutableLiveData()
}
