// Stand-in for Places SDK (com.google.android.libraries.places:places; the served 6.x has another API): the
// autocomplete screen. An address is typed (and optionally its city, postal code and country, by name or ISO code);
// "Use this address" returns RESULT_OK with a Place built from it: the id is derived from the address, the city,
// postal code and country (if given) are its address components, and latLng is 0,0 (there is no geocoding). Back
// returns RESULT_CANCELED. The layout is built in code.
package com.google.android.libraries.places.widget

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import java.util.Locale
import java.util.UUID

class StandInAutocompleteActivity : Activity() {

    private lateinit var addressField: EditText
    private lateinit var cityField: EditText
    private lateinit var postalField: EditText
    private lateinit var countryField: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val padding = (16 * resources.displayMetrics.density).toInt()

        addressField = EditText(this).apply {
            id = View.generateViewId()
            tag = TAG_ADDRESS
            hint = "Address"
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS
            setSingleLine()
        }
        cityField = EditText(this).apply {
            id = View.generateViewId()
            tag = TAG_CITY
            hint = "City (optional)"
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
            setSingleLine()
        }
        postalField = EditText(this).apply {
            id = View.generateViewId()
            tag = TAG_POSTAL_CODE
            hint = "Postal code (optional)"
            setSingleLine()
        }
        countryField = EditText(this).apply {
            id = View.generateViewId()
            tag = TAG_COUNTRY
            hint = "Country (optional)"
            setSingleLine()
        }
        val useButton = Button(this).apply {
            tag = TAG_USE
            text = "Use this address"
            setOnClickListener { useAddress() }
        }

        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(addressField)
            addView(cityField)
            addView(postalField)
            addView(countryField)
            addView(useButton)
        })
    }

    private fun useAddress() {
        val address = addressField.text.toString().trim()
        if (address.isEmpty()) {
            addressField.error = "Enter an address"
            return
        }
        val city = cityField.text.toString().trim()
        // A name-based UUID of the lower-cased address, so the same address gives the same id in
        // any letter case. Unlike a real place id, it says nothing about an actual place.
        val id = "place-" + UUID.nameUUIDFromBytes(address.lowercase(Locale.ROOT).toByteArray(Charsets.UTF_8))
        val names = ArrayList<String>()
        val types = ArrayList<String>()
        val shortNames = ArrayList<String>()
        if (city.isNotEmpty()) {
            names.add(city)
            shortNames.add(city)
            types.add("locality,administrative_area_level_2,political")
        }
        val postal = postalField.text.toString().trim()
        if (postal.isNotEmpty()) {
            names.add(postal)
            shortNames.add(postal)
            types.add("postal_code")
        }
        val country = countryField.text.toString().trim()
        if (country.isNotEmpty()) {
            // A country that matches an ISO code or an English country name, in any letter case,
            // becomes the English name with the code as its short name. Any other text is kept as
            // typed, for both the name and the short name.
            val code = Locale.getISOCountries().firstOrNull {
                it.equals(country, true) || Locale("", it).getDisplayCountry(Locale.US).equals(country, true)
            }
            names.add(code?.let { Locale("", it).getDisplayCountry(Locale.US) } ?: country)
            shortNames.add(code ?: country)
            types.add("country,political")
        }
        setResult(RESULT_OK, Intent()
            .putStringArrayListExtra(Autocomplete.EXTRA_FIELDS, intent.getStringArrayListExtra(Autocomplete.EXTRA_FIELDS))
            .putExtra(Autocomplete.EXTRA_ID, id)
            .putExtra(Autocomplete.EXTRA_ADDRESS, address)
            .putExtra(Autocomplete.EXTRA_LAT, 0.0)
            .putExtra(Autocomplete.EXTRA_LNG, 0.0)
            .putStringArrayListExtra(Autocomplete.EXTRA_COMPONENT_NAMES, names)
            .putStringArrayListExtra(Autocomplete.EXTRA_COMPONENT_TYPES, types)
            .putStringArrayListExtra(Autocomplete.EXTRA_COMPONENT_SHORT_NAMES, shortNames))
        finish()
    }

    companion object {
        /** View tags, to find the fields with findViewWithTag. */
        const val TAG_ADDRESS = "stand_in_address"
        const val TAG_CITY = "stand_in_city"
        const val TAG_POSTAL_CODE = "stand_in_postal_code"
        const val TAG_COUNTRY = "stand_in_country"
        const val TAG_USE = "stand_in_use"
    }
}
