/*
 * Distinct request codes, so forwarded activity results can be told apart.
 */
package com.obdatro.bayaandroid

object RequestCodes {
    const val ADD_BLOCK_DC = 1
    const val ONBOARDING_RC = 2

    const val UPDATE_EDIT_PICK_IMAGE = 3
}
