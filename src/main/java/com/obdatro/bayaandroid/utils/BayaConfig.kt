/*
 * Declares an empty class with no members or behavior.
 */
package com.obdatro.bayaandroid.utils

class BayaConfig {
}
