// Stand-in for Places SDK (com.google.android.libraries.places:places; the served 6.x has another API):
// how the autocomplete screen is shown (the stand-in screen looks the same in every mode).
package com.google.android.libraries.places.widget.model

enum class AutocompleteActivityMode { OVERLAY }
