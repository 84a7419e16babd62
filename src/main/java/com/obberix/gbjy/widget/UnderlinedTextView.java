/*
 * A TextView that draws a line under every laid-out line of text. Construction reads the colour
 * and width attributes into a stroke paint. onDraw takes each line's baseline and horizontal
 * extent from the Layout, draws the underline, and then lets the superclass draw the text over it.
 * The colour and width getters and setters work on the paint directly.
 */
package com.obberix.gbjy.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatTextView;

import com.obberix.gbjy.R;

/**
 * 功能描述：自定义带有下划线的TextView
 */
public class UnderlinedTextView extends AppCompatTextView {
    //下划线画笔
    public Paint underlinePaint;
    /**
     * Stroke width in pixels as read at construction; it also sets how far below the baseline the
     * line sits.
     */
    public float underlineWidth;
    //文字的矩形区域
    public Rect bounds;

    public UnderlinedTextView(Context context) {
        this(context, null, 0);
    }

    public UnderlinedTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnderlinedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    public final void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // 将dp转像素
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UnderlinedTextView, defStyleAttr, 0);
        // 默认红色
        int underlineColor = a.getColor(0, Color.RED);
        // 默认2dp
        underlineWidth = a.getDimension(1, 2 * density);
        a.recycle();
        // 实例化文字的矩形区域
        bounds = new Rect();
        // 实例化画笔
        underlinePaint = new Paint();
        underlinePaint.setStyle(Paint.Style.STROKE);
        underlinePaint.setColor(underlineColor);
        underlinePaint.setStrokeWidth(underlineWidth);
    }

    @Override
    public void onDraw(Canvas canvas) {
        //因为Textview可能为多行，所以我们用循环为每行文字绘制下划线
        int lineCount = getLineCount();
        Layout layout = getLayout();
        for (int i = 0; i < lineCount; i++) {

            //获取每行文字的矩形区域，返回该行基线的y坐标
            int lineBound = getLineBounds(i, bounds);
            //获取每行文字对应的在整个文字的开始位置和结束位置的下标（作用：为了绘制下划线的长度）
            int startIndex = layout.getLineStart(i);
            int endIndex = layout.getLineEnd(i);
            //获取每行文字的开始位置x坐标，对应文字的下标为startIndex
            float startX = layout.getPrimaryHorizontal(startIndex);
            //获取每行第一个字符的宽度
            float lineWidth = layout.getPrimaryHorizontal(startIndex + 1) - startX;
            //获取每行文字的结束位置的x坐标，结束的下标为endIndex-1
            float endX = layout.getPrimaryHorizontal(endIndex - 1) + lineWidth;

            //y = 基线y坐标 + 3 + 下划线的宽度(由于画笔样式为STROKE,所以下划线在画笔中心位置 )
            float y = lineBound + 3 + underlineWidth;
            //绘制下划线
            canvas.drawLine(startX, y, endX, y, underlinePaint);
        }
        // Called after the underlines so the text is drawn on top of them.
        super.onDraw(canvas);
    }

    /**
     * 获取下划线的颜色
     */
    @ColorInt
    public int getUnderLineColor() {
        return underlinePaint.getColor();
    }

    /**
     * 设置下划线的颜色
     */
    public void setUnderLineColor(@ColorInt int color) {
        underlinePaint.setColor(color);
        invalidate();
    }

    /**
     * 获取下划线的宽度
     */
    public float getUnderlineWidth() {
        return underlinePaint.getStrokeWidth();
    }

    /**
     * 设置下划线宽度
     */
    public void setUnderlineWidth(float width) {
        // invalidate redraws the view with the new stroke width.
        underlinePaint.setStrokeWidth(width);
        invalidate();
    }

}
