package com.obdatro.architecture

/**
 * Represents the view state rendered by [MviView].
 */
interface MviViewState
