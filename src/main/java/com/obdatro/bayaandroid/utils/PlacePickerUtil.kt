package com.obdatro.bayaandroid.utils

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode

object PlacePickerUtil {
    const val AUTOCOMPLETE_REQUEST_CODE = 123

    /**
     * Only the listed fields are filled on the returned Place.
     */
    fun Fragment.startAutocompleteIntent(context: Context) {
        // Set the fields to specify which types of place data to return after the user has made a selection.
        val fields = arrayListOf(
            Place.Field.ID,
            Place.Field.NAME,
            Place.Field.LAT_LNG,
            Place.Field.ADDRESS,
            Place.Field.ADDRESS_COMPONENTS
        )

        // Start the autocomplete intent.
        val intent: Intent = Autocomplete.IntentBuilder(
            AutocompleteActivityMode.OVERLAY, fields
        ).build(context)
        // The host activity starts this, so the result goes to the activity's onActivityResult,
        // not the fragment's. Nothing starts if the fragment has no activity.
        this.activity?.startActivityForResult(intent, AUTOCOMPLETE_REQUEST_CODE)
    }

    fun Intent?.getAutocompleteResult(): Place? {
       // A null intent yields null without calling the Places SDK.
       return this?.let { Autocomplete.getPlaceFromIntent(it) }
    }
}
