/*
 * Action types for the About screen: activity actions that open or close the content fragment, and
 * a fragment action class with no cases.
 */
package com.obdatro.bayaandroid.features.about

import com.obdatro.bayaandroid.architecture.BaseCommunicationViewModel

class AboutCommunicateViewModel : BaseCommunicationViewModel<AboutCommunicateViewModel.AboutActivityAction, AboutCommunicateViewModel.AboutFragmentAction>() {
    sealed class AboutActivityAction {
        object OpenEditContent : AboutActivityAction()
        object CloseEditContent : AboutActivityAction()
    }

    sealed class AboutFragmentAction {
    }
}
