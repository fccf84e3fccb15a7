package com.evraria.module_main.api

/** The web API's answer: code 200 with the result, or another code with its message. */
data class TBaseRequestEntity<T>(
    val code: Int,
    val msg: String,
    val result: T
)
