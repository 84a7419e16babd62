/*
 * Turns a nested table of contents into chapter titles. flattenToc walks the tree parent-first,
 * and buildChapterRanges turns that order into ranges that each end where the next entry starts.
 * findChapterTitleByHref scans those ranges with compareHrefs, a digit-aware href ordering.
 * getSpineChapterTitles matches each spine item to a flat entry by substring and carries the
 * previous title over gaps. Both title paths blank titles that contain either of two marker words.
 */
package com.gallelio.util

import org.readium.r2.shared.Link

object TocUtils {
    /**
     * 扁平化目录结构
     */
    fun flattenToc(toc: List<Link>): List<Link> {
        val flatList = mutableListOf<Link>()
        for (link in toc) {
            flatList.add(link)
            // Recursion adds children right after their parent, so [A[B,C],D] flattens to A, B, C,
            // D.
            flatList.addAll(flattenToc(link.children ?: emptyList()))
        }
        return flatList
    }

    /**
     * 构建章节区间
     */
    fun buildChapterRanges(toc: List<Link>): List<ChapterRange> {
        val flat = flattenToc(toc)
        val ranges = mutableListOf<ChapterRange>()
        for (i in flat.indices) {
            val start = flat[i]
            // The end is the next flat entry even if it has no title; the last entry gets a null
            // end.
            val end = flat.getOrNull(i + 1)
            // Untitled entries make no range of their own but still close the previous one.
            if (start.title != null) {
                ranges += ChapterRange(
                    title = start.title!!,
                    startHref = start.href!!,
                    endHref = end?.href
                )
            }
        }
        return ranges
    }

    /**
     * 检测章节标题
     */
    fun findChapterTitleByHref(href: String, chapterRanges: List<ChapterRange>): String? {
        for (range in chapterRanges) {
            // A null end marks the final range, which covers every href at or after its start.
            if (range.endHref == null) {
                // Hrefs compare with numeric runs by value, so "ch2.html" sorts before "ch10.html";
                // the first matching range wins.
                if (compareHrefs(href, range.startHref) >= 0) {
                    val title = range.title.trim()
                    return if (title.contains("封面") || title.contains("版权")) "" else title
                }
            } else if (compareHrefs(href, range.startHref) >= 0 && compareHrefs(href, range.endHref) < 0) {
                val title = range.title.trim()
                return if (title.contains("封面") || title.contains("版权")) "" else title
            }
        }
        // Null when the href precedes every start or no range exists.
        return null
    }

    private fun compareHrefs(a: String, b: String): Int {
        // Splits into alternating runs of digits and non-digits, e.g. "ch10.html" gives [ch, 10,
        // .html].
        val pa = Regex("\\d+|\\D+").findAll(a).map { it.value }.toList()
        val pb = Regex("\\d+|\\D+").findAll(b).map { it.value }.toList()
        for (i in 0 until minOf(pa.size, pb.size)) {
            val x = pa[i]
            val y = pb[i]
            // Two digit runs compare as BigInteger, so long runs cannot overflow; any other pair
            // uses plain string order.
            val c = if (x[0].isDigit() && y[0].isDigit()) x.toBigInteger().compareTo(y.toBigInteger()) else x.compareTo(y)
            if (c != 0) return c
        }
        // When all shared parts are equal, the one with fewer parts sorts first.
        return pa.size.compareTo(pb.size)
    }

    /**
     * 获取 spine 的章节标题，并填补空白
     */
    fun getSpineChapterTitles(
        spine: List<Link>,
        toc: List<Link>
    ): List<String> {
        val flatToc = flattenToc(toc)
        // Starts blank, so an unmatched first spine item stays empty.
        val titles = MutableList(spine.size) { "" }
        for (item in spine) {
            val href = item.href
            // The first entry whose href contains the spine href wins; a null title becomes
            // empty.
            val tocItem = flatToc.find { tocItem -> tocItem.href!!.contains(href!!) }
            if (tocItem != null) {
                titles[spine.indexOf(item)] = tocItem.title.orEmpty()
                    .let { if (it.contains("封面") || it.contains("版权")) "" else it }
            } else if (spine.indexOf(item) > 0) {
                // 若无，则沿用上一个章节标题
                titles[spine.indexOf(item)] = titles[spine.indexOf(item) - 1]
            }
        }
        return titles
    }
}
