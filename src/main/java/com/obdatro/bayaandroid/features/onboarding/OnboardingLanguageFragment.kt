/*
 * Lets the user pick the app language during onboarding, working through the activity-scoped
 * OnboardingViewModel. When the view is created it asks the view model to load the current
 * language and builds a list with a static message row followed by the language rows. Each time a
 * locale arrives, the rows are redrawn with the matching row selected. Tapping a row resubmits the
 * list with only that row selected, and the save button maps the selected row's id back to a
 * locale for the view model. The selection is kept only in the adapter's current list, so saving
 * reads it from there.
 */
package com.obdatro.bayaandroid.features.onboarding

import com.obdatro.bayaandroid.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.SupportedLanguages
import com.obdatro.bayaandroid.components.SaveButton
import com.obdatro.bayaandroid.components.SingleItemRecyclerAdapter
import com.obdatro.bayaandroid.features.categories.AllCategoriesRecyclerAdapter
import com.obdatro.bayaandroid.features.categories.model.CategoryDisplayModel
import com.obdatro.bayaandroid.models.CategoryModel
import com.obdatro.bayaandroid.utils.linearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint(BaseFragment::class)
class OnboardingLanguageFragment : Hilt_OnboardingLanguageFragment() {

    /**
     * Because the view model is scoped to the activity, other fragments hosted by the same
     * activity share this instance.
     */
    private val viewModel: OnboardingViewModel by activityViewModels()

    /**
     * The ids 0 and 1 are the values that the observer and the save button map to locales. Every
     * row starts unselected, and the code only copies these items, never changes them.
     */
    private val languageList = arrayListOf(
        CategoryDisplayModel(
            categoryModel = CategoryModel(
                0,
                SupportedLanguages.ENGLISH.displayLanguage,
                null,
                null,
            ),
            isSelected = false,
        ),
        CategoryDisplayModel(
            categoryModel = CategoryModel(
                1,
                SupportedLanguages.SIMPLIFIED_CHINESE.displayLanguage,
                null,
                null,
            ),
            isSelected = false,
        ),
    )

    private lateinit var listAdapter: AllCategoriesRecyclerAdapter
    private lateinit var concatAdapter: ConcatAdapter

    /**
     * Positions come from the ConcatAdapter, so the message row shifts them by one: tapping the
     * second language gives position 2, which is index 1. Mapping over languageList rather than
     * currentList drops the earlier selection.
     */
    private val listClickListener = { position: Int ->
        val selectedItem = listAdapter.currentList[position - 1] // position 0 is the message row
        listAdapter.submitList(
            languageList.map {
                if (it.categoryModel.id == selectedItem.categoryModel.id) {
                    it.copy(isSelected = true)
                } else {
                    it
                }
            },
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.fragment_onboarding_language, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.onboardingLanguageLoad()

        listAdapter = AllCategoriesRecyclerAdapter(
            isSelecting = true,
            listener = listClickListener,
        )

        // The view is inflated against the parent for its layout params but not attached, so
        // SingleItemRecyclerAdapter can host it.
        val additionalMessage = layoutInflater.inflate(R.layout.row_additional_message,
            requireView().findViewById(R.id.parent), false) as TextView

        additionalMessage.text =
            requireView().findViewById<CoordinatorLayout>(R.id.parent).context.resources.getString(R.string.you_can_change_this_later)

        val messageAdapter = SingleItemRecyclerAdapter(additionalMessage)

        // The message adapter must come first, because the click listener subtracts one from each
        // position to skip it.
        concatAdapter = ConcatAdapter(messageAdapter, listAdapter)

        requireView().findViewById<RecyclerView>(R.id.language_list).apply {
            linearLayoutManager()
            this.adapter = concatAdapter
        }

        requireView().findViewById<ImageView>(R.id.back_icon).setOnClickListener {
            activity?.onBackPressed()
        }

        observeData(viewModel.onboardingLanguageLiveData) { locale ->
            val position = when (locale) {
                SupportedLanguages.SIMPLIFIED_CHINESE -> {
                    1
                }
                SupportedLanguages.SPANISH -> {
                    2
                }
                else -> 0
            }

            listAdapter.submitList(
                languageList.mapIndexed { index, item ->
                    item.copy(isSelected = position == index)
                },
            )
        }

        requireView().findViewById<SaveButton>(R.id.save_button).setOnClickListener {
            // Id 0, or any id not matched here, falls back to English.
            val locale = when (listAdapter.currentList.first { it.isSelected }.categoryModel.id) {
                1 -> SupportedLanguages.SIMPLIFIED_CHINESE
                2 -> SupportedLanguages.SPANISH
                else -> Locale.ENGLISH
            }

            viewModel.saveLanguage(locale)
        }
    }
}
