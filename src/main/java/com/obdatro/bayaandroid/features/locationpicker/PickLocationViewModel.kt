/*
 * Keeps one address builder as the working state of the location picker. Initial data,
 * autocomplete picks and the branch name all write into it. Each change that should show on screen
 * emits setPlaceEditEvent, and a save emits either the built model or an error.
 */
package com.obdatro.bayaandroid.features.locationpicker

import com.obdatro.bayaandroid.BaseViewModel
import com.obdatro.bayaandroid.components.SingleLiveEvent
import com.obdatro.bayaandroid.data.models.BasicAddressModel
import com.obdatro.bayaandroid.utils.SharedPreferenceUtils
import com.google.android.libraries.places.api.model.Place
import timber.log.Timber

class PickLocationViewModel(sharedPreferenceUtils: SharedPreferenceUtils) : BaseViewModel(sharedPreferenceUtils) {
    val saveResultEvent = SingleLiveEvent<BasicAddressModel>()
    val setPlaceEditEvent = SingleLiveEvent<BasicAddressModel>()
    private val cacheAddressBuilder = BasicAddressModel.Builder()

    fun setInitialData(model: BasicAddressModel) {
        cacheAddressBuilder.address = model.address
        cacheAddressBuilder.cityName = model.cityName
        cacheAddressBuilder.description = model.description
        cacheAddressBuilder.googlePlaceId = model.googlePlaceId
        cacheAddressBuilder.lat = model.lat
        cacheAddressBuilder.lng = model.lng

        setPlaceEditEvent.value = cacheAddressBuilder.build()
    }

    /**
     * If a field is absent from the place, the builder keeps its earlier value. This holds for
     * coordinates, and cityName is always overwritten.
     */
    fun placeSet(place: Place) {
        Timber.d("place: ${place}")

        // City name: the first neighborhood if any, else the first administrative_area_level_2
        var cityName: String = ""
        place.addressComponents?.let { components ->
            for (component in components.asList()) {
                // For components [level-2 "A", level-2 "B", neighborhood "N"], cityName becomes
                // "A" and then "N", and the loop stops. With no match it stays empty.
                if (component.types.contains("administrative_area_level_2") && cityName.isEmpty()) {
                    cityName = component.name
                }
                if (component.types.contains("neighborhood")) {
                    cityName = component.name
                    break
                }
            }
        }

        cacheAddressBuilder.cityName = cityName
        cacheAddressBuilder.address = "${place.address}"
        cacheAddressBuilder.googlePlaceId = place.id

        place.latLng?.let {
            cacheAddressBuilder.lat = it.latitude
            cacheAddressBuilder.lng = it.longitude
        }

        setPlaceEditEvent.value = cacheAddressBuilder.build()
    }

    fun branchSet(branchName: String) {
        cacheAddressBuilder.description = branchName
    }

    /**
     * Only the address, place ID and both coordinates are required. An empty branch name or city
     * is still saved. errorEvent comes from BaseViewModel.
     */
    fun onSaveTrigger() {
        if (cacheAddressBuilder.address != null
            && cacheAddressBuilder.googlePlaceId != null
            && cacheAddressBuilder.lat != null
            && cacheAddressBuilder.lng != null) {
            saveResultEvent.value = cacheAddressBuilder.build()
        } else {
            errorEvent.call()
        }
    }
}
