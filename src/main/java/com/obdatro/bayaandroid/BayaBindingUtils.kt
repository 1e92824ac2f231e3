package com.obdatro.bayaandroid

import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import com.obdatro.bayaandroid.components.EditTextWithIcon
import com.obdatro.bayaandroid.data.models.BlockMappingModel
import com.obdatro.bayaandroid.features.build.BuildRecyclerAdapter
import com.obdatro.bayaandroid.features.build.BuildRecyclerModel

/**
 * Binding adapters used by the data-binding layouts.
 */
object BayaBindingUtils {

    /**
     * Shows the block keys as rows of the recycler's [BuildRecyclerAdapter], in list order. Keys
     * without a mapping are left out; a null list or mapping shows nothing.
     */
    @JvmStatic
    @BindingAdapter("blockList", "blockDetails")
    fun setBlockItems(
        recyclerView: RecyclerView,
        blockList: ObservableArrayList<String>?,
        blockDetails: Map<String, BlockMappingModel>?
    ) {
        val adapter = recyclerView.adapter as? BuildRecyclerAdapter ?: return
        val mapping = blockDetails ?: emptyMap()
        adapter.submitList((blockList ?: emptyList<String>()).mapNotNull { key ->
            mapping[key]?.let {
                BuildRecyclerModel(
                    key = key,
                    title = it.appTitle,
                    icon = it.icon,
                    description = it.appDescription
                )
            }
        })
    }

    /**
     * Sets the field's text only when it differs, so typing is not interrupted by its own echo.
     */
    @JvmStatic
    @BindingAdapter("editTextText")
    fun setEditTextText(view: EditTextWithIcon, text: String?) {
        if (view.text != (text ?: "")) {
            view.setText(text)
        }
    }
}
