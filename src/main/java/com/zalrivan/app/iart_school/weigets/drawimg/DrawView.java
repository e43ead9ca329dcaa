/*
 * Provides an image annotation surface: a bitmap is stretched across the view, and freehand
 * strokes, rectangles, circles and arrows are recorded as DrawBean entries, with text label views
 * added as draggable children. Every touch goes first to a ScaleGestureDetector for pinch zoom
 * between 1.0 and 1.7. With no drawing mode on, a one-finger drag pans the view, and on release
 * recoveryAnim snaps it back to the screen edges or the centre. In a drawing mode each gesture
 * updates shape fields on move, invalidates, and appends a DrawBean on up. onDraw then paints the
 * bitmap, replays every saved entry and previews the shape in progress; undo, export and the label
 * and audio location lists read this same shared state.
 */
package com.zalrivan.app.iart_school.weigets.drawimg;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.utils.newblankj.ScreenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The view acts as its own scale listener, so the detector built in init calls onScaleBegin,
 * onScale and onScaleEnd on this instance.
 */
public class DrawView extends FrameLayout implements ScaleGestureDetector.OnScaleGestureListener {

    /**
     * One Paint is shared by every draw call; each helper resets its style first, because
     * setNormalPaint and setStorkPaint leave different caps, joins and corner effects behind.
     */
    private Paint mDoodlePaint;//画笔
    /**
     * Freehand stroke in progress: created on finger down and handed to the new DrawBean, then
     * extended by drawCurrentPath with a line to the last move point on each draw.
     */
    private Path path;
    private Bitmap bitmap;
    /**
     * Committed shapes in order of completion; onDraw replays them front to back and undo removes
     * from the end, so the newest shape is undone first.
     */
    private List<DrawBean> drawBeans;
    /**
     * Shape under construction: created on finger down and appended on up; for rectangles, circles
     * and arrows the geometry is copied into it only at up.
     */
    private DrawBean currentDrawbean;

    /**
     * getAudiaViewLocationBeans reads only the keys of this map, reporting each view's
     * translation.
     */
    private Map<View, AudiaBean> audiaBeanMap;

    /**
     * The four mode flags; each public setter toggles one and clears the other three through
     * resetDrawing, so at most one is true.
     */
    private boolean isDraw;//是否画线条状态
    private boolean isDrawCircle;//画圆
    private boolean isDrawRect;//画矩形
    private boolean isDrawArrow;//画箭头

    /**
     * Stays false until onDraw has resized the layout to the bitmap's aspect ratio; setBitmap
     * clears it so a new image is fitted again.
     */
    private boolean isInitHigh = false;//已初始化图片
    /**
     * Bitmap size in pixels, held as floats so the aspect ratios in onDraw divide without integer
     * truncation.
     */
    private float bitmapHigh;
    private float bitmapWith;

    /**
     * Latest finger position of a freehand stroke; drawCurrentPath adds a line to it on every
     * draw.
     */
    private int startX, startY;
    private int currentColor;
    /**
     * Reused destination rectangle, reset to the full view bounds before each bitmap draw so the
     * image fills the view.
     */
    private Rect bitmapRect;
    /**
     * Pending undo request, consumed by the next onDraw.
     */
    private boolean isUntodo;//撤销

    /**
     * Arrow endpoints in view coordinates; down sets both ends to the touch point, so an arrow
     * whose end never moves keeps them equal and is discarded on up.
     */
    private int arrowStartX, arrowStartY;
    private int arrowEndX, arrowEndY;

    /**
     * Opposite corners of the circle drag, from which the centre and radius are derived.
     */
    private int circleStartX, circleStartY;
    private int circleEndX, circleEndY;
    /**
     * Corners of the rectangle drag; currentRect is set straight from them on each move.
     */
    private int rectStartX, rectStartY;
    private int rectEndX, rectEndY;
    /**
     * Rectangle previewed while dragging; a new Rect is made on each down and handed to the
     * DrawBean on up, so later drags do not alter saved rectangles.
     */
    private Rect currentRect;
    /**
     * Centre and radius of the circle being dragged, copied into the DrawBean on up.
     */
    private int currentCircleX, currentCircleY;
    private int currentCircleRaduis;

    private Context mContext;


    /**
     * Pointer whose movement drives panning; -1 means none is tracked.
     */
    private int mActivePointerId = -1;

    public DrawView(Context context) {
        super(context);
        this.mContext = context;
        init(context);
    }

    public DrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init(context);
    }

    /**
     * init assigns mContext itself, so this constructor ends with it set too.
     */
    public DrawView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.init(context);
    }

    /**
     * Creates every collection and helper the touch and draw code relies on, so it must run in
     * each constructor before any event arrives; the default colour comes from a resource and the
     * paint starts in the rounded freehand style.
     */
    private void init(Context context) {
        this.mContext = context;
        mDoodlePaint = new Paint();
        currentColor = ContextCompat.getColor(mContext, R.color.image_color_red);
        setStorkPaint(mDoodlePaint);
        scaleGestureDetector = new ScaleGestureDetector(mContext, this);
        currentRect = new Rect();
        audiaBeanMap = new HashMap<>();
        lableBeanMap = new HashMap<>();
        drawBeans = new ArrayList<>();
        bitmapRect = new Rect();
    }


    /**
     * Receives a label's text when an editable label is tapped or a read-only label is clicked;
     * may be null.
     */
    private OnLableChangeListenner onLableChangeListenner;

    /**
     * Editable label last tapped without dragging; editorLable writes into it.
     */
    private View currentCLickLableView;

    /**
     * Editable label views mapped to their beans; read-only labels are never stored here, so
     * getLableBeans reports only editable ones.
     */
    private Map<View, LableBean> lableBeanMap;

    /**
     * 修改标签
     *
     * @param text
     */
    public void editorLable(String text) {
        // Edits the label last tapped. Deleting a label clears it from the selection.
        if (currentCLickLableView != null) {
            LableBean lableBean = lableBeanMap.get(currentCLickLableView);
            //获取标签
            AppCompatTextView tvLbale = currentCLickLableView.findViewById(R.id.tv_content);
            // Both the visible text and the bean are updated, so getLableBeans returns the new
            // description.
            tvLbale.setText(text);
            lableBean.setDescription(text);
        }
    }

    /**
     * 添加已读标签
     */
    public void addReadLable(LableBean lableBean) {
        // Setting isAddView hides any shape preview in drawCurrentPath until the next finger down
        // on this view clears it.
        isAddView = true;
        // Inflated without a parent, so the root's layout params are replaced by the wrap-content
        // params set below.
        View drawviewLable = LayoutInflater.from(mContext).inflate(R.layout.drawview_lable, null);
        final AppCompatTextView tvLbale = drawviewLable.findViewById(R.id.tv_content);
        tvLbale.setText(lableBean.getDescription());
        AppCompatImageView iv_deletelable = drawviewLable.findViewById(R.id.iv_deletelable);
        // Read-only labels get no delete icon and are not put in lableBeanMap.
        iv_deletelable.setVisibility(View.GONE);

        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        drawviewLable.setLayoutParams(layoutParams);

        // A stored coordinate of 0 falls back to half the view size; for example, in a 600 by 400
        // view a bean at (0, 0) places the label's top-left corner at (300, 200).
        drawviewLable.setTranslationX(lableBean.getLocationx() == 0 ? getWidth() >> 1 : lableBean.getLocationx());
        drawviewLable.setTranslationY(lableBean.getLocationy() == 0 ? getHeight() >> 1 : lableBean.getLocationy());

        // Clicking a read-only label only reports its text; it never changes the selected label.
        drawviewLable.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击查看标签
                if (onLableChangeListenner != null) {
                    onLableChangeListenner.onLableLook(tvLbale.getText().toString());
                }
            }
        });
        addView(drawviewLable);
    }

    /**
     * 添加标签
     */
    public void addLable(LableBean lableBean) {
        isAddView = true;
        final View drawviewLable = LayoutInflater.from(mContext).inflate(R.layout.drawview_lable, null);
        final AppCompatTextView tvLbale = drawviewLable.findViewById(R.id.tv_content);
        tvLbale.setText(lableBean.getDescription());
        AppCompatImageView iv_deletelable = drawviewLable.findViewById(R.id.iv_deletelable);
        // Removing the view from the map as well as from the layout keeps getLableBeans from
        // reporting a deleted label.
        iv_deletelable.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentCLickLableView == drawviewLable) currentCLickLableView = null;
                lableBeanMap.remove(drawviewLable);
                removeView(drawviewLable);
            }
        });
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        drawviewLable.setLayoutParams(layoutParams);

        drawviewLable.setTranslationX(lableBean.getLocationx() == 0 ? getWidth() >> 1 : lableBean.getLocationx());
        drawviewLable.setTranslationY(lableBean.getLocationy() == 0 ? getHeight() >> 1 : lableBean.getLocationy());
        // Dragging moves the label through its translation, and a touch with no move event counts
        // as a tap that selects it. Returning true consumes the events so this view's own drawing
        // and panning never see them.
        drawviewLable.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Keeps the parent's shape preview hidden while a label is being handled.
                        isAddView = true;
                        //记住上次触摸屏的位置
                        lastX = (int) event.getX();
                        lastY = (int) event.getY();

                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Any move, however small, turns the gesture into a drag, so up will not
                        // select.
                        isMove = true;
                        int dx = (int) event.getX() - lastX;//得到x轴的偏移量
                        int dy = (int) event.getY() - lastY;//得到y轴的偏移量

                        float translationX = v.getTranslationX() + dx;
                        float translationY = v.getTranslationY() + dy;
                        v.setTranslationX(translationX);
                        v.setTranslationY(translationY);
                        break;
                    case MotionEvent.ACTION_UP:
                        // Only a gesture with no move selects the label and reports its trimmed
                        // text; isMove is then cleared for the next gesture.
                        if (!isMove) {
                            //点击切换标签
                            currentCLickLableView = v;
                            if (onLableChangeListenner != null) {
                                AppCompatTextView view = v.findViewById(R.id.tv_content);
                                onLableChangeListenner.onLableChange(view.getText().toString().trim());
                            }
                        }
                        isMove = false;
                        break;
                }
                return true;
            }
        });
        // The view is the key, so deletion and getLableBeans can find the bean from the view.
        lableBeanMap.put(drawviewLable, lableBean);
        addView(drawviewLable);
    }

    /**
     * Drag state shared by every editable label's touch listener.
     */
    private int lastX;
    private int lastY;
    private boolean isMove;

    /**
     * Each of the four setters toggles its mode, switches the others off and returns the new
     * state.
     */
    public boolean setDrawing() {
        isDraw = !isDraw;
        resetDrawing(isDraw, false, false, false);
        return isDraw;
    }

    public boolean setDrawCircle() {
        isDrawCircle = !isDrawCircle;
        resetDrawing(false, isDrawCircle, false, false);
        return isDrawCircle;
    }

    public boolean setDrawRect() {
        isDrawRect = !isDrawRect;
        resetDrawing(false, false, isDrawRect, false);
        return isDrawRect;
    }

    public boolean setDrawArrow() {
        isDrawArrow = !isDrawArrow;
        resetDrawing(false, false, false, isDrawArrow);
        return isDrawArrow;
    }

    /**
     * Overwrites all four flags at once, which is what keeps the modes exclusive.
     */
    private void resetDrawing(boolean isDraw, boolean isDrawCircle, boolean isDrawRect, boolean isDrawArrow) {
        this.isDraw = isDraw;
        this.isDrawCircle = isDrawCircle;
        this.isDrawRect = isDrawRect;
        this.isDrawArrow = isDrawArrow;
    }

    /**
     * Freehand strokes take the colour at finger down and the other shapes at finger up; saved
     * shapes keep their own colour.
     */
    public void setCurrentColor(int currentColor) {
        this.currentColor = currentColor;
    }

    /**
     * Only flags the request and invalidates; the removal happens in onDraw, so two calls before
     * one draw remove just one shape.
     */
    public void setUnTodo() {
        isUntodo = true;
        invalidate();
    }

    /**
     * The bitmap must be non-null because its size is read at once; clearing isInitHigh makes the
     * next onDraw fit the layout again.
     */
    public void setBitmap(Bitmap drawSrc) {
        bitmap = drawSrc;
        bitmapHigh = bitmap.getHeight();
        bitmapWith = bitmap.getWidth();
        isInitHigh = false;
        invalidate();
    }

    /**
     * 获取图片
     *
     * @return
     */
    public Bitmap getArtBitmap() {
        // Renders at the view's laid-out size into a separate canvas, so zoom and pan do not
        // affect it; a bitmap must have been set, and the shape in progress and label views are
        // not drawn.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        bitmapRect.set(0, 0, getWidth(), getHeight());
        // The paint is reset to the sharp style for the background; each replay helper resets it
        // again for its shape.
        setNormalPaint(mDoodlePaint);
        canvas.drawBitmap(this.bitmap, null, bitmapRect, mDoodlePaint);
        drawPath(canvas);
        return bitmap;
    }

    /**
     * 获取音频标签位置数据
     *
     * @return
     */
    public List<AudiaViewLocationBean> getAudiaViewLocationBeans() {
        // Returns a new list on each call; the order follows HashMap iteration, not the order the
        // views were added.
        List<AudiaViewLocationBean> audiaViewLocationBeans = new ArrayList<>();
        if (!audiaBeanMap.isEmpty()) {
            Set<View> keySet = audiaBeanMap.keySet();
            for (View view : keySet) {
                AudiaViewLocationBean audiaViewLocationBean = new
                        AudiaViewLocationBean(view.getTranslationX(), view.getTranslationY());
                audiaViewLocationBeans.add(audiaViewLocationBean);
            }
        }
        return audiaViewLocationBeans;
    }

    public List<LableBean> getLableBeans() {
        // Builds fresh beans from each view's current translation, so drags made after a label was
        // added are included; the order follows HashMap iteration.
        List<LableBean> lableBeans1 = new ArrayList<>();
        if (!lableBeanMap.isEmpty()) {
            Set<Map.Entry<View, LableBean>> entries = lableBeanMap.entrySet();
            for (Map.Entry<View, LableBean> entry : entries) {
                LableBean lableBean = new LableBean(entry.getKey().getTranslationX(), entry.getKey().getTranslationY(),
                        entry.getValue().getDescription(), 1003);
                lableBeans1.add(lableBean);
            }
        }
        return lableBeans1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // On the first draw after a new bitmap, the layout is resized to the image's aspect ratio,
        // and the offsets that centre the view on screen are recorded.
        if (!isInitHigh) {
            // Landscape or square image: the width is kept and height = width × h / w, so a 2000
            // by 1000 bitmap in a 1080-wide view gives a height of 540.
            if (bitmapWith >= bitmapHigh) {
                float scaleHigh = bitmapHigh / bitmapWith;
                int currentHigh = (int) (getWidth() * scaleHigh);
                LayoutParams layoutParams = (LayoutParams) getLayoutParams();
                layoutParams.width = getWidth();
                layoutParams.height = currentHigh;
                setLayoutParams(layoutParams);
                // Offsets from the screen's left and top edges to a view centred on screen;
                // resetLimitData adds them to find on-screen edges. A 1080 by 540 view on a 1080
                // by 1920 screen gives (0, 690).
                initMaginX = (ScreenUtils.getScreenWidth() >> 1) - (layoutParams.width >> 1);
                initMaginY = (ScreenUtils.getScreenHeight() >> 1) - (layoutParams.height >> 1);
            } else {
                // Portrait image: newHigh = width × h / w. If it fits the screen, the width is
                // kept; otherwise the height becomes min(bitmap height, screen height) and the
                // width follows the ratio. A 1000 by 3000 bitmap, 1080-wide view and 1920-high
                // screen give newHigh 3240, so the result is 640 by 1920.
                float scaleWith = bitmapWith / bitmapHigh;
                float scaleHigh = 1 / scaleWith;
                int newHigh = (int) (getWidth() * scaleHigh);
                LayoutParams layoutParams = (LayoutParams) getLayoutParams();
                layoutParams.width = newHigh <= ScreenUtils.getScreenHeight() ? getWidth() : (int) ((int) Math.min(bitmapHigh, ScreenUtils.getScreenHeight()) * scaleWith);
                layoutParams.height = newHigh > ScreenUtils.getScreenHeight() ? (int) Math.min(bitmapHigh, ScreenUtils.getScreenHeight()) : newHigh;
                setLayoutParams(layoutParams);
                initMaginX = (ScreenUtils.getScreenWidth() >> 1) - (layoutParams.width >> 1);
                initMaginY = (ScreenUtils.getScreenHeight() >> 1) - (layoutParams.height >> 1);
            }
            isInitHigh = true;
        }
        // The bitmap is painted first so every shape layers on top of it.
        drawBitmap(canvas);
        // Undo is deferred to the next draw pass: only here is the last entry removed, so each
        // setUnTodo() call drops at most one shape. When the list is already empty, the request is
        // simply cleared.
        if (isUntodo) {
            if (drawBeans.size() > 0) {
                drawBeans.remove(drawBeans.size() - 1);
                if (onPathEmptyListenner != null) {
                    // The listener hears true only when this undo leaves the list empty.
                    if (drawBeans.isEmpty())
                        onPathEmptyListenner.isEmptyPath(true);
                }
                drawPath(canvas);
            }
            isUntodo = false;
        } else {
            // Saved shapes are painted first and the preview last, so the shape being dragged
            // appears on top.
            drawPath(canvas);
            drawCurrentPath(canvas);
        }

    }

    /**
     * 绘制历史路径
     *
     * @param canvas
     */
    private void drawPath(Canvas canvas) {
        // Replays in list order so later shapes paint over earlier ones; a type outside 0 to 3
        // draws nothing.
        for (DrawBean drawBean : drawBeans) {
            // 0 矩形, 1 圆, 2 箭头, 3 画笔
            switch (drawBean.getType()) {
                case 0:
                    drawRect(canvas, drawBean);
                    break;
                case 1:
                    drawCircle(canvas, drawBean);
                    break;
                case 2:
                    drawArrow(canvas, drawBean);
                    break;
                case 3:
                    drawPaint(canvas, drawBean);
                    break;

            }

        }
    }

    /**
     * 绘制当前路径
     *
     * @param canvas
     */
    private void drawCurrentPath(Canvas canvas) {
        // Nothing is previewed while isAddView is set. Only the colour is set here, so the paint
        // keeps the style left by the last helper that ran in this pass.
        if (!isAddView) {
            if (isDrawRect) {
                mDoodlePaint.setColor(currentColor);
                canvas.drawRect(currentRect, mDoodlePaint);
            }
        }
        if (!isAddView) {
            if (isDrawCircle) {
                mDoodlePaint.setColor(currentColor);
                canvas.drawCircle(currentCircleX, currentCircleY, currentCircleRaduis, mDoodlePaint);
            }
        }
        if (!isAddView) {
            if (isDrawArrow) {
                mDoodlePaint.setColor(currentColor);
                drawAl(canvas, arrowStartX, arrowStartY, arrowEndX, arrowEndY);
            }
        }
        if (!isAddView) {
            if (isDraw && path != null) {
                mDoodlePaint.setColor(currentColor);
                // Each draw appends a line to the latest move point, so the path gains one segment
                // per redraw rather than one per touch event.
                path.lineTo(startX, startY);
                canvas.drawPath(path, mDoodlePaint);
            }
        }
    }

    /**
     * 绘制矩形
     *
     * @param canvas
     * @param drawBean
     */
    private void drawRect(Canvas canvas, DrawBean drawBean) {
        // Each replay helper resets the paint style, because an earlier freehand stroke may have
        // left round caps and a corner effect on the shared paint.
        setNormalPaint(mDoodlePaint);
        mDoodlePaint.setColor(drawBean.getColor());
        canvas.drawRect(drawBean.getmRect(), mDoodlePaint);
    }

    /**
     * 绘制圆
     *
     * @param canvas
     * @param drawBean
     */
    private void drawCircle(Canvas canvas, DrawBean drawBean) {
        setNormalPaint(mDoodlePaint);
        mDoodlePaint.setColor(drawBean.getColor());
        canvas.drawCircle(drawBean.getCircleX(), drawBean.getCircleY(), drawBean.getRaduis(), mDoodlePaint);
    }

    /**
     * 绘制箭头
     *
     * @param canvas
     * @param drawBean
     */
    private void drawArrow(Canvas canvas, DrawBean drawBean) {
        setNormalPaint(mDoodlePaint);
        mDoodlePaint.setColor(drawBean.getColor());
        drawAl(canvas, drawBean.getStartX(), drawBean.getStartY(), drawBean.getEndX(), drawBean.getEndY());
    }

    /**
     * 绘制画笔路径
     *
     * @param canvas
     * @param drawBean
     */
    private void drawPaint(Canvas canvas, DrawBean drawBean) {
        // Freehand strokes use the rounded style, whose 72-pixel corner effect smooths the
        // polyline built from move points.
        setStorkPaint(mDoodlePaint);
        if (path != null) {
            mDoodlePaint.setColor(drawBean.getColor());
            canvas.drawPath(drawBean.getPath(), mDoodlePaint);
        }
    }

    /**
     * Skipped when there is no bitmap; otherwise the image is stretched to the current view bounds
     * whatever its aspect ratio.
     */
    private void drawBitmap(Canvas canvas) {
        if (bitmap != null) {
            setNormalPaint(mDoodlePaint);
            bitmapRect.set(0, 0, getWidth(), getHeight());
            canvas.drawBitmap(bitmap, null, bitmapRect, mDoodlePaint);
        }
    }

    /**
     * 画箭头
     *
     * @param canvas
     * @param endix
     * @param endY
     */
    private void drawAl(Canvas canvas, int startX, int startY, int endix, int endY) {
        // Draws the shaft and then the head at the end point, in whatever colour and style the
        // paint currently holds.
        canvas.drawLine(startX, startY, endix, endY, mDoodlePaint);//画线
        drawAL(canvas, startX, startY, endix, endY);//画箭头
    }

    /**
     * The head's base corners come from the shaft vector rotated by plus and minus atan(5/10),
     * about 26.6 degrees, scaled to sqrt(125), about 11.2 px, and subtracted from the tip. A shaft
     * from (0,0) to (100,0) gives corners (90,-5) and (90,5). With a stroke-style paint the
     * triangle is outlined.
     */
    public void drawAL(Canvas canvas, int sX, int sY, int eX, int eY) {
        double H = 10; // 箭头高度
        double L = 5; // 底边的一半
        double awrad = Math.atan(L / H); // 箭头角度
        double arraowLen = Math.sqrt(L * L + H * H); // 箭头的长度
        int dx = eX - sX;
        int dy = eY - sY;
        double[] arrXY1 = rotateVec(dx, dy, awrad, true, arraowLen);
        double[] arrXY2 = rotateVec(dx, dy, -awrad, true, arraowLen);
        double x3 = eX - arrXY1[0];
        double y3 = eY - arrXY1[1];
        double x4 = eX - arrXY2[0];
        double y4 = eY - arrXY2[1];
        canvas.drawLine(sX, sY, eX, eY, mDoodlePaint);
        // 箭头三角形
        Path triangle = new Path();
        triangle.moveTo(eX, eY);
        triangle.lineTo((int) x3, (int) y3);
        triangle.lineTo((int) x4, (int) y4);
        triangle.close();
        canvas.drawPath(triangle, mDoodlePaint);
    }

    private ScaleGestureDetector scaleGestureDetector;

    /**
     * Applies the standard 2D rotation by ang radians and, when isChLen is true, rescales the
     * result to newLen. When isChLen is false the array stays {0, 0}, because the components are
     * stored only inside that branch; a zero-length input gives d = 0 and NaN components.
     */
    public double[] rotateVec(int px, int py, double ang, boolean isChLen,
                              double newLen) {
        double mathstr[] = new double[2];
        // 矢量旋转函数，参数含义分别是x分量、y分量、旋转角、是否改变长度、新长度
        double vx = px * Math.cos(ang) - py * Math.sin(ang);
        double vy = px * Math.sin(ang) + py * Math.cos(ang);
        if (isChLen) {
            double d = Math.sqrt(vx * vx + vy * vy);
            vx = vx / d * newLen;
            vy = vy / d * newLen;
            mathstr[0] = vx;
            mathstr[1] = vy;
        }
        return mathstr;
    }

    /**
     * Fingers on screen for the current event; drawing needs exactly one.
     */
    private int pointCount;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first, and its result becomes this method's return value,
        // which decides whether the view keeps receiving the gesture.
        final boolean b = scaleGestureDetector.onTouchEvent(event);
        pointCount = event.getPointerCount();
        int actionMasked = event.getActionMasked();
        // A new gesture on the view itself re-enables the shape preview and recomputes the
        // on-screen bounds from the current scale and translation.
        if (actionMasked == MotionEvent.ACTION_DOWN) {
            isAddView = false;
            resetLimitData();
        }

        // Panning runs only when every drawing mode is off and no pinch is in progress.
        if (!isDraw && !isDrawCircle && !isDrawRect && !isScale && !isDrawArrow) {
            translationTouch(event);
        }
        if (isDraw) {
            // Drawing needs one finger, no active pinch, and more than 200 ms since the last pinch
            // ended, so fingers still lifting after a zoom leave no stray shape.
            if (!isScale && pointCount == 1 && System.currentTimeMillis() - lastScaleTime > CLICK_LIMITTIME) {
                drawTouch(event);
            }
        }
        if (isDrawCircle) {
            if (!isScale && pointCount == 1 && System.currentTimeMillis() - lastScaleTime > CLICK_LIMITTIME) {
                drawCircleTouch(event);
            }
        }
        if (isDrawRect) {
            if (!isScale && pointCount == 1 && System.currentTimeMillis() - lastScaleTime > CLICK_LIMITTIME) {
                drawRectTouch(event);
            }
        }

        if (isDrawArrow) {
            if (!isScale && pointCount == 1 && System.currentTimeMillis() - lastScaleTime > CLICK_LIMITTIME) {
                drawArrowTouch(event);
            }
        }
        return b;
    }

    private int tansX, tansY;

    /**
     * Pans by adding each move's finger offset from the down point to the view's translation.
     * Coordinates are local to this view, which moves with its translation, so the down point
     * stays a fixed reference, as in the label drag.
     */
    private void translationTouch(MotionEvent event) {
        final int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                final int pointerIndex = event.getActionIndex();
                tansX = (int) event.getX(pointerIndex);
                tansY = (int) event.getY(pointerIndex);

                // Save the ID of this pointer (for dragging)
                mActivePointerId = event.getPointerId(0);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // Find the index of the active pointer and fetch its position
                final int pointerIndex = event.findPointerIndex(mActivePointerId);

                final float x = event.getX(pointerIndex) - tansX;
                final float y = event.getY(pointerIndex) - tansY;
                float x1 = getTranslationX() + x;
                float y1 = getTranslationY() + y;

                onTranslationView(x1, y1);

                break;
            }

            // On release, the view is animated back inside the screen bounds.
            case MotionEvent.ACTION_UP: {
                mActivePointerId = -1;
                recoveryAnim();
                break;
            }

            case MotionEvent.ACTION_CANCEL: {
                mActivePointerId = -1;
                break;
            }

            case MotionEvent.ACTION_POINTER_UP: {
                final int pointerIndex = event.getActionIndex();
                final int pointerId = event.getPointerId(pointerIndex);

                if (pointerId == mActivePointerId) {
                    // This was our active pointer going up. Choose a new
                    // active pointer and adjust accordingly.
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    tansX = (int) event.getX(newPointerIndex);
                    tansY = (int) event.getY(newPointerIndex);
                    mActivePointerId = event.getPointerId(newPointerIndex);
                }
                break;
            }
        }
    }

    /**
     * Down starts a new path and bean in the current colour, move only records the point and
     * redraws (drawCurrentPath extends the path), and up commits the bean.
     */
    private void drawTouch(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                path = new Path();
                currentDrawbean = new DrawBean(3);
                currentDrawbean.setColor(currentColor);
                currentDrawbean.setPath(path);
                path.moveTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
                // Even a tap with no move is committed, as a path holding only its moveTo.
                drawBeans.add(currentDrawbean);
                // After each commit the listener is told the list is not empty.
                if (onPathEmptyListenner != null)
                    onPathEmptyListenner.isEmptyPath(false);
                break;
            case MotionEvent.ACTION_MOVE:
                startX = (int) event.getX();
                startY = (int) event.getY();
                invalidate();
                break;
        }
    }

    /**
     * Centre and radius are computed on move and copied into the bean only on up; a gesture whose
     * radius stays 0 is dropped.
     */
    private void drawCircleTouch(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                circleStartX = (int) event.getX();
                circleStartY = (int) event.getY();
                currentCircleRaduis = 0;
                currentDrawbean = new DrawBean(1);
                break;
            case MotionEvent.ACTION_UP:
                if (currentCircleRaduis <= 0) break;
                currentDrawbean.setColor(currentColor);
                currentDrawbean.setCircleX(currentCircleX);
                currentDrawbean.setCircleY(currentCircleY);
                currentDrawbean.setRaduis(currentCircleRaduis);
                drawBeans.add(currentDrawbean);

                if (onPathEmptyListenner != null)
                    onPathEmptyListenner.isEmptyPath(false);
                break;
            case MotionEvent.ACTION_MOVE:
                circleEndX = (int) event.getX();
                circleEndY = (int) event.getY();
                // The circle is centred at the midpoint of the drag. Its radius is the larger
                // absolute half-extent. Example: a drag from (100,100) to (300,200) gives centre
                // (200,150) and radius 100. Any drag direction gives a non-negative radius.
                currentCircleX = ((circleEndX - circleStartX) >> 1) + circleStartX;
                currentCircleY = ((circleEndY - circleStartY) >> 1) + circleStartY;

                // Arithmetic shift rounds toward minus infinity, so a difference of -5 gives -3
                // and an absolute value of 3, while +5 gives 2.
                int currentHigh = Math.abs((circleEndY - circleStartY) >> 1);
                int currentWith = Math.abs((circleEndX - circleStartX) >> 1);
                currentCircleRaduis = Math.max(currentHigh, currentWith);
                invalidate();
                break;
        }
    }

    /**
     * A fresh Rect per gesture keeps saved rectangles unchanged by later drags; a tap with no move
     * still commits a bean holding an empty Rect.
     */
    private void drawRectTouch(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                currentDrawbean = new DrawBean(0);
                currentRect = new Rect();
                rectStartX = (int) event.getX();
                rectStartY = (int) event.getY();
                break;
            case MotionEvent.ACTION_UP:
                currentDrawbean.setColor(currentColor);
                currentDrawbean.setmRect(currentRect);
                drawBeans.add(currentDrawbean);

                if (onPathEmptyListenner != null)
                    onPathEmptyListenner.isEmptyPath(false);
                break;
            case MotionEvent.ACTION_MOVE:

                rectEndX = (int) event.getX();
                rectEndY = (int) event.getY();
                // Rect.set takes the corners as given, so a drag up or to the left leaves left
                // greater than right or top greater than bottom.
                currentRect.set(rectStartX, rectStartY, rectEndX, rectEndY);
                invalidate();
                break;
        }
    }

    private void drawArrowTouch(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                currentDrawbean = new DrawBean(2);
                arrowStartX = (int) event.getX();
                arrowStartY = (int) event.getY();
                arrowEndX = arrowStartX;
                arrowEndY = arrowStartY;
                break;
            case MotionEvent.ACTION_UP:
                // An arrow whose end never left its start is not saved, which keeps a zero-length
                // shaft out of drawAL.
                if (arrowEndX == arrowStartX && arrowEndY == arrowStartY) break;
                currentDrawbean.setColor(currentColor);
                currentDrawbean.setStartX(arrowStartX);
                currentDrawbean.setStartY(arrowStartY);
                currentDrawbean.setEndX(arrowEndX);
                currentDrawbean.setEndY(arrowEndY);

                drawBeans.add(currentDrawbean);
                if (onPathEmptyListenner != null)
                    onPathEmptyListenner.isEmptyPath(false);
                break;
            case MotionEvent.ACTION_MOVE:
                arrowEndX = (int) event.getX();
                arrowEndY = (int) event.getY();
                invalidate();
                break;
        }
    }

    /**
     * Panning is allowed on an axis only while the scaled size there exceeds the screen, and a
     * smaller axis has its translation set to 0; if both are 0 nothing changes. The bounds are
     * then refreshed for the release snap.
     */
    private void onTranslationView(float x1, float y) {
        if (currentWith <= ScreenUtils.getScreenWidth())
            x1 = 0;
        if (currentHigh <= ScreenUtils.getScreenHeight())
            y = 0;
        if (x1 == 0 && y == 0) return;
        setTranslationX(x1);
        setTranslationY(y);
        resetLimitData();
    }

    /**
     * Bounds filled in by resetLimitData: scaled size, extra size from scaling, and the scaled
     * view's start and end edges in screen coordinates.
     */
    private int currentWith;
    private int currentHigh;
    private int currentScaleWith;
    private int currentScaleHigh;
    private int startW = 0;
    private int endW = 0;
    private int startH = 0;
    private int endH = 0;

    /**
     * Scale range enforced by onScale.
     */
    private static final float MAX_ZOOM = 1.7f;// 最大缩放比例
    private static final float MIN_ZOOM = 1.0f; //最小缩放比例

    /**
     * Screen offsets of the centred view, set in onDraw and used by resetLimitData and
     * recoveryAnim.
     */
    private int initMaginX, initMaginY;

    //设置画笔
    private void setNormalPaint(Paint paint) {
        // Sharp style for the bitmap, rectangles, circles and arrows: butt caps, miter joins, no
        // corner rounding. It also resets the colour to currentColor, so helpers set their own
        // colour afterwards.
        paint.setStyle(Paint.Style.STROKE); //空心图形
        paint.setStrokeWidth(10f);
        paint.setColor(currentColor);//设置画笔颜色
        paint.setPathEffect(new CornerPathEffect(0));//转角弧度
        paint.setStrokeCap(Paint.Cap.BUTT);//设置画笔风格
        paint.setStrokeJoin(Paint.Join.MITER);//转角风格
        paint.setAntiAlias(true);//抗锯齿

    }

    //设置画笔
    private void setStorkPaint(Paint paint) {
        // Rounded style for freehand strokes; it also resets the colour, so drawPaint sets the
        // bean's colour afterwards.
        paint.setStyle(Paint.Style.STROKE); //空心图形
        paint.setStrokeWidth(10f);
        paint.setColor(currentColor);//设置画笔颜色
        paint.setPathEffect(new CornerPathEffect(72));//转角弧度
        paint.setStrokeCap(Paint.Cap.ROUND);//设置画笔风格
        paint.setStrokeJoin(Paint.Join.ROUND);//转角风格
        paint.setAntiAlias(true);//抗锯齿

    }

    /**
     * Scaling is about the view centre by default, so each side grows by half the extra size. A
     * width of 1000 at scale 1.5, translation 0 and initMaginX 40 gives currentWith 1500, extra
     * 500, startW -210 and endW 1290.
     */
    public void resetLimitData() {
        currentWith = (int) (getWidth() * getScaleX());
        currentScaleWith = currentWith - getWidth();
        startW = (int) (getTranslationX() - (currentScaleWith >> 1)) + initMaginX;
        endW = (int) (getTranslationX() + getWidth() + (currentScaleWith >> 1)) + initMaginX;


        currentHigh = (int) (getHeight() * getScaleY());
        currentScaleHigh = currentHigh - getHeight();
        startH = (int) (getTranslationY() - (currentScaleHigh >> 1)) + initMaginY;
        endH = (int) (getTranslationY() + getHeight() + (currentScaleHigh >> 1)) + initMaginY;
    }

    /**
     * True between onScaleBegin and onScaleEnd; blocks panning and drawing.
     */
    private boolean isScale = false;

    /**
     * Minimum gap in ms after a pinch ends before a one-finger gesture may draw.
     */
    private static final float CLICK_LIMITTIME = 200f;
    private long lastScaleTime;

    /**
     * Set when a label is added or touched; hides the shape preview until the next finger down on
     * this view.
     */
    private boolean isAddView=false;

    /**
     * Each axis is handled on its own, using the bounds last set by resetLimitData. If the scaled
     * view is at least screen-sized and a gap shows at the start edge, it animates over 100 ms to
     * the translation that puts that edge at 0. A gap at the far edge moves that edge to the
     * screen size instead, and a smaller view slides to centre.
     */
    private void recoveryAnim() {
        if (currentWith >= ScreenUtils.getScreenWidth()) {
            if (startW >= 0) {//拖到左边框
                float currentX = getTranslationX();
                // At this translation startW becomes exactly 0; with extra 500 and initMaginX 40,
                // the target is 210.
                float maxX = (currentScaleWith >> 1) - initMaginX;
                ValueAnimator animatorX = ValueAnimator.ofFloat(currentX, maxX);
                animatorX.setDuration(100);
                animatorX.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        float animatedValue1 = (float) valueAnimator.getAnimatedValue();
                        setTranslationX(animatedValue1);
                    }
                });
                animatorX.start();

            } else if (endW <= ScreenUtils.getScreenWidth()) {//拖动右边框

                float currentX = getTranslationX();
                float maxX = ScreenUtils.getScreenWidth() - (getWidth() + (currentScaleWith >> 1) + initMaginX);
                ValueAnimator animatorX = ValueAnimator.ofFloat(currentX, maxX);
                animatorX.setDuration(100);
                animatorX.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        float animatedValue1 = (float) valueAnimator.getAnimatedValue();
                        setTranslationX(animatedValue1);
                    }
                });
                animatorX.start();
            }
        } else {

            // Uses the absolute X (left plus translation) and targets the position that centres
            // the unscaled width on screen.
            float currentX = getX();
            float maxX = (ScreenUtils.getScreenWidth() >> 1) - (getWidth() >> 1);
            ValueAnimator animatorX = ValueAnimator.ofFloat(currentX, maxX);
            animatorX.setDuration(100);
            animatorX.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    float animatedValue1 = (float) valueAnimator.getAnimatedValue();
                    setX(animatedValue1);
                }
            });
            animatorX.start();
        }
        if (currentHigh >= ScreenUtils.getScreenHeight()) {
            if (startH >= 0) {
                float currentY = getTranslationY();
                float maxY = (currentScaleHigh >> 1) - initMaginY;
                ValueAnimator animatorY = ValueAnimator.ofFloat(currentY, maxY);
                animatorY.setDuration(100);
                animatorY.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        float animatedValue1 = (float) valueAnimator.getAnimatedValue();
                        setTranslationY(animatedValue1);
                    }
                });
                animatorY.start();

            } else if (endH <= ScreenUtils.getScreenHeight()) {
                float currentY = getTranslationY();
                float maxY = ScreenUtils.getScreenHeight() - (getHeight() + (currentScaleHigh >> 1) + initMaginY);
                ValueAnimator animatorY = ValueAnimator.ofFloat(currentY, maxY);
                animatorY.setDuration(100);
                animatorY.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        float animatedValue1 = (float) valueAnimator.getAnimatedValue();
                        setTranslationY(animatedValue1);
                    }
                });
                animatorY.start();
            }
        } else {

            float currentY = getY();
            float maxY = (ScreenUtils.getScreenHeight() >> 1) - (getHeight() >> 1);
            ValueAnimator animatorY = ValueAnimator.ofFloat(currentY, maxY);
            animatorY.setDuration(100);
            animatorY.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    float animatedValue1 = (float) valueAnimator.getAnimatedValue();
                    setY(animatedValue1);

                }
            });
            animatorY.start();
        }
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float scaleFactor = detector.getScaleFactor();
        float currentX = getScaleX();
        float currentY = getScaleY();


        currentX *= scaleFactor;
        currentY *= scaleFactor;
        // Only the X factor is checked, and the limit is applied to both axes; within range both
        // are multiplied, so scale 1.6 with factor 1.1 gives 1.76, clamped to 1.7.
        if (currentX > MAX_ZOOM) {
            setScaleX(MAX_ZOOM);
            setScaleY(MAX_ZOOM);
        } else if (currentX < MIN_ZOOM) {
            setScaleX(MIN_ZOOM);
            setScaleY(MIN_ZOOM);
        } else {
            setScaleX(currentX);
            setScaleY(currentY);
        }
        // Bounds are refreshed after every step, so a following pan or release works from the new
        // size.
        resetLimitData();
        // Returning true makes the detector measure each factor from the previous event, so
        // getScaleFactor() is incremental and can be multiplied into the current scale.
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // Raising isScale stops drawing and panning for the rest of the pinch.
        isScale = true;
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        isScale = false;
        // Records the end time for the 200 ms drawing lockout, then snaps the view back into
        // bounds.
        lastScaleTime = System.currentTimeMillis();
        recoveryAnim();
    }

    private OnPathEmptyListenner onPathEmptyListenner;

    public void setOnPathEmptyListenner(OnPathEmptyListenner onPathEmptyListenner) {
        this.onPathEmptyListenner = onPathEmptyListenner;
    }

    /**
     * Told true when an undo empties the list and false after each shape is saved.
     */
    public interface OnPathEmptyListenner {
        void isEmptyPath(boolean isEmpty);
    }

    public void setOnLableChangeListenner(OnLableChangeListenner onLableChangeListenner) {
        this.onLableChangeListenner = onLableChangeListenner;
    }

    /**
     * onLableChange fires when an editable label is tapped and receives its trimmed text;
     * onLableLook fires when a read-only label is clicked.
     */
    public interface OnLableChangeListenner {
        void onLableChange(String text);

        void onLableLook(String text);
    }

}
