/*
 * Stand-in for the ad service the tabs call: an ad network is not rebuilt here, so no ad is loaded and the slot stays
 * empty, for members and others alike.
 */
package com.pangolin.lib_gromore_ad.config

import android.app.Activity
import android.view.ViewGroup

object CSJAdMangeHolder {
    fun loadInformationFlowAd(activity: Activity, container: ViewGroup, codeId: String, isVip: Boolean) {
        container.removeAllViews()
    }
}
