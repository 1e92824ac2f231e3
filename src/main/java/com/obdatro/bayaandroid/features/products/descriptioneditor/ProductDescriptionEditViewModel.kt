/*
 * Turns a bundle's existing description into a populate state and forwards save clicks as a save
 * event carrying both the HTML and plain-text forms. handleBundleMap has to run for the editor to
 * get its initial content, while onUIEvent only relays what the view sends and does no checking or
 * storing itself.
 */
package com.obdatro.bayaandroid.features.products.descriptioneditor

import com.obdatro.bayaandroid.architecture.BaseViewModel

class ProductDescriptionEditViewModel :
    BaseViewModel<
            ProductDescriptionEditViewModel.DescriptionData,
            ProductDescriptionEditViewModel.DescriptionVmEvent,
            ProductDescriptionEditViewModel.DescriptionUIEvent>() {

    override fun onUIEvent(event: DescriptionUIEvent) {
        when (event) {
            is DescriptionUIEvent.SaveClick -> {
                nextVmEvent(DescriptionVmEvent.SaveDescriptionEvent(event.htmlText, event.pureText))
            }
        }
    }

    /**
     * A missing "existing-content" key or a value that is not a String both fall back to an empty
     * string, so a populate state is always emitted.
     */
    override fun handleBundleMap(bundleMap: Map<String, Any>) {
        ((bundleMap["existing-content"] as? String) ?: "")
            .run {
                nextState(DescriptionData.DescriptionPopulateData(this))
            }
    }

    sealed class DescriptionData {
        data class DescriptionPopulateData(val contentHtml: String) : DescriptionData()
    }

    sealed class DescriptionVmEvent {
        data class SaveDescriptionEvent(val htmlText: String, val pureText: String) : DescriptionVmEvent()
    }

    sealed class DescriptionUIEvent {
        data class SaveClick(val htmlText: String, val pureText: String) : DescriptionUIEvent()
    }
}
