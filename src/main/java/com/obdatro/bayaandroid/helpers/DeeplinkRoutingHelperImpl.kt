/*
 * Holds one parsed deeplink URI and hands out its query parameters. processDeeplink replaces any
 * earlier URI. getValue reads a parameter and leaves it in place. getValueAndWipe reads it and
 * then rebuilds the URI without that key, so a second call for the same key returns null. After
 * clearDeeplink, both getters return null.
 */
package com.obdatro.bayaandroid.helpers

import android.net.Uri
import timber.log.Timber

class DeeplinkRoutingHelperImpl : DeeplinkRoutingHelper {
    init {
        Timber.d("initialising deeplink router")
    }

    private var processingDeeplinkUri: Uri? = null

    override fun processDeeplink(dl: String) {
        processingDeeplinkUri = Uri.parse(dl)

        Timber.d("deeplink query params ${requireNotNull(processingDeeplinkUri).queryParameterNames}")
    }

    override fun clearDeeplink() {
        processingDeeplinkUri = null
    }

    override fun getValueAndWipe(key: String): String? {
        var res: String? = null
        processingDeeplinkUri?.let {
            // If the key is absent, the result stays null and the URI is left unchanged.
            if (it.queryParameterNames.contains(key)) {
                res = it.getQueryParameter(key)
                Timber.d("deeplink key: $key value: $res")
                processingDeeplinkUri = removeUriParam(it, key)
                Timber.d("after wiping $processingDeeplinkUri")
            }
        }

        return res
    }

    override fun getValue(key: String): String? {
        processingDeeplinkUri?.let {
            return if (it.queryParameterNames.contains(key)) {
                it.getQueryParameter(key)
            } else {
                null
            }
        }
        return null
    }

    /**
     * The query is rebuilt from scratch, keeping every other name with only its first value. For
     * example, removing a from ?a=1&b=2&b=3 leaves ?b=2.
     */
    private fun removeUriParam(uri: Uri, key: String): Uri {
        val newUri = uri.queryParameterNames
        val b = uri.buildUpon().clearQuery()
        for (s in newUri) {
            if (s != key) {
                b.appendQueryParameter(s, uri.getQueryParameter(s))
            }
        }

        return b.build()
    }
}
