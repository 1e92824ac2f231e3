package com.obdatro.bayaandroid

/**
 * What a screen with unsaved changes does on close: ASK shows the save dialog, CHECK_VALUE has the
 * view model compare the current field values first, CLOSE closes without asking.
 */
enum class CloseConfirm {
    ASK,
    CHECK_VALUE,
    CLOSE
}
