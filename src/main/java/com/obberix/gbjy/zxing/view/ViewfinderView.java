/*
 * Draws the scanning overlay over a camera preview. It dims the area outside the framing
 * rectangle, then either shows a translucent result bitmap inside it or draws corner marks, a hint
 * string, a moving scan-line bitmap and dots for candidate points. Nothing is drawn until
 * setCameraManager has been called and both framing rectangles are non-null. addPoint collects
 * points under a lock, and each onDraw hands that list over to lastPossiblePoints and starts a
 * fresh one, so a point shows bright for one frame and faint for the next. While no result is
 * shown, onDraw schedules its own repaint of the frame area every 80 ms, which moves the scan
 * line.
 */
package com.obberix.gbjy.zxing.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.ResultPoint;
import com.obberix.gbjy.zxing.camera.CameraManager;
import com.obberix.gbjy.R;

import java.util.ArrayList;
import java.util.List;


public final class ViewfinderView extends View {
    @SuppressWarnings("FieldCanBeLocal")//扫描仪透明背景
    public final int maskColor;
    @SuppressWarnings("FieldCanBeLocal")//产生结果后四边背景颜色
    public final int resultMaskColor;
    public final Paint paint;
    @SuppressWarnings("FieldCanBeLocal")
    public final int laserColor;
    @SuppressWarnings("FieldCanBeLocal")
    public final int pointColor;
    public final int scanLineSpeed;//横向的扫描线的速度
    @SuppressWarnings("FieldCanBeLocal")
    public final int hintTextColor;//设置信息文本的颜色
    /**
     * Top y of the scan line in canvas coordinates; 0 means not yet placed, and drawScanLine then
     * moves it to frame.top.
     */
    public int scanLinePos;// 第一根扫描线起始位置
    public CameraManager cameraManager;
    public int scanCount;
    public Bitmap scanLineBitmap; //扫描条的bitmap对象
    public Bitmap resultBitmap;

    /**
     * Points added since the last draw; onDraw replaces this list with a new one each time it
     * draws a non-empty list.
     */
    public List<ResultPoint> possiblePoints;
    /**
     * Points drawn bright in the previous frame, redrawn smaller and fainter; null when that frame
     * had none.
     */
    public List<ResultPoint> lastPossiblePoints;
    public static final int[] SCANNER_ALPHA = {0, 64, 128, 192, 255, 192, 128, 64};

    // This constructor is used when the class is built from an XML resource.
    @SuppressWarnings("deprecation")
    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 界面的扫描线的速度
        scanLineSpeed = 15;
        // One paint is shared by every drawing step, and each step sets the color, style or alpha
        // it needs, so settings carry over from one step to the next.
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Resources resources = getResources();
        maskColor = resources.getColor(R.color.scan_mask);
        resultMaskColor = resources.getColor(R.color.scan_result_mask);
        laserColor = resources.getColor(R.color.scan_laser);
        pointColor = resources.getColor(R.color.scan_point);
        hintTextColor = resources.getColor(R.color.scan_hint_text);
        scanCount = 0;
        possiblePoints = new ArrayList<>(5);
        lastPossiblePoints = null;
        // Decoded once here; drawScanLine stretches it to the frame width and a height of 10 px.
        scanLineBitmap = BitmapFactory.decodeResource(resources, R.drawable.scan_line);
    }

    public void setCameraManager(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        // Returning early leaves the view blank rather than drawing around a missing frame.
        if (cameraManager == null) {
            return;
        }
        Rect frame = cameraManager.getFramingRect();
        Rect previewFrame = cameraManager.getFramingRectInPreview();
        if (frame == null || previewFrame == null) {
            return;
        }
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        //绘制遮掩层
        paint.setColor(resultBitmap != null ? resultMaskColor : maskColor);
        // The four rectangles tile the canvas around the frame: a full-width top strip, left and
        // right strips over the frame rows, and a full-width bottom strip. The +1 offsets leave
        // column frame.right and row frame.bottom undimmed.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint);
        canvas.drawRect(0, frame.bottom + 1, width, height, paint);

        if (resultBitmap != null) {
            //绘制结果的界面
            paint.setAlpha(0xA0);
            canvas.drawBitmap(resultBitmap, null, frame, paint);
        } else {
            //绘制扫描框
            drawCornerFrame(canvas, frame);
            drawHintText(canvas, frame, width);
            //绘制扫描线
            drawScanLine(canvas, frame);
            // Maps preview coordinates to screen coordinates; for example, a 600 px frame over a
            // 400 px preview gives scaleX 1.5, so a point at x 100 is drawn at frameLeft + 150.
            float scaleX = frame.width() / (float) previewFrame.width();
            float scaleY = frame.height() / (float) previewFrame.height();
            //绘制亮点
            List<ResultPoint> currentPossible = possiblePoints;
            List<ResultPoint> currentLast = lastPossiblePoints;
            int frameLeft = frame.left;
            int frameTop = frame.top;
            // With no new points, the faint set is cleared, so old dots disappear after one more
            // frame.
            if (currentPossible.isEmpty()) {
                lastPossiblePoints = null;
            } else {
                // addPoint gets a fresh list while the drawn list becomes the faint set for the
                // next frame.
                possiblePoints = new ArrayList<>(5);
                lastPossiblePoints = currentPossible;
                paint.setAlpha(0xA0);
                //此处设置亮点的颜色
                paint.setColor(pointColor);
                // Locks the same list object that addPoint locks, so points are not added to it
                // while it is being iterated.
                synchronized (currentPossible) {
                    for (ResultPoint point : currentPossible) {
                        canvas.drawCircle(frameLeft + (int) (point.getX() * scaleX),
                                frameTop + (int) (point.getY() * scaleY),
                                /**
                                 * 亮点的大小
                                 */
                                6.0f, paint);
                    }
                }
            }
            if (currentLast != null) {
                paint.setAlpha(0x50);
                paint.setColor(pointColor);
                synchronized (currentLast) {
                    for (ResultPoint point : currentLast) {
                        canvas.drawCircle(frameLeft + (int) (point.getX() * scaleX),
                                frameTop + (int) (point.getY() * scaleY),
                                3.0f, paint);
                    }
                }
            }
            // Request another update at the animation interval, but only repaint the laser line,
           // not the entire viewfinder mask.
            postInvalidateDelayed(80L, frame.left - 6, frame.top - 6, frame.right + 6, frame.bottom + 6);
        }
    }
    /**
     * Draws a gray 1 px outline and then eight filled blue bars, two per corner, each 35 px long
     * and 5 px thick, forming L shapes just outside the frame.
     */
    public final void drawCornerFrame(Canvas canvas, Rect frame) {
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(1f);
        paint.setStyle(Style.STROKE);
        // 画边框
        canvas.drawRect(frame, paint);
        paint.setColor(Color.BLUE);
        paint.setStyle(Style.FILL);
        // 左上
        canvas.drawRect(frame.left - 5, frame.top, frame.left, frame.top + 35, paint);

        canvas.drawRect(frame.left - 5, frame.top - 5, frame.left + 35, frame.top, paint);
        //右上
        canvas.drawRect(frame.right, frame.top, frame.right + 5, frame.top + 35, paint);
        canvas.drawRect(frame.right - 35, frame.top - 5, frame.right + 5, frame.top, paint);
        //左下角
        canvas.drawRect(frame.left - 5, frame.bottom - 35, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.left - 5, frame.bottom, frame.left + 35, frame.bottom + 5, paint);

        canvas.drawRect(frame.right, frame.bottom - 35, frame.right + 5, frame.bottom, paint);
        canvas.drawRect(frame.right - 35, frame.bottom, frame.right + 5, frame.bottom + 5, paint);
    }

    public final void drawScanLine(Canvas canvas, Rect frame) {
        // With top 200, bottom 600 and speed 15, the line steps 215, 230 and so on up to 605,
        // which is drawn below the frame once before the next call resets it to 200.
        if (scanLinePos == 0) {
            scanLinePos = frame.top;
        }
        if (scanLinePos >= frame.bottom) {
            scanLinePos = frame.top;
        } else {
            scanLinePos += scanLineSpeed;
        }
        Rect scanRect = new Rect(frame.left, scanLinePos, frame.right,
                scanLinePos + 10);
        canvas.drawBitmap(scanLineBitmap, null, scanRect, paint);
    }
    //是绘制扫描文字
    public final void drawHintText(Canvas canvas, Rect frame, int width) {
        // Centers the text horizontally; for example, a 400 px text width on a 1080 px canvas
        // gives x 340, with the baseline 130 px below the frame.
        String hintText = getResources().getString(R.string.scan_hint);
        paint.setColor(hintTextColor);
        paint.setTextSize(35);
        //显示文字的y坐标
        int textY = frame.bottom + 130;
        //显示文字的X坐标
        int textX = (width - (int) paint.measureText(hintText)) / 2;
        canvas.drawText(hintText, textX, textY, paint);
    }
    public void clearResult() {
        // The field is cleared before recycling, so the onDraw triggered by invalidate sees null
        // and goes back to scanning mode.
        Bitmap result = resultBitmap;
        resultBitmap = null;
        if (result != null) {
            result.recycle();
        }
        // Redraw
        invalidate();
    }

    public void addPoint(ResultPoint point) {
        List<ResultPoint> points = possiblePoints;
        synchronized (points) {
            points.add(point);
            int size = points.size();
            // Keeps the list bounded: adding the 21st point clears entries 0 to 10, leaving the
            // newest 10.
            if (size > 20) {
                // trim it
                points.subList(0, size - 10).clear();
            }
        }
    }

}
