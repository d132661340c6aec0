package com.yking.lastfairytales.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Stand-in for the round shutter button of the recording screen: a tap reports a click; a long
 * press (when the view is long-clickable) starts a recording that runs until the finger lifts or
 * the maximum duration is reached, drawing its progress as a ring round the button.
 */
public class RecordButton extends View {

    /**
     * Callbacks of the button, all on the main thread.
     */
    public interface RecordButtonListener {
        /** A short tap. */
        void onClick();

        /** A long press began a recording. */
        void onLongClick();

        /** The recording ended; {@code progress} is how much of the maximum duration it used, 0-100. */
        void onLongClickFinish(int progress);
    }

    /** Longest recording in milliseconds; reaching it ends the recording as a release would. */
    private static final long MAX_DURATION = 15_000L;
    private static final long TICK = 50L;
    private static final int DEFAULT_SIZE_DP = 80;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private RecordButtonListener listener;
    private boolean pressedDown;
    private boolean recording;
    private long startTime;
    private int progress;

    private final Runnable startRecording = new Runnable() {
        @Override
        public void run() {
            recording = true;
            startTime = SystemClock.uptimeMillis();
            progress = 0;
            if (listener != null) {
                listener.onLongClick();
            }
            invalidate();
            postDelayed(tick, TICK);
        }
    };

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!recording) {
                return;
            }
            updateProgress();
            invalidate();
            if (progress >= 100) {
                finishRecording();
            } else {
                postDelayed(this, TICK);
            }
        }
    };

    public RecordButton(Context context) {
        this(context, null);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        setLongClickable(true);
    }

    public void setRecordButtonListener(RecordButtonListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressedDown = true;
                setPressed(true);
                if (isLongClickable()) {
                    postDelayed(startRecording, ViewConfiguration.getLongPressTimeout());
                }
                return true;
            case MotionEvent.ACTION_UP:
                boolean wasDown = pressedDown;
                release();
                if (recording) {
                    finishRecording();
                } else if (wasDown && isInside(event)) {
                    performClick();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                release();
                if (recording) {
                    finishRecording();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        super.performClick();
        if (listener != null) {
            listener.onClick();
        }
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        // A screen that goes away mid-recording gets no callback: it is already stopping itself.
        removeCallbacks(startRecording);
        removeCallbacks(tick);
        recording = false;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (DEFAULT_SIZE_DP * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        float ring = radius * 0.12f;

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x99DDDDDD);
        canvas.drawCircle(cx, cy, radius, paint);
        paint.setColor(recording ? Color.RED : Color.WHITE);
        canvas.drawCircle(cx, cy, recording ? radius * 0.45f : radius - ring * 1.5f, paint);

        if (recording && progress > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(ring);
            paint.setColor(Color.GREEN);
            arcBounds.set(cx - radius + ring / 2, cy - radius + ring / 2, cx + radius - ring / 2, cy + radius - ring / 2);
            canvas.drawArc(arcBounds, -90, progress * 3.6f, false, paint);
        }
    }

    private void release() {
        pressedDown = false;
        setPressed(false);
        removeCallbacks(startRecording);
    }

    private void finishRecording() {
        updateProgress();
        recording = false;
        removeCallbacks(tick);
        int finished = progress;
        progress = 0;
        invalidate();
        if (listener != null) {
            listener.onLongClickFinish(finished);
        }
    }

    private void updateProgress() {
        long elapsed = SystemClock.uptimeMillis() - startTime;
        progress = (int) Math.min(100, elapsed * 100 / MAX_DURATION);
    }

    private boolean isInside(MotionEvent event) {
        return event.getX() >= 0 && event.getX() <= getWidth() && event.getY() >= 0 && event.getY() <= getHeight();
    }
}
