/*
 * Pairs a title with a start href and an optional, exclusive end href.
 */
package com.gallelio.util

data class ChapterRange(
    val title: String,
    val startHref: String,
    val endHref: String?
)
