/*
 * Defines the two heading levels used for editor text formatting.
 */
package io.github.fensalio.knife

enum class HeadingStyle { H1, H2 }
