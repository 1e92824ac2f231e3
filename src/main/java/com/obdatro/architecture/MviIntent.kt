package com.obdatro.architecture

/**
 * Intent for View action (in particular user action)
 */
interface MviIntent
