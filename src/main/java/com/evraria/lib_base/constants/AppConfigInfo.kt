package com.evraria.lib_base.constants

object AppConfigInfo {
    /** The privacy page, shipped with the app as an asset. */
    const val APP_PRIVACY_URL = "file:///android_asset/privacy.html"
}
