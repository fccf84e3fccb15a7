package com.evraria.lib_base

/** 是否第一次加载 */
var isFirstLoad = true
