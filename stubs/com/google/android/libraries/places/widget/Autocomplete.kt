// Stand-in for Places SDK (com.google.android.libraries.places:places; the served 6.x has another API): the
// autocomplete intent opens StandInAutocompleteActivity, where the address is typed; its result holds the Place.
package com.google.android.libraries.places.widget

import android.content.Context
import android.content.Intent
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.AddressComponent
import com.google.android.libraries.places.api.model.AddressComponents
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode

object Autocomplete {

    /** The stand-in screen looks the same in every [mode]. */
    class IntentBuilder(@Suppress("UNUSED_PARAMETER") mode: AutocompleteActivityMode, private val fields: List<Place.Field>) {
        /**
         * Unlike the SDK, whose autocomplete intent can only be built after Places.initialize has
         * been called with an API key, this builder needs nothing set up beforehand.
         */
        fun build(context: Context): Intent =
            Intent(context, StandInAutocompleteActivity::class.java)
                .putStringArrayListExtra(EXTRA_FIELDS, ArrayList(fields.map { it.name }))
    }

    /** The Place in a result of StandInAutocompleteActivity. */
    @JvmStatic
    fun getPlaceFromIntent(intent: Intent): Place {
        val fields = intent.getStringArrayListExtra(EXTRA_FIELDS).orEmpty().map { Place.Field.valueOf(it) }.toSet()
        val names = intent.getStringArrayListExtra(EXTRA_COMPONENT_NAMES).orEmpty()
        val types = intent.getStringArrayListExtra(EXTRA_COMPONENT_TYPES).orEmpty()
        val shortNames = intent.getStringArrayListExtra(EXTRA_COMPONENT_SHORT_NAMES) ?: names
        return Place(
            id = intent.getStringExtra(EXTRA_ID).takeIf { Place.Field.ID in fields },
            address = intent.getStringExtra(EXTRA_ADDRESS).takeIf { Place.Field.ADDRESS in fields },
            latLng = if (Place.Field.LAT_LNG in fields && intent.hasExtra(EXTRA_LAT) && intent.hasExtra(EXTRA_LNG))
                LatLng(intent.getDoubleExtra(EXTRA_LAT, 0.0), intent.getDoubleExtra(EXTRA_LNG, 0.0)) else null,
            addressComponents = if (Place.Field.ADDRESS_COMPONENTS in fields)
                AddressComponents(names.indices.map { i -> AddressComponent(names[i], types[i].split(',').filter { it.isNotEmpty() }, shortNames[i]) })
            else null
        )
    }

    internal const val EXTRA_FIELDS = "places.stand_in.FIELDS"
    internal const val EXTRA_ID = "places.stand_in.ID"
    internal const val EXTRA_ADDRESS = "places.stand_in.ADDRESS"
    internal const val EXTRA_LAT = "places.stand_in.LAT"
    internal const val EXTRA_LNG = "places.stand_in.LNG"
    internal const val EXTRA_COMPONENT_NAMES = "places.stand_in.COMPONENT_NAMES"
    /** Per component, its types joined with ','. */
    internal const val EXTRA_COMPONENT_TYPES = "places.stand_in.COMPONENT_TYPES"
    internal const val EXTRA_COMPONENT_SHORT_NAMES = "places.stand_in.COMPONENT_SHORT_NAMES"
}
