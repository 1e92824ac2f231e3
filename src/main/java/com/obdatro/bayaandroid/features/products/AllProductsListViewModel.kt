/*
 * Backs a product list screen for one business. On creation it logs a view event and loads the
 * products from the repository, then publishes them through productListLiveData while progress and
 * error text go to LiveData inherited from the base class. Screen actions arrive as UIEvent values
 * through onUIEvent, which edits the cached list rather than reloading it, opens the add/edit or
 * subscription screens, or emits a one-shot VMEvent. A reorder is sent to the server first and
 * applied to the local list only after that call succeeds.
 */
package com.obdatro.bayaandroid.features.products

import androidx.lifecycle.MutableLiveData
import com.obdatro.bayaandroid.BaseViewModel
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.analytics.models.AnalyticsEvents
import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils
import com.obdatro.bayaandroid.components.SingleLiveEvent
import com.obdatro.bayaandroid.data.models.BusinessAndWebId
import com.obdatro.bayaandroid.helpers.DeeplinkRoutingHelper
import com.obdatro.bayaandroid.managers.SubscriptionManager
import com.obdatro.bayaandroid.models.ProductModel
import com.obdatro.bayaandroid.repositories.ProductRepository
import com.obdatro.bayaandroid.utils.Router
import com.obdatro.bayaandroid.utils.SharedPreferenceUtils
import com.obdatro.bayaandroid.utils.nonNullValue
import com.obdatro.bayaandroid.utils.sortAccordingTo
import com.obdatro.bayaandroid.utils.viewModelCatchingScope

class AllProductsListViewModel(
  businessAndWebId: BusinessAndWebId,
  sharedPreferenceUtils: SharedPreferenceUtils,
  private val productRepository: ProductRepository,
  private val analyticsUtils: AnalyticsUtils,
  private val subscriptionManager: SubscriptionManager,
  private val router: Router,
  private val deeplinkRoutingHelper: DeeplinkRoutingHelper
) : BaseViewModel(sharedPreferenceUtils) {

  private val businessId: Long = businessAndWebId.businessId

  val productListLiveData = MutableLiveData<List<ProductModel>>()
  val productVmEvent = SingleLiveEvent<VMEvent>()

  /**
   * Loading starts as soon as the view model is constructed, so the screen never has to request
   * the first fetch.
   */
  init {
    analyticsUtils.logEvent(AnalyticsEvents.ProductViewEvent)
    fetchProducts()
  }

  private fun fetchProducts() {
    processingResourceLiveData.postValue(R.string.loading_dots)
    viewModelCatchingScope({
      val productListResponse = productRepository.getProducts(businessId)
      hideProcessing()
      productListLiveData.postValue(productListResponse.products)

      // Open the product requested by a pending deeplink, if any
      deeplinkRoutingHelper.getValueAndWipe("businessProductId")?.let {
        // A non-numeric value such as "abc" gives null and nothing opens; "42" opens only if a
        // loaded product has id 42.
        it.toLongOrNull()
          ?.let { selectedId ->
            productListResponse.products.firstOrNull { product -> product.id == selectedId }
              ?.let { product ->
                openProduct(product)
              }
          }
      }
    }, {
      // On failure the list LiveData keeps its previous value, which is null on the first load.
      hideProcessing()
      errorResourceLiveData.postValue(R.string.something_went_wrong_try_again)
      it.printStackTrace()
    })
  }

  fun onUIEvent(uiEvent: UIEvent) {
    when (uiEvent) {
      is UIEvent.ProductDeleted -> {
        // Removal matches by id, so a deleted copy whose other fields differ from the listed one
        // is still removed.
        productListLiveData.nonNullValue { productList ->
          productListLiveData.postValue(productList.filter { it.id != uiEvent.productModel.id })
        }
      }
      is UIEvent.ProductEdited -> {
        // A matching id is replaced in place. An id not found is treated as new and prepended:
        // [A(1), B(2)] edited with C(3) becomes [C(3), A(1), B(2)].
        productListLiveData.nonNullValue { productList ->
          var updated = false
          val mappedList = productList.map {
            when (it.id == uiEvent.productModel.id) {
              true -> {
                updated = true
                uiEvent.productModel
              }
              else -> it
            }
          }.toMutableList()
          if (!updated) {
            mappedList.add(0, uiEvent.productModel)
          }

          productListLiveData.postValue(mappedList)
        }
      }
      UIEvent.AddNewProduct -> {
        analyticsUtils.logEvent(AnalyticsEvents.ProductAddEvent)
        // A null list before the first load counts as empty. The popup is shown only when at least
        // 10 products are listed and productLimit() returns true; otherwise the add screen opens.
        if ((productListLiveData.value ?: emptyList()).size >= 10 &&
          subscriptionManager.productLimit()
        ) {
          // Posts the popup string resource paired with the limit as text, "10".
          subscriptionEvent.postValue(R.string.products_subscription_popup to 10.toString())
          return
        }
        router.openAddProductActivity()
      }
      UIEvent.ErrorOkButtonClick -> {
        productVmEvent.postValue(VMEvent.CloseList)
      }
      is UIEvent.OpenProduct -> {
        // An index outside the current list is ignored by getOrNull.
        productListLiveData.nonNullValue { list ->
          list.getOrNull(uiEvent.idx)?.let {
            openProduct(it)
          }
        }
      }
      UIEvent.PremiumBannerClick -> {
        router.openSubscriptionActivity()
      }
      is UIEvent.SaveSequenceTapped -> {
        saveProductSequence(uiEvent.sequence)
      }
    }
  }

  private fun openProduct(
    selectedProduct: ProductModel
  ) {
    analyticsUtils.logEvent(AnalyticsEvents.ProductItemViewEvent(selectedProduct.id, selectedProduct.name))
    router.openAddProductActivity(selectedProduct)
  }

  private fun saveProductSequence(sequence: List<Long>) {
    processingResourceLiveData.postValue(R.string.saving)
    viewModelCatchingScope({
      // The local order changes only after the server accepts the sequence; on failure the saved
      // order is shown again and no error is posted.
      productRepository.updateProductSequence(businessId, sequence)

      productListLiveData.nonNullValue {
        productListLiveData.postValue(it.sortAccordingTo(sequence))
      }
      hideProcessing()
    }, {
      hideProcessing()
      it.printStackTrace()
      // Reposting the current value lets observers redraw the list in the order it had before the
      // drag.
      productListLiveData.nonNullValue { productListLiveData.postValue(it) }
    })
  }

  sealed class UIEvent {
    object AddNewProduct : UIEvent()
    data class OpenProduct(val idx: Int) : UIEvent()
    object ErrorOkButtonClick : UIEvent()
    data class ProductDeleted(val productModel: ProductModel) : UIEvent()
    data class ProductEdited(val productModel: ProductModel) : UIEvent()
    object PremiumBannerClick : UIEvent()
    data class SaveSequenceTapped(val sequence: List<Long>) : UIEvent()
  }

  /**
   * CloseList is posted only after the user taps OK on an error.
   */
  sealed class VMEvent {
    object CloseList : VMEvent()
  }
}
