/*
 * Gson-mapped record of a feature name and whether it is done.
 */
package com.valvidex.file.app.battery

import com.google.gson.annotations.SerializedName

data class RecommendFunction(
    @SerializedName("function_name") val name : String, // app function name
    @SerializedName("function_done") val done : Boolean,
)
