package com.obdatro.bayaandroid.features.savedomain

import androidx.recyclerview.widget.DiffUtil
import com.obdatro.bayaandroid.data.models.DomainAvailabilityDomainModel

/**
 * A domain result is identified by its domain name. Content changes are detected with equals.
 */
class DomainDiffCallback : DiffUtil.ItemCallback<DomainAvailabilityDomainModel>() {
    override fun areItemsTheSame(oldItem: DomainAvailabilityDomainModel, newItem: DomainAvailabilityDomainModel) = oldItem.domainName == newItem.domainName
    override fun areContentsTheSame(oldItem: DomainAvailabilityDomainModel, newItem: DomainAvailabilityDomainModel) = oldItem == newItem
}
