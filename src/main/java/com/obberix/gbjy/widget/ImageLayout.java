/*
 * Draws a level map: a background image with a container of hotspots laid over it at the same
 * size. setPoints must supply the hotspot list before setImageSize, which stores the current step,
 * sizes both views, sets the background and calls layoutHotspots. Each hotspot inflates a marker
 * whose icon and line are placed by fractions of the map size and colored as passed, current or
 * locked relative to the step. Clicks on an icon or line are passed to the registered
 * OnImageClickListener, with the hotspot index as the view's tag.
 */
package com.obberix.gbjy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obberix.gbjy.R;
import com.obberix.gbjy.widget.font.TextViewFont;

import java.util.ArrayList;

import hotspot.ImageHotspot;

public class ImageLayout extends FrameLayout implements View.OnClickListener {


    public Context context;

    public ImageView backgroundImage;

    public FrameLayout hotspotContainer;
    /**
     * One-based: step 1 marks the hotspot at index 0 as current.
     */
    public int currentStep;
    public ArrayList<ImageHotspot> hotspots;
    public OnImageClickListener clickListener;


    public ImageLayout(Context context) {
        this(context, null);
    }


    public ImageLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context, attrs);
    }

    /**
     * Clearing the container first means repeated calls redraw the markers instead of stacking
     * duplicates.
     */
    public final void layoutHotspots(final int parentWidth, final int parentHeight) {
        hotspotContainer.removeAllViews();

        // Add hotspots to layout
        for (int i = 0; i < hotspots.size(); i++) {

            double x = hotspots.get(i).left;
            double y = hotspots.get(i).top;
            double lineX = hotspots.get(i).width;
            double lineY = hotspots.get(i).height;


            FrameLayout frameLayout = (FrameLayout) LayoutInflater.from(context)
                    .inflate(R.layout.layout_level_point, this, false);


            ImageView iv_icon = frameLayout
                    .findViewById(R.id.iv_icon);

            LinearLayout ll_line = frameLayout
                    .findViewById(R.id.ll_line);
            ImageView iv_checked = frameLayout
                    .findViewById(R.id.iv_checked);

            TextViewFont tv_gq_title = frameLayout
                    .findViewById(R.id.tv_gq_title);
            View tv_line = frameLayout
                    .findViewById(R.id.tv_line);
            View tv_1_15 = frameLayout
                    .findViewById(R.id.tv_1_15);

            // The index tag lets a click listener find out which hotspot was tapped.
            iv_icon.setTag(i);
            ll_line.setTag(i);

            tv_gq_title.setText(hotspots.get(i).name);
            iv_icon.setImageDrawable(getContext().getDrawable(hotspots.get(i).imageRes));
            // For example, with step 3, indexes 0 and 1 are shown as passed, index 2 as current
            // with the check mark, and 3 onward as locked.
            if ((currentStep - 1) == i) {
                iv_checked.setVisibility(View.VISIBLE);
                tv_gq_title.setBackground(getContext().getResources().getDrawable(R.drawable.bg_level_current));
                tv_line.setBackgroundColor(getContext().getResources().getColor(R.color.level_line_current));
                tv_1_15.setBackground(getContext().getResources().getDrawable(R.drawable.bg_level_current));
            } else if ((currentStep - 1) < i) {
                iv_checked.setVisibility(View.INVISIBLE);
                tv_gq_title.setBackground(getContext().getResources().getDrawable(R.drawable.bg_level_locked));
                tv_line.setBackgroundColor(getContext().getResources().getColor(R.color.level_line_locked));
                tv_1_15.setBackground(getContext().getResources().getDrawable(R.drawable.bg_level_locked));
            } else if ((currentStep - 1) > i) {
                iv_checked.setVisibility(View.INVISIBLE);
                tv_gq_title.setBackground(getContext().getResources().getDrawable(R.drawable.bg_level_passed));
                tv_line.setBackgroundColor(getContext().getResources().getColor(R.color.level_line_passed));
                tv_1_15.setBackground(getContext().getResources().getDrawable(R.drawable.bg_level_passed));
            }

            // The casts require the icon and the line to be direct children of a FrameLayout in
            // layout_level_point; any other parent gives a ClassCastException.
            LayoutParams lp = (LayoutParams) iv_icon.getLayoutParams();
            LayoutParams lp_1_15 = (LayoutParams) ll_line.getLayoutParams();

            // Calculate left and top based on percentages specified
            lp.leftMargin = (int) (x * parentWidth);
            lp.topMargin = (int) (y * parentHeight);
            // The hotspot's width and height values are used here as the line's position
            // fractions, not as sizes.
            lp_1_15.leftMargin = (int) (lineX * parentWidth);
            lp_1_15.topMargin = (int) (lineY * parentHeight);

            iv_icon.setOnClickListener(this);
            ll_line.setOnClickListener(this);

            iv_icon.setLayoutParams(lp);
            ll_line.setLayoutParams(lp_1_15);
            hotspotContainer.addView(frameLayout);
        }

    }


    /**
     * Inflating with this as the root attaches the map layout directly, so the returned view is
     * this layout itself.
     */
    public final void initViews(Context context, AttributeSet attrs) {
        this.context = context;
        View view = View.inflate(context, R.layout.layout_level_map, this);
        backgroundImage = (ImageView) view.findViewById(R.id.backgroundImage);
        hotspotContainer = (FrameLayout) view.findViewById(R.id.hotspotContainer);

    }


    /**
     * The hotspot list must already be set, since layoutHotspots iterates it; both views get the
     * same size so that fractional positions match the image.
     */
    public void setImageSize(int width, int height, int step) {
        currentStep = step;
        ViewGroup.LayoutParams lp = backgroundImage.getLayoutParams();
        lp.width = width;
        lp.height = height;
        backgroundImage.setLayoutParams(lp);

        ViewGroup.LayoutParams lp1 = hotspotContainer.getLayoutParams();
        lp1.width = width;
        lp1.height = height;
        hotspotContainer.setLayoutParams(lp1);

        backgroundImage.setImageDrawable(getResources().getDrawable(R.mipmap.cg_bk_y));
        layoutHotspots(width, height);
    }

    public void setOnGqClickListener(OnImageClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Every icon and line shares this handler; with no listener registered, clicks are ignored.
     */
    @Override
    public void onClick(View view) {
        if (clickListener != null) {
            clickListener.onClick(view);
        }
    }

    public interface OnImageClickListener {
        void onClick(View view);
    }

    public void setPoints(ArrayList<ImageHotspot> points) {
        this.hotspots = points;
    }
}
