package app.config

import android.content.Context
import app.di.map.core.ServerEnvironment
import app.util.getSharedPrefs
import au.gov.belleren.ffm.mte.android.R

class AppUrls {
    companion object {

        /**
         * The portal's address comes from the setting BUNDLE_PORTAL_BASE_URL; without one it is the
         * portal stand-in on this machine (stubs/portal/server.py).
         */
        private var portalBaseUrl = "http://127.0.0.1:8086"

        val apiBaseUrl: String
            get() = "$portalBaseUrl/api/v2"

        val mobileBaseUrl: String
            get() = "$portalBaseUrl/mobile/"

        val feedbackBaseUrl: String
            get() = "$portalBaseUrl/portal"

        /**
         * Reads the portal setting; called once the app has a context, before the first request.
         */
        fun load(context: Context) {
            context.getSharedPrefs().getString("BUNDLE_PORTAL_BASE_URL", null)?.let { portalBaseUrl = it.trimEnd('/') }
        }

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
