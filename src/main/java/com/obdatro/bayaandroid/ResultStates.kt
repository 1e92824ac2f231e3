/*
 * Tracks a result through three states, listed in declaration order.
 */
package com.obdatro.bayaandroid

enum class ResultStates {
    NO_RESULT, LOADING, LOADED;
}
