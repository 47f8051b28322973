package app.config

import android.content.Context
import app.di.map.core.ServerEnvironment
import app.util.getSharedPrefs
import au.gov.belleren.ffm.mte.android.R

class AppUrls {
    companion object {

        var apiBaseUrl = "https://portal.example/api/v2"
            private set

        var mobileBaseUrl = "https://portal.example/mobile/"
            private set

        fun getMapStyleResId(context: Context): Int {
            val environment = getSelectedEnvironment(context)
            // A stored id that fromId cannot match, including the -1 default, falls back to the
            // production map style.
            return ServerEnvironment.fromId(environment)?.mapStyleRes
                ?: R.string.map_box_style_production
        }

        fun getSelectedEnvironment(context: Context): Int {
            val sharedPrefs = context.getSharedPrefs()
            val envKey = "BUNDLE_SELECTED_ENVIRONMENT"
            // -1 means nothing has been selected yet.
            return sharedPrefs.getInt(envKey, -1)
        }
    }
}
