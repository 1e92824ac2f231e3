/*
 * One screen step's result; a null field means nothing to emit.
 */
package com.obdatro.workflow

data class Next<STATE, COMMAND, EFFECT>(
    val state: STATE? = null,
    val command: COMMAND? = null,
    val effect: EFFECT? = null
)
