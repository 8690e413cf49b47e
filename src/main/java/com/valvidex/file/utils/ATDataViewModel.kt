/*
 * Process-wide singleton sharing one observable Boolean that any caller can set or observe.
 */
package com.valvidex.file.utils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

object ATDataViewModel : ViewModel() {
    /**
     * Starts with no value, so observers receive nothing until one is set.
     */
    @JvmStatic
    var atDataModel: MutableLiveData<Boolean> = MutableLiveData()
}
