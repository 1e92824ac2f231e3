/*
 * Defines the message types that BuildCommunicateViewModel passes through
 * BaseCommunicationViewModel: the activity-side type has no subtypes, and the fragment-side type
 * has one.
 */
package com.obdatro.bayaandroid.features.build

import com.obdatro.bayaandroid.architecture.BaseCommunicationViewModel

class BuildCommunicateViewModel: BaseCommunicationViewModel<BuildCommunicateViewModel.BuildCommunicateActivity, BuildCommunicateViewModel.BuildCommunicateFragment>() {
    sealed class BuildCommunicateActivity() {

    }

    sealed class BuildCommunicateFragment() {
        object CreateWebsiteClick : BuildCommunicateFragment()
    }
}
