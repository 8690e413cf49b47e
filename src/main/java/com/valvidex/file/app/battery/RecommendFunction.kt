package com.valvidex.file.app.battery

import com.google.gson.annotations.SerializedName as cv

data class RecommendFunction(
    @cv("function_name") val name : String, // app function name
    @cv("function_done") val done : Boolean,
)
