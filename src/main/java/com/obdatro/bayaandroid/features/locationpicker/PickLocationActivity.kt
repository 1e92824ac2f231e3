/*
 * Lets the user pick an address through the Places autocomplete overlay, name the branch and
 * return the result to the calling activity. Tapping the address field opens autocomplete, and its
 * result goes to PickLocationViewModel, which emits setPlaceEditEvent to fill both fields and load
 * a static map image. Save passes the branch text to the view model, which emits either
 * saveResultEvent, returned through setResult and finish, or errorEvent, shown as a snackbar. An
 * address passed in the launch extras pre-fills the form.
 */
package com.obdatro.bayaandroid.features.locationpicker

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.components.EditTextWithIcon
import com.obdatro.bayaandroid.components.SaveButton
import com.obdatro.bayaandroid.data.models.BasicAddressModel
import com.obdatro.bayaandroid.utils.loadPic
import com.obdatro.bayaandroid.utils.setAsActionbarWithHome
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class PickLocationActivity : Hilt_PickLocationActivity() {
    companion object {
        /**
         * Extra keys. The caller can pass an existing BasicAddressModel under the first key and
         * reads the chosen one back under the second.
         */
        const val PICK_LOC_EXISTING_PLACE = "pick-loc-existing-place"
        const val PICK_LOC_RESULT_PLACE = "pick-loc-result-place"
        const val PICK_LOC_ADDITIONAL_INDEX = "pick-loc-index"
        /**
         * onActivityResult compares against this value to recognise the autocomplete result.
         */
        const val AUTOCOMPLETE_REQUEST_CODE = 123
    }

    private val viewModel: PickLocationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pick_location)

        val toolbar = findViewById<Toolbar>(R.id.inside_toolbar)
        toolbar.setAsActionbarWithHome(this)
        observeData()

        // The branch name is pushed before the save check so the saved model carries the text
        // currently in the box, not an earlier value.
        findViewById<SaveButton>(R.id.save_button).setOnClickListener {
            viewModel.branchSet(findViewById<EditTextWithIcon>(R.id.pick_location_branch_name).text)
            viewModel.onSaveTrigger()
        }

        findViewById<EditTextWithIcon>(R.id.pick_location_edittext).setEditTextClick {
            startAutocompleteIntent()
        }

        // This runs after observeData, so the pre-filled model reaches a registered observer and
        // fills the fields and map.
        intent.extras?.let {bundle ->
            if (bundle.containsKey(PICK_LOC_EXISTING_PLACE)) {
                val place = bundle.getParcelable<BasicAddressModel?>(PICK_LOC_EXISTING_PLACE)
                place?.let { viewModel.setInitialData(it) }
            }
        }
    }

    private fun observeData() {
        viewModel.setPlaceEditEvent.observe(this) {
            findViewById<EditTextWithIcon>(R.id.pick_location_edittext).setText(it.address)
            findViewById<EditTextWithIcon>(R.id.pick_location_branch_name).setText(it.description)

            // Only when both coordinates are present does the map zoom to the point and place a
            // red marker there; otherwise a wide default view without a marker is shown.
            val imageUrl = if (it.lat != null && it.lng != null)
                "https://maps.googleapis.com/maps/api/staticmap?center=${it.lat},${it.lng}&zoom=17&size=500x500&key=YOUR_MAPS_API_KEY&markers=color:red|${it.lat},${it.lng}"
            else "https://maps.googleapis.com/maps/api/staticmap?center=8.480964,%20109.816307&zoom=3&size=1500x1500&key=YOUR_MAPS_API_KEY"

            val imageView = findViewById<ImageView>(R.id.map_view)
            imageView.loadPic(imageUrl)
        }

        viewModel.saveResultEvent.observe(this) {
            setResult(it)
        }

        viewModel.errorEvent.observe(this) {
            Snackbar.make(findViewById<ConstraintLayout>(R.id.parent_container), "Please choose an address", Snackbar.LENGTH_SHORT).show()
        }
    }

    /**
     * Every finish, including the one after a successful save, slides the screen out downward with
     * no enter animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0,R.anim.slide_out_to_bottom)
    }

    /**
     * The result starts from the extras this activity was launched with, so anything the caller
     * passed comes back together with the chosen place.
     */
    private fun setResult(place: BasicAddressModel) {
        // Preparing result
        val intent = Intent()
        val extras = this.intent?.extras ?: Bundle()
        extras.putParcelable(PICK_LOC_RESULT_PLACE, place)
        intent.putExtras(extras)

        this.setResult(RESULT_OK, intent)
        finish()
    }

    private fun startAutocompleteIntent() {
        // Requests the ID, coordinates, address and address components that placeSet reads.
        val fields = arrayListOf(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS, Place.Field.ADDRESS_COMPONENTS)
        val intent = Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields).build(this)
        startActivityForResult(intent, AUTOCOMPLETE_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled, failed or unrelated results are ignored and the current form state is kept.
        if (requestCode == AUTOCOMPLETE_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            data?.let {
                val place = Autocomplete.getPlaceFromIntent(it)
                viewModel.placeSet(place)
            }
        }
    }
}
