package com.obdatro.architecture

/**
 * One-off command emitted by an [MviViewModel] through [MviViewModel.commands].
 */
interface MviCommand
