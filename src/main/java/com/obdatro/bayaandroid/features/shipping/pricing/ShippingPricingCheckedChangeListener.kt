/*
 * Adapts a Kotlin function to Android's checked-change listener, passing each toggle's button and
 * new checked value through unchanged.
 */
package com.obdatro.bayaandroid.features.shipping.pricing

import android.widget.CompoundButton

internal class ShippingPricingCheckedChangeListener(

    private val function: (compoundButton: CompoundButton, isChecked: Boolean) -> Unit

) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        function(compoundButton, isChecked)
    }

}
