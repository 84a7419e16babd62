/*
 * Draws a radar chart: concentric circles, straight spokes from the centre, a title beyond the end
 * of each spoke, and a filled polygon whose vertices sit at value divided by maxValue along each
 * spoke. onSizeChanged sets the centre and radius. onDraw then runs drawGrid, drawAxes, drawTitles
 * and drawData in that order, because drawGrid sets angleStep and the other three read it. titles
 * and data are indexed by spoke: data needs at least count entries, and titles are drawn only when
 * their number equals count.
 */
package com.obberix.gbjy.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class RadarView extends View {
    /**
     * Spoke count; it also sets the angle between spokes, so 6 gives 60 degrees.
     */
    public int count = 6;                //雷达图边数
    /**
     * Number of circles drawn, counting the first one, which has radius 0 at the centre.
     */
    public int roundCount = 5;           //雷达图蛛网圈数
    /**
     * Value that reaches the outer ring; data values are divided by it, so 50 with a maximum of
     * 100 lands halfway out.
     */
    public float maxValue = 100f;          //雷达图最大值
    public List<String> titles;          //标题
    public List<Double> data;           //雷达区域值
    public Paint mainPaint;               //画笔
    public Paint textPaint;
    public Paint valuePaint;
    /**
     * Outer ring radius in pixels, set in onSizeChanged; it stays zero until the view has a size.
     */
    public float radius;                 //网格最大半径
    /**
     * Radians between neighbouring spokes, rewritten by drawGrid on every draw.
     */
    public float angleStep;               //角度
    public int centerX;                   //中心坐标X
    public int centerY;                   //中心坐标Y

    public RadarView(Context context) {
        this(context, null);
    }

    public RadarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The paints and default lists must exist before the first draw, since every draw step
        // reads them.
        initPaints();
    }

    /**
     * 初始化画笔
     */
    public final void initPaints() {
        mainPaint = new Paint();
        mainPaint.setColor(Color.parseColor("#999999"));
        mainPaint.setAntiAlias(true);
        mainPaint.setStrokeWidth(1f);
        mainPaint.setStyle(Paint.Style.STROKE);

        textPaint = new Paint();
        textPaint.setColor(Color.parseColor("#5D9CEC"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(32f);
        textPaint.setStrokeWidth(1f);
        textPaint.setAntiAlias(true);

        valuePaint = new Paint();
        valuePaint.setColor(Color.parseColor("#5D9CEC"));
        valuePaint.setAntiAlias(true);
        valuePaint.setStyle(Paint.Style.FILL);


        // Six empty titles and six zero values match the default count of 6, so the size check in
        // drawTitles passes and drawData has an entry for every spoke.
        titles = new ArrayList<>(count);
        titles.add("");
        titles.add("");
        titles.add("");
        titles.add("");
        titles.add("");
        titles.add("");
        data = new ArrayList<>();
        data.add(0.0);
        data.add(0.0);
        data.add(0.0);
        data.add(0.0);
        data.add(0.0);
        data.add(0.0);
    }

    /**
     * 绘制雷达图，依次绘制网格、轴、标题、区域
     */
    @Override
    public void onDraw(Canvas canvas) {
        // Order matters: drawGrid computes angleStep for the later steps, and the data polygon is
        // drawn last so it covers the grid and the axes.
        drawGrid(canvas);       //绘制网格
        drawAxes(canvas);       //绘制轴
        drawTitles(canvas);     //绘制标题
        drawData(canvas);       //绘制区域
    }

    /**
     * 布局宽高变化回调
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Math.min(w, h) / 2 is integer division before the 0.7 scale: a 1080 x 801 view gives 801
        // / 2 = 400, radius 280 and centre (540, 400). The rest of the half-size is left outside
        // the grid, where drawTitles places the labels.
        radius = Math.min(w, h) / 2 * 0.7f;
        centerX = w / 2;
        centerY = h / 2;
        postInvalidate();
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * 绘制网格
     */
    public final void drawGrid(Canvas canvas) {
        Path path = new Path();    //多边形（只计算，不绘制；实际绘制的是同心圆）
        // Spacing chosen so the last circle (index roundCount - 1) lands exactly on radius: radius
        // 280 with 5 circles gives 70, so circles at 0, 70, 140, 210 and 280.
        float r = radius / (roundCount - 1);  //r是蜘蛛丝之间的间距
        angleStep = (float) (Math.PI * 2 / count);
        for (int i = 0; i < roundCount; i++) {
            //当前圈的半径
            float curR = r * i;
            path.reset();
            // Points start on the positive x axis, and angles run clockwise on screen because y
            // grows downward.
            for (int j = 0; j < count; j++) {

                if (j == 0) {
                    path.moveTo(centerX + curR, centerY);
                } else {
                    //计算蜘蛛丝每个点的坐标
                    float x = (float) (centerX + curR * (double) Math.cos(angleStep * j));
                    float y = (float) (centerY + curR * (double) Math.sin(angleStep * j));
                    path.lineTo(x, y);
                }
            }
            path.close();
            // Only this circle reaches the canvas; mainPaint uses the STROKE style, so it is drawn
            // as an outline.
            canvas.drawCircle(centerX, centerY, curR, mainPaint);
        }
    }


    /**
     * 绘制中心伸出的直线轴
     */
    public final void drawAxes(Canvas canvas) {
        Path path = new Path();
        //从中心伸出的直线
        for (int i = 0; i < count; i++) {
            path.reset();
            path.moveTo(centerX, centerY);
            // Each spoke runs from the centre to the outer ring at angle angleStep * i: spoke 0
            // points right and, with 6 spokes, spoke 1 points 60 degrees below it.
            path.lineTo((float) (centerX + radius * Math.cos(angleStep * i)), (float) (centerY + radius * Math.sin(angleStep * i)));
            canvas.drawPath(path, mainPaint);
        }
    }

    /**
     * 标题
     */
    public final void drawTitles(Canvas canvas) {
        int size = titles.size();
        // All titles are skipped when the list size differs from count, so after setCount the
        // titles must be replaced with a list of matching size.
        if (count != size) return;
        //标题字体高度
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        float fontHeight = fontMetrics.descent - fontMetrics.ascent;
        //分别计算每个标题的坐标并绘制
        float r = radius + fontHeight;
        // Set again on each draw because drawData switches the same paint to a darker colour for
        // the value labels.
        textPaint.setColor(Color.parseColor("#5D9CEC"));
        for (int i = 0; i < count; i++) {
            float x = (float) (centerX + r * Math.cos(angleStep * i));
            float y = (float) (centerY + r * Math.sin(angleStep * i));
            float contentWidth = textPaint.measureText(titles.get(i));
            //每6个字符一行，按所在象限调整水平位置
            if (angleStep * i >= 0 && angleStep * i < Math.PI / 2) {   //0到90°
                // Number of 6-character lines, rounded up: a 14-character title gives 14 / 6 + 1 =
                // 3 lines of 6, 6 and 2 characters. An empty title gives 0 and goes to the
                // single-line branch.
                int textSize = titles.get(i).length() % 6 > 0 ? (titles.get(i).length() / 6 + 1) : titles.get(i).length() / 6;
                if (textSize > 1) {
                    String str = "";
                    int j = 0;
                    for (int k = 0; k < textSize; k++) {
                        if (k + 1 == textSize) {
                            str = titles.get(i).substring(j);
                        } else {
                            str = titles.get(i).substring(j, j + 6);
                            j += 6;
                        }
                        float contentWidthNew = textPaint.measureText(str);
                        // Each further line is 36 px lower. The x shift is the chunk width divided
                        // by (length - 1), at least 1, so a 6-character chunk measuring 120 px moves 24 px.
                        canvas.drawText(str, contentWidthNew / Math.max(1, str.length() - 1) + x, k * 36 + y, textPaint);
                    }
                } else {
                    // A single line uses the same width / (length - 1) shift; Math.max stops
                    // titles of length 0 or 1 from dividing by zero or by a negative number.
                    canvas.drawText(titles.get(i), x + contentWidth / Math.max(1, titles.get(i).length() - 1), y, textPaint);
                }
            } else if (angleStep * i >= Math.PI / 2 && angleStep * i < Math.PI) { //90到180°
                int textSize = titles.get(i).length() % 6 > 0 ? (titles.get(i).length() / 6 + 1) : titles.get(i).length() / 6;
                if (textSize > 1) {
                    String str = "";
                    int j = 0;
                    for (int k = 0; k < textSize; k++) {
                        if (k + 1 == textSize) {
                            str = titles.get(i).substring(j);
                        } else {
                            str = titles.get(i).substring(j, j + 6);
                            j += 6;
                        }
                        float contentWidthNew = textPaint.measureText(str);
                        // Mirror of the first quadrant: each chunk moves left by its width divided
                        // by (length - 1).
                        canvas.drawText(str, x - contentWidthNew / Math.max(1, str.length() - 1), k * 36 + y, textPaint);
                    }
                } else {
                    canvas.drawText(titles.get(i), x - contentWidth / Math.max(1, titles.get(i).length() - 1), y, textPaint);
                }
            } else if (angleStep * i >= Math.PI && angleStep * i < Math.PI * 3 / 2) { //180到270°
                int textSize = titles.get(i).length() % 6 > 0 ? (titles.get(i).length() / 6 + 1) : titles.get(i).length() / 6;
                if (textSize > 1) {
                    String str = "";
                    int j = 0;
                    for (int k = 0; k < textSize; k++) {
                        if (k + 1 == textSize) {
                            str = titles.get(i).substring(j);
                        } else {
                            str = titles.get(i).substring(j, j + 6);
                            j += 6;
                        }
                        float contentWidthNew = textPaint.measureText(str);
                        canvas.drawText(str, x - contentWidthNew / Math.max(1, str.length() - 1), k * 36 + y, textPaint);
                    }
                } else {
                    canvas.drawText(titles.get(i), x - contentWidth / Math.max(1, titles.get(i).length() - 1), y, textPaint);
                }
            } else if (angleStep * i >= Math.PI * 3 / 2 && angleStep * i <= Math.PI * 2) {  //270到360°
                int textSize = titles.get(i).length() % 6 > 0 ? (titles.get(i).length() / 6 + 1) : titles.get(i).length() / 6;
                if (textSize > 1) {
                    String str = "";
                    int j = 0;
                    for (int k = 0; k < textSize; k++) {
                        if (k + 1 == textSize) {
                            str = titles.get(i).substring(j);
                        } else {
                            str = titles.get(i).substring(j, j + 6);
                            j += 6;
                        }
                        canvas.drawText(str, x, k * 36 + y, textPaint);
                    }
                } else {
                    canvas.drawText(titles.get(i), x, y, textPaint);
                }
            }
        }

    }

    /**
     * 添加雷达区域，封闭图形
     */
    public final void drawData(Canvas canvas) {
        // The previous draw ends with alpha 128 and the FILL style, so alpha is reset to 255 to
        // make the vertex dots opaque again.
        valuePaint.setAlpha(255);
        Path path = new Path();
        // Value labels use a darker colour than the titles; drawTitles sets its own colour back on
        // the next draw.
        textPaint.setColor(Color.parseColor("#1A63A7"));
        for (int i = 0; i < count; i++) {
            //计算顶点坐标
            double biL = Double.valueOf(data.get(i) / maxValue);
            double r = radius * biL;
            float x = (float) (centerX + r * Math.cos(angleStep * i));
            float y = (float) (centerY + r * Math.sin(angleStep * i));
            if (i == 0) {
                //绘制起点
                path.moveTo(x, y);
            } else {
                //绘制其他点
                path.lineTo(x, y);
            }
            //绘制小圆心
            canvas.drawCircle(x, y, 10f, valuePaint);
            //绘制文字
            canvas.drawText(String.valueOf(data.get(i).intValue()), x + 20, y - 10, textPaint);
        }
        path.close();
        // The same path is drawn twice: first an opaque outline, then a half-transparent fill
        // (alpha 128 of 255) so the grid stays visible beneath it.
        valuePaint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(path, valuePaint);
        valuePaint.setAlpha(128);
        valuePaint.setStyle(Paint.Style.FILL);
        canvas.drawPath(path, valuePaint);

    }

    public List<Double> getData() {
        return data;
    }

    /**
     * The list is kept by reference, and its size should cover count.
     */
    public void setData(List<Double> data) {
        this.data = data;
        postInvalidate();
    }

    /**
     * Changing count does not resize titles or data; drawTitles skips titles when the sizes
     * differ, and drawData needs at least this many values.
     */
    public void setCount(int count) {
        this.count = count;
        postInvalidate();
    }

    public void setMainPaint(Paint mainPaint) {
        this.mainPaint = mainPaint;
        postInvalidate();
    }

    public void setTextPaint(Paint textPaint) {
        this.textPaint = textPaint;
    }

    /**
     * roundCount must be at least 2, since drawGrid divides radius by roundCount - 1.
     */
    public void setRoundCount(int roundCount) {
        this.roundCount = roundCount;
        postInvalidate();
    }

    public void setValuePaint(Paint valuePaint) {
        this.valuePaint = valuePaint;
        postInvalidate();
    }

    /**
     * The new maximum takes effect on the next redraw.
     */
    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
    }

    /**
     * The list is kept by reference; it is drawn only if its size equals count, from the next
     * redraw on.
     */
    public void setTitles(ArrayList<String> titles) {
        this.titles = titles;
    }
}
