/*
 * A single app-wide ViewModel instance holds LiveData of detail items grouped under string keys,
 * so separate screens can set or observe the same map.
 */
package com.valvidex.file.app.appspecialoptimize.bean

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.AppCacheItem as AppClearDetail

object ApplicationClearViewModel : ViewModel() {

    var applicationClearTotalData: MutableLiveData<HashMap<String, List<AppClearDetail>>> =
        MutableLiveData<HashMap<String, List<AppClearDetail>>>()
}
