/*
 * Tab strip that gives every tab an inflated custom view with a text label and a background,
 * styled from XML attributes. The constructors read those attributes, create the text and view
 * lists, set the tab mode and register a listener that restyles every tab when one is selected.
 * Callers build tabs through addTextTab, which records each text and view in insertion order.
 * bindViewPager adds a second listener that switches a ViewPager2 page and applies the same
 * selected and unselected styling through the recorded view list.
 */
package com.obberix.gbjy.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.obberix.gbjy.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class EnhanceTabLayout extends TabLayout {

    public int indicatorColor;
    public int itemHeight;
    public int itemWidth;
    /**
     * Filled only by addTextTab, in call order; the view list's indexes must line up with tab
     * positions, because ViewPagerTabListener styles views by index.
     */
    public List<String> tabTexts;
    public int selectedTextColor;
    public int selectedTextSize;
    public boolean selectedBold;
    public int selectedBackgroundRes;
    public int unselectedTextColor;
    public int unselectedTextSize;
    public boolean unselectedBold;
    /**
     * Raw attribute value, mapped in initTabs: 1 gives fixed mode, 2 scrollable, anything else
     * auto.
     */
    public int tabMode;

    /**
     * Hands out the live list rather than a copy, so changes made through it affect the styling
     * done by ViewPagerTabListener.
     */
    public List<View> getCustomViewList() {
        return customViews;
    }

    public List<View> customViews;

    public EnhanceTabLayout(@NonNull Context context) {
        super(context);
        initTabs(context, null);
    }

    public EnhanceTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initTabs(context, attrs);

    }

    public EnhanceTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTabs(context, attrs);

    }

    /**
     * Inflates one tab view without a parent; the label starts at the given size and is restyled
     * later only when a selection event arrives.
     */
    public static View createTabView(Context context, String text, int tabWidth, int tabHeight, int textSize) {

        View tab = LayoutInflater.from(context).inflate(R.layout.layout_tab_item, null, false);
        TextView tv_text = tab.findViewById(R.id.tv_text);
        // With a width of 0 or less, the background keeps its layout size and tabHeight is
        // ignored; itemWidth defaults to 0, so sizing happens only when the attribute is set.
        if (tabWidth > 0) {
            View tab_background = tab.findViewById(R.id.tab_background);
            ViewGroup.LayoutParams backgroundParams = tab_background.getLayoutParams();
            backgroundParams.width = tabWidth;
            backgroundParams.height = tabHeight;
            tab_background.setLayoutParams(backgroundParams);

        }
        // The size is taken in dip, so a value of 12 shows as 12dp on any screen density.
        tv_text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) textSize);
        tv_text.setText(text);
        return tab;
    }

    /**
     * Builds the view at the unselected size and attaches it to the given tab, but does not add
     * the tab to this layout; the caller must do that.
     */
    public void addTextTab(TabLayout.Tab tab, String text) {
        tabTexts.add(text);
        View textTab = createTabView(getContext(), text, itemWidth, itemHeight, unselectedTextSize);
        customViews.add(textTab);
        tab.setCustomView(textTab);
    }

    /**
     * Attributes are read first because the mode switch below depends on tabMode. Calling this
     * again replaces both lists, dropping the recorded views, and registers one more selection
     * listener.
     */
    public final void initTabs(Context context, AttributeSet attrs) {

        readStyleAttributes(context, attrs);

        tabTexts = new ArrayList<>();
        customViews = new ArrayList<>();

        switch (tabMode) {
            case 1:
                setTabMode(MODE_FIXED);
                break;
            case 2:
                setTabMode(MODE_SCROLLABLE);
                break;
            case 3:
            default:
                setTabMode(MODE_AUTO);
                break;
        }

        // Every selection restyles all tabs in one pass, which is why the unselect callback can
        // stay empty.
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {

                for (int i = 0; i < getTabCount(); i++) {
                    View customView = getTabAt(i).getCustomView();
                    // The loop stops at the first tab without a custom view, so tabs after it keep
                    // their previous styling.
                    if (null == customView) return;
                    TextView tv_text = customView.findViewById(R.id.tv_text);
                    Paint textPaint = tv_text.getPaint();
                    View tab_background = customView.findViewById(R.id.tab_background);
                    if (i == tab.getPosition()) {
                        tv_text.setTextColor(selectedTextColor);
                        tv_text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) selectedTextSize);
                        if (selectedBold) {
                            textPaint.setFakeBoldText(true);
                        } else {
                            textPaint.setFakeBoldText(false);
                        }
                        // Only the selected tab gets the background resource; the others become
                        // INVISIBLE, so they keep their space and the text does not shift.
                        tab_background.setBackgroundResource(selectedBackgroundRes);
                        tab_background.setVisibility(View.VISIBLE);
                    } else {
                        tv_text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) unselectedTextSize);
                        tv_text.setTextColor(unselectedTextColor);
                        if (unselectedBold) {
                            textPaint.setFakeBoldText(true);
                        } else {
                            textPaint.setFakeBoldText(false);
                        }
                        tab_background.setVisibility(View.INVISIBLE);
                    }
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {

            }

            @Override
            public void onTabReselected(Tab tab) {

            }
        });

    }

    /**
     * The indexes are positions within the EnhanceTabLayout styleable, so reordering its
     * attributes changes which value each line reads. The text sizes are kept in dip, the unit
     * they are applied in, so 16dp on a density-3 screen is shown as 16dp; the defaults are 14dp
     * and 12dp. An itemWidth of 0 leaves the tab background at its layout size.
     */
    public final void readStyleAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EnhanceTabLayout);

        selectedBackgroundRes = typedArray.getResourceId(0, 0);
        indicatorColor = typedArray.getColor(1, context.getResources().getColor(R.color.theme_red));
        // The default height is 1 pixel; the height is applied only together with a positive
        // itemWidth.
        itemHeight = typedArray.getDimensionPixelSize(2, 1);
        itemWidth = typedArray.getDimensionPixelSize(3, 0);
        unselectedTextColor = typedArray.getColor(8, context.getResources().getColor(R.color.text_dark_gray));
        selectedTextColor = typedArray.getColor(5, context.getResources().getColor(R.color.text_dark_gray));
        float density = context.getResources().getDisplayMetrics().density;
        selectedTextSize = Math.round(typedArray.getDimension(6, 14 * density) / density);
        unselectedTextSize = Math.round(typedArray.getDimension(9, 12 * density) / density);
        unselectedBold = typedArray.getBoolean(7, false);
        selectedBold = typedArray.getBoolean(4, true);
        // Without the attribute the value is 3, which initTabs maps to auto mode.
        tabMode = typedArray.getInt(10, 3);
        typedArray.recycle();
    }

    /**
     * Only the tab-to-page direction is wired here: selecting a tab moves the pager, and nothing
     * in this method reacts to pager swipes.
     */
    public void bindViewPager(ViewPager2 viewPager) {
        addOnTabSelectedListener(new ViewPagerTabListener(viewPager, this));


    }


    /**
     * Keeps the pager strongly and the tab layout weakly, so the listener alone does not keep the
     * layout in memory.
     */
    public static class ViewPagerTabListener implements OnTabSelectedListener {
        public final ViewPager2 viewPager;
        public final WeakReference<EnhanceTabLayout> tabLayoutRef;

        public ViewPagerTabListener(ViewPager2 viewPager, EnhanceTabLayout tabLayout) {
            this.viewPager = viewPager;
            tabLayoutRef = new WeakReference<>(tabLayout);
        }

        @Override
        public void onTabSelected(Tab tab) {
            // The page switches first, so the pager still moves even when the styling below is
            // skipped.
            viewPager.setCurrentItem(tab.getPosition());
            EnhanceTabLayout enhanceTabLayout = tabLayoutRef.get();
            if (tabLayoutRef != null) {
                // Views are matched to tabs by list index; view 2 is styled as selected when the
                // tab at position 2 is chosen.
                List<View> customViews = enhanceTabLayout.getCustomViewList();
                // With no tabs added through addTextTab, only the page switch happens.
                if (null == customViews || 0 == customViews.size()) return;
                for (int i = 0; i < customViews.size(); i++) {
                    View customView = customViews.get(i);
                    if (null == customView) return;
                    TextView tv_text = customView.findViewById(R.id.tv_text);
                    Paint textPaint = tv_text.getPaint();
                    View tab_background = customView.findViewById(R.id.tab_background);
                    if (i == tab.getPosition()) {
                        tv_text.setTextColor(enhanceTabLayout.selectedTextColor);
                        tv_text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) enhanceTabLayout.selectedTextSize);
                        if (enhanceTabLayout.selectedBold) {
                            textPaint.setFakeBoldText(true);
                        } else {
                            textPaint.setFakeBoldText(false);
                        }
                        tab_background.setBackgroundResource(enhanceTabLayout.selectedBackgroundRes);
                        tab_background.setVisibility(View.VISIBLE);
                    } else {
                        tv_text.setTextColor(enhanceTabLayout.unselectedTextColor);
                        tv_text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) enhanceTabLayout.unselectedTextSize);

                        if (enhanceTabLayout.unselectedBold) {
                            textPaint.setFakeBoldText(true);
                        } else {
                            textPaint.setFakeBoldText(false);
                        }
                        tab_background.setVisibility(View.INVISIBLE);
                    }
                }
            }


        }

        @Override
        public void onTabUnselected(Tab tab) {
        }

        @Override
        public void onTabReselected(Tab tab) {
        }
    }
}
