package com.valvidex.file.app.appspecialoptimize.bean

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

object ApplicationClearViewModel : ViewModel() {

    var applicationClearTotalData: MutableLiveData<HashMap<String, List<AppClearDetail>>> =
        MutableLiveData<HashMap<String, List<AppClearDetail>>>()
}
