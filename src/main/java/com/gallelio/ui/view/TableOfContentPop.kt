/*
 * Shows a book's table of contents as a full-width popup below a top margin, with a list the user
 * can tap to jump to a chapter or swipe down to close. Construction inflates the layout, sets size
 * and theme colour, then builds the tree from the publication's table of contents, falling back to
 * the flat reading order when that is empty. A gesture detector fed from the list's item touch
 * listener turns a downward drag, started only while the list sits at its top, into moving the
 * popup's y position. On release the popup either closes, if dragged at least half its height or
 * flung, or animates back. Every close path calls the activity callback's onTocDismissed.
 */
package com.gallelio.ui.view

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gallelio.ui.activity.FolioActivityCallback

import com.gallelio.Config
import com.gallelio.R
import com.gallelio.databinding.ViewContentBinding
import com.gallelio.ui.activity.FolioActivity
import com.gallelio.ui.adapter.TOCAdapter

import math.FloatUtils

import com.gallelio.util.AppUtil
import util.DimensionUtils

import com.gallelio.model.TOCLinkWrapper

import org.readium.r2.shared.Link
import org.readium.r2.shared.Publication

/**
 * Acts as the adapter's callback, so taps and expand requests on rows come back to navigateChapter
 * and toggleItemExpansion here.
 */
class TableOfContentPop(
    var activity: Activity,
    private var context: Context,
    publication: Publication,
    private var chapterSelected: String,
    private var mBookTitle: String,
    private var topMargin: Int
) : PopupWindow(context), TOCAdapter.TOCAdapterCallback {

    private var publication: Publication? = publication

    private var modeType: Config.ModeType? = null
    private var touchSlop = 1
    private var config: Config? = null
    private var adapter: TOCAdapter? = null
    /**
     * Assigned only when the activity is a FolioActivity; all dismiss paths and chapter navigation
     * call through it.
     */
    private lateinit var activityCallback: FolioActivityCallback
    private var binding: ViewContentBinding

    /**
     * Receives every touch event from the list's item touch listener, so drags are seen even over
     * rows.
     */
    private var gestureDetector: GestureDetector
    /**
     * Popup y position during a drag: the top offset plus the downward distance from the
     * touch-down point.
     */
    private var dragOffset = 0f
    private var dragging = false
    /**
     * Refreshed whenever the list's scroll state changes; a drag may only start while this is
     * true.
     */
    private var atTop = true

    private val dismissThreshold = 0.50f
    private var screenHeight = 0

    /**
     * Running adapter position shared across the recursive expandAll walk; reset to 0 before each
     * walk.
     */
    private var flatIndex = 0
    private var popupHeight = 0

    init {
        if (activity is FolioActivity) {
            activityCallback = activity
        }
        binding = ViewContentBinding.inflate(LayoutInflater.from(context))
        contentView = binding.root
        animationStyle = R.style.DialogAnimation

        // Platform distance in pixels a finger may move before it counts as a scroll, used to tell
        // a deliberate drag from a tap.
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop

        gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            private var downRawY = 0f

            override fun onDown(e: MotionEvent): Boolean {
                downRawY = e.rawY
                dragging = false
                return true
            }

            override fun onFling(
                e1: MotionEvent?, e2: MotionEvent,
                velocityX: Float, velocityY: Float
            ): Boolean {
                if (dragging && velocityY > 1000) {
                    dismiss()
                    activityCallback.onTocDismissed()
                }
                return true
            }

            override fun onScroll(
                e1: MotionEvent?, e2: MotionEvent,
                distanceX: Float, distanceY: Float
            ): Boolean {

                // With the list scrolled away from its top, returning false lets the list scroll
                // normally instead of moving the popup.
                if (!atTop && !dragging) return false

                val deltaY = e2.rawY - downRawY

                // Only downward movement past the slop starts a drag, e.g. with slop 16 a move of
                // 10 px down stays a tap and 20 px starts dragging.
                if (!dragging && deltaY > 0 && deltaY > touchSlop) {
                    dragging = true
                }

                if (dragging) {
                    dragOffset =
                        DimensionUtils.getTopOffset(context) + FloatUtils.atLeast(
                            deltaY,
                            0f
                        )
                    // Keeps width and height fixed and moves only the y position, so the whole
                    // popup slides down with the finger.
                    update(0, dragOffset.toInt(), width, popupHeight)

                    // A layout manager that refuses vertical scrolling stops the rows from
                    // scrolling while the popup itself is being dragged; a scrollable one is put
                    // back on release.
                    binding.contentRecyclerView.layoutManager =
                        object : LinearLayoutManager(context) {
                            override fun canScrollVertically(): Boolean = false
                        }

                    return true
                }
                return false
            }
        })


        // Height is the screen minus the top margin, e.g. 2400 px screen and 300 px margin give a
        // 2100 px popup.
        screenHeight = getScreenHeight()
        popupHeight = screenHeight - topMargin
        height = popupHeight

        width = ViewGroup.LayoutParams.MATCH_PARENT
        isOutsideTouchable = false
        isFocusable = false
        isTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.tableOfContentTv.setOnClickListener { v: View? ->
            dismiss()
            activityCallback.onTocDismissed()
        }

        // Must run before loadTableOfContents, since it fills config, which setUpAdapter passes to
        // the adapter.
        applyThemeBackground()
        configRecyclerViews()
        loadTableOfContents()
    }

    private fun applyThemeBackground() {
        config = AppUtil.getSavedConfig(context)
        modeType = config!!.modeType

        // A null or unlisted mode falls back to the day colour.
        val bgColor =
            when (modeType) {
                Config.ModeType.DAY_MODE -> R.color.read_theme_0_bg

                Config.ModeType.NIGHT_MODE -> R.color.read_theme_1_bg

                Config.ModeType.EYE_PROTECTION_MODE -> R.color.read_theme_2_bg

                Config.ModeType.PROTECTED_MODE -> R.color.read_theme_3_bg

                else -> R.color.read_theme_0_bg
            }

        binding.tableOfContentTv.setBackgroundColor(
            ContextCompat.getColor(
                context,
                bgColor
            )
        )
    }

    /**
     * Animates the y position from wherever the drag left it back to the top offset over 200 ms,
     * updating the popup each frame.
     */
    private fun animateDragReset() {
        val animator = ValueAnimator.ofInt(dragOffset.toInt(), DimensionUtils.getTopOffset(context))
        animator.duration = 200
        animator.addUpdateListener { valueAnimator: ValueAnimator ->
            val offset = valueAnimator.animatedValue as Int
            update(0, offset, width, popupHeight)
        }
        animator.start()
    }

    private fun loadTableOfContents() {
        if (publication == null) {
            showNotFound()
            return
        }
        // Each top-level entry becomes a root node, built recursively with its children at
        // increasing levels.
        if (!publication!!.tableOfContents.isEmpty()) {
            val tree = ArrayList<TOCLinkWrapper>()

            for (link in publication!!.tableOfContents) {
                tree.add(buildTocNode(link, 0))
            }
            setUpAdapter(tree)
        } else {
            // With no table of contents, every reading-order item becomes a level-0 entry with no
            // children.
            setUpAdapter(wrapReadingOrder(publication!!.readingOrder))
        }
    }

    private fun configRecyclerViews() {
        binding.contentRecyclerView.setHasFixedSize(true)
        binding.contentRecyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.contentRecyclerView.addOnItemTouchListener(
            object : RecyclerView.OnItemTouchListener {
                override fun onInterceptTouchEvent(
                    rv: RecyclerView,
                    e: MotionEvent
                ): Boolean {

                    // Fed before the release check so onScroll and onFling have already updated
                    // dragging and dragOffset for this event.
                    gestureDetector.onTouchEvent(e)

                    if (e.action == MotionEvent.ACTION_UP && dragging) {

                        // Equals dragOffset divided by height, e.g. an offset of 1100 in a 2000 px
                        // popup gives 0.55, which passes the 0.50 threshold and closes; 800 gives
                        // 0.40 and springs back.
                        val progress =
                            1f - (height - dragOffset) / height

                        if (!isShowing) {
                            // Already dismissed by a fling during this release.
                        } else if (progress >= dismissThreshold) {
                            dismiss()
                            activityCallback.onTocDismissed()
                        } else {
                            animateDragReset()
                        }

                        binding.contentRecyclerView.layoutManager =
                            object : LinearLayoutManager(context) {
                                override fun canScrollVertically(): Boolean = true
                            }
                    }
                    // Never intercepts, so the list still gets its own touch events and row taps
                    // keep working.
                    return false
                }

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                }

                override fun onRequestDisallowInterceptTouchEvent(disallow: Boolean) {
                }
            }
        )

        binding.contentRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                rv: RecyclerView,
                newState: Int
            ) {
                // canScrollVertically(-1) is false only when nothing remains above, i.e. the first
                // row is fully at the top.
                atTop = !rv.canScrollVertically(-1)
            }
        })
    }

    /**
     * Builds fresh Link objects that carry only title and href, so other fields of the
     * reading-order links are not passed on.
     */
    private fun wrapReadingOrder(links: List<Link>): ArrayList<TOCLinkWrapper> {
        val wrappers = ArrayList<TOCLinkWrapper>()
        for (link in links) {
            val newLink = Link()
            newLink.title = link.title
            newLink.href = link.href
            wrappers.add(TOCLinkWrapper(newLink, 0))
        }
        return wrappers
    }

    private fun setUpAdapter(tree: ArrayList<TOCLinkWrapper>) {
        adapter = TOCAdapter(activity, tree, chapterSelected, config, 0)
        adapter!!.setCallback(this)
        binding.contentRecyclerView.adapter = adapter

        if (adapter != null) {
            flatIndex = 0
            // Walks the tree depth-first so each node's adapter position is flatIndex - 1 when it
            // is reached.
            expandAll(tree)
        }
    }

    private fun expandAll(children: List<TOCLinkWrapper>?) {
        if (children.isNullOrEmpty()) return

        var i = 0
        val size = children.size
        while (i < size) {
            flatIndex++
            val node = adapter!!.getItem(flatIndex - 1) as TOCLinkWrapper
            if (!node.children().isNullOrEmpty()) {
                // Toggles only nodes whose isExpanded flag is set, then recurses into their child
                // items, which advances flatIndex past them.
                if (node.isExpanded) adapter!!.toggleExpansion(flatIndex - 1)
                expandAll(node.childItems())
            }
            i++
        }
    }

    private fun buildTocNode(link: Link, level: Int): TOCLinkWrapper {
        val wrapper = TOCLinkWrapper(link, level)
        for (child in link.children) {
            val node = buildTocNode(child, level + 1)
            // A child whose type is 3 is still built, with its own subtree, but is not attached to
            // this parent.
            if (node.type != 3)
                wrapper.addChild(node)
        }
        return wrapper
    }

    /**
     * Sends the row's href and title to the activity with the fixed reason "chapter_selected"; the
     * popup itself stays open.
     */
    override fun navigateChapter(position: Int) {
        val item = adapter!!.getItem(position) as TOCLinkWrapper
        activityCallback.navigateToChapter(
            item.link.href,
            item.link.title,
            "chapter_selected"
        )
    }

    override fun toggleItemExpansion(position: Int) {
        val item = adapter!!.getItem(position) as TOCLinkWrapper
        // Leaf rows have nothing to expand, so requests for them are ignored.
        if (!item.children().isNullOrEmpty()) {
            adapter!!.toggleExpansion(position)
        }
    }

    /**
     * Used only when there is no publication; the list is hidden and the error text takes its
     * place.
     */
    private fun showNotFound() {
        binding.errorTv.visibility = View.VISIBLE
        binding.contentRecyclerView.visibility = View.GONE
        binding.errorTv.text = "Table of content \n not found"
    }

    private fun getScreenHeight(): Int {
        val displayMetrics = DisplayMetrics()
        // heightPixels from the default display's metrics is the base for the popup height.
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }
}
