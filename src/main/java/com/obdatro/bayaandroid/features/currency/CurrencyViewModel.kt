/*
 * Saves the currency the user picks. A CurrencySelected UI event goes to saveCurrency, which shows
 * a saving indicator and updates the currency for the web id through the repository. It then hides
 * the indicator and emits SaveComplete carrying the chosen model.
 */
package com.obdatro.bayaandroid.features.currency

import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.data.models.BusinessAndWebId
import com.obdatro.bayaandroid.data.models.CurrencyModel
import com.obdatro.bayaandroid.repositories.LookAndFeelRepository
import com.obdatro.bayaandroid.utils.viewModelCatchingScope

class CurrencyViewModel(
        private val businessAndWebId: BusinessAndWebId,
        private val websiteSettingsRepo: LookAndFeelRepository
) : BaseViewModel<CurrencyViewModel.State, CurrencyViewModel.VmEvent, CurrencyViewModel.UIEvent>() {
    sealed class State

    sealed class VmEvent {
        data class SaveComplete(val updatedCurrency: CurrencyModel) : VmEvent()
    }

    sealed class UIEvent {
        data class CurrencySelected(val model: CurrencyModel) : UIEvent()
    }

    override fun onUIEvent(event: UIEvent) = when (event) {
        is UIEvent.CurrencySelected -> {
            saveCurrency(event.model)
        }
    }

    private fun saveCurrency(currencyModel: CurrencyModel) {
        showProcessing(R.string.saving)
        // SaveComplete is emitted only after updateCurrency returns; the second lambda hides the
        // indicator on the failure path, so a failed save sends no SaveComplete.
        viewModelCatchingScope({
            websiteSettingsRepo.updateCurrency(businessAndWebId.webId, currencyModel.isoCode)
            hideProcessing()
            nextVmEvent(VmEvent.SaveComplete(currencyModel))
        }, { hideProcessing() })
    }
}
