package com.obdatro.bayaandroid.features.pages

/**
 * Bundle key for the page being edited. When it is absent, the add screen creates a new page.
 */
const val EDIT_PAGE_ITEM = "edit-page-item"
