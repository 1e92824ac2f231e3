package com.obdatro.bayaandroid.utils

import android.widget.ImageView
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.data.models.DomainVerificationStatus
import com.bumptech.glide.Glide

/*UI populator utils are higher level functions used to directly populate UI based on a object or class*/

fun ImageView.showVerificationStatus(domainVerificationStatus: DomainVerificationStatus) {
    // The when covers every status, so a new enum value must be given an icon here.
    val resource = when(domainVerificationStatus) {
        DomainVerificationStatus.VERIFIED -> R.drawable.ic_green_tick
        DomainVerificationStatus.UNVERIFIED -> R.drawable.ic_sad
        DomainVerificationStatus.VERIFICATION_IN_PROGRESS -> R.drawable.ic_orange_hourglass
    }

    // Glide is tied to this view's lifecycle.
    Glide.with(this).load(resource).into(this)
}
