/*
 * Animates a card-swipe progress display by resizing two ImageViews on a fixed-rate timer, and
 * builds the image layout shown beside it. start reads the slider's height, divides it into
 * total/period steps, derives timing values and schedules a SwipeTimerTask on a daemon Timer.
 * advance, reached through runAdvance, grows the slider by one step and recomputes the indicator's
 * width and top margin from the shared step state. reset clears that state and can cancel the
 * timer; start calls stop first, so one schedule runs per animator. createFrameView builds a
 * SwipeFrameLayout of named images, either looping or stacked.
 */
package com.rennemex.jfpalpay_v2_ex_ui.swipe;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rennemex.jfpalpay_v2_ui.util.ResourceLookup;

import java.util.Timer;
import java.util.TimerTask;

public final class SwipeAnimator2 {

    /**
     * 刷卡帧动画
     */
    private SwipeFrameLayout frameView = null;
    /**
     * 滑动条
     */
    private ImageView sliderView = null;
    /**
     * 刷卡进度
     */
    private ImageView indicatorView = null;

    private Timer timer = null;
    private TimerTask timerTask = null;
    /**
     * Slider height read at start, the pixels of one step, and a 12-step margin; once the
     * indicator width reaches viewHeight - threshold it is held at maxWidth.
     */
    private float viewHeight = 0.0F;
    private float tickDistance = 0.0F;
    private float indicatorHeight = 0.0F;
    /**
     * Step counter feeding the width formulas; advance increments it and, past the quarter point,
     * rewrites it, so it is not the number of ticks run.
     */
    private int tickCount = 0;
    private float threshold = 0.0F;
    /**
     * Indicator width captured the first time the shrinking formula crosses the threshold; 0 means
     * not yet captured, and reset returns it to 0.
     */
    private float maxWidth = 0.0F;
    /**
     * position drives slider height over the whole pass; offset restarts at the half point and
     * drives the width formulas within each half.
     */
    private float position = 0.0F;
    private float offset = 0.0F;
    private boolean shrinking = false;
    private boolean halfway = false;
    private boolean reversed = false;
    private boolean finished = true;
    private long totalTime = 0L;
    private long interval = 0L;
    private long elapsedTime = 0L;
    private boolean cancelled = false;
    private boolean stopping = false;
    private long fadeTime = 0L;
    private long remainingStart = 0L;
    private long alignedEnd = 0L;
    /**
     * Bound to the looper of the constructing thread; Looper.myLooper() returns null on a thread
     * that has none.
     */
    public Handler handler = new SwipeHandler(this, Looper.myLooper());

    /**
     * Static accessors take the animator as an argument to read or write its private state; each
     * setter returns the value it stored.
     */
    public static long getElapsedTime(SwipeAnimator2 animator) {
        return animator.elapsedTime;
    }

    public static long setElapsedTime(SwipeAnimator2 animator, long value) {
        animator.elapsedTime = value;
        return value;
    }

    public static boolean setFinished(SwipeAnimator2 animator, boolean value) {
        animator.finished = value;
        return value;
    }

    public static long getInterval(SwipeAnimator2 animator) {
        return animator.interval;
    }

    // 每个计时周期推进一步：滑动条下移一格，进度条宽度先增长、过半后反向收缩
    private void advance() {
        ViewGroup.MarginLayoutParams sliderParams = (ViewGroup.MarginLayoutParams) this.sliderView
                .getLayoutParams();
        ViewGroup.MarginLayoutParams indicatorParams = (ViewGroup.MarginLayoutParams) this.indicatorView
                .getLayoutParams();
        // Slider height uses the position from before this tick's step; the top margin centers the
        // indicator on the slider's lower edge, with indicatorHeight cast to int before halving.
        sliderParams.height = (int) (0.0F + this.position);

        indicatorParams.topMargin = 0;
        indicatorParams.topMargin = (sliderParams.height - (int) this.indicatorHeight / 2);
        indicatorParams.width = 0;
        // With viewHeight 300 and tickDistance 10 (cap at width 180): the growth formula gives 40,
        // 70 up to 250 over eight ticks; the shrinking formula starts at 220, which becomes
        // maxWidth and holds to the half point; reversed stays at 220 until it falls below 180,
        // then gives 170, 150 down to 70, and the pass resets after 30 ticks.
        if (this.reversed) {
            indicatorParams.width = (int) (0.0F + (this.viewHeight
                    - this.tickDistance - this.tickCount * this.tickDistance));
            if (indicatorParams.width >= this.viewHeight - this.threshold) {
                indicatorParams.width = (int) (0.0F + this.maxWidth);
            }
        } else if (this.shrinking) {
            indicatorParams.width = (int) (0.0F + 2.0F
                    * this.offset + this.tickCount * this.tickDistance);
            if (indicatorParams.width >= this.viewHeight - this.threshold) {
                if (this.maxWidth == 0.0F) {
                    this.maxWidth = indicatorParams.width;
                }
                indicatorParams.width = (int) (0.0F + this.maxWidth);
            }
        } else {
            indicatorParams.width = (int) (0.0F + 2.0F
                    * this.offset + (4 + this.tickCount) * this.tickDistance);
        }
        this.position += this.tickDistance;
        this.offset += this.tickDistance;
        this.tickCount += 1;
        // Reaching the bottom clears step state but keeps the timer, so the next tick starts a new
        // pass; the checks below then see offset 0 and do nothing.
        if (this.position >= this.viewHeight) {
            reset(false);
        }
        if (this.offset >= this.viewHeight / 2.0F) {
            this.offset = 0.0F;
            this.reversed = true;
            this.shrinking = false;
            this.halfway = true;
        }
        // This holds on every tick until the half point, so the increment above plus this
        // subtraction of 2 nets -1 per tick while shrinking.
        if (this.offset >= this.viewHeight / 4.0F && !this.halfway) {
            this.shrinking = true;
            this.tickCount = (-1 + (this.tickCount - 1));
        }
        // After the half point this adds a second increment once offset passes the quarter again,
        // so the reversed width falls two steps per tick.
        if (this.offset >= this.viewHeight / 4.0F && this.halfway) {
            this.tickCount += 1;
        }
        this.indicatorView.requestLayout();
        this.sliderView.requestLayout();
    }

    public static boolean setCancelled(SwipeAnimator2 animator,
                                       boolean value) {
        animator.cancelled = value;
        return value;
    }

    public static void runAdvance(SwipeAnimator2 animator) {
        animator.advance();
    }

    public static boolean setStopping(SwipeAnimator2 animator,
                                      boolean value) {
        animator.stopping = value;
        return value;
    }

    public static boolean isFinished(SwipeAnimator2 animator) {
        return animator.finished;
    }

    public static ImageView getSliderView(SwipeAnimator2 animator) {
        return animator.sliderView;
    }

    public static long getFadeTime(SwipeAnimator2 animator) {
        return animator.fadeTime;
    }

    public static boolean isCancelled(SwipeAnimator2 animator) {
        return animator.cancelled;
    }

    public static ImageView getIndicatorView(
            SwipeAnimator2 animator) {
        return animator.indicatorView;
    }

    public static long getRemainingStart(SwipeAnimator2 animator) {
        return animator.remainingStart;
    }

    public static boolean isStopping(SwipeAnimator2 animator) {
        return animator.stopping;
    }

    public static long getAlignedEnd(SwipeAnimator2 animator) {
        return animator.alignedEnd;
    }

    public FrameLayout createFrameView(Context context, int topMargin,
                                       String[] names, boolean frames) {
        // Returns null without a context; otherwise any earlier frame view is dropped and
        // replaced, and the new one is kept as frameView.
        if (context == null) {
            return null;
        }
        if (this.frameView != null) {
            this.frameView = null;
        }
        this.frameView = new SwipeFrameLayout(context,
                topMargin, names,
                frames);
        return this.frameView;
    }

    public FrameLayout createFrameViewSafely(Context context,
                                             String[] names, boolean frames) {
        try {
            // Uses top margin 0 and turns any exception from construction into a null result.
            return createFrameView(context, 0,
                    names, frames);
        } catch (Exception e) {
        }
        return null;
    }

    public void stop() {
        reset(true);
    }

    public void start(final ImageView slider, ImageView indicator,
                      long total, long period, long delay) {
        stop();
        this.sliderView = slider;
        this.indicatorView = indicator;
        this.totalTime = total;
        this.interval = period;
        this.viewHeight = slider.getHeight();
        // Long division gives the tick count: total 3000, period 100 and height 300 give 30 ticks
        // of 10 pixels and threshold 120; a period of 0 throws ArithmeticException here. Height is
        // read now, so the slider should already be laid out.
        this.tickDistance = (this.viewHeight / (this.totalTime / this.interval));
        this.threshold = (12.0F * this.tickDistance);
        if (this.indicatorView != null) {
            this.indicatorHeight = this.indicatorView.getHeight();
        }
        // With total 3050 and period 100: fadeTime 1500, remainingStart 1550, alignedEnd 3000, the
        // total rounded down to whole periods.
        this.fadeTime = (15L * this.interval);
        this.remainingStart = (this.totalTime - this.fadeTime);
        this.alignedEnd = (this.totalTime - this.totalTime % this.interval);
        // After stop both fields are null, so a fresh Timer and task are made; a cancelled Timer
        // or TimerTask cannot be scheduled again.
        if (this.timer == null) {
            this.timer = new Timer(true);
        }
        if (this.timerTask == null) {
            this.timerTask = new SwipeTimerTask(this);
        }
        if ((this.timer != null) && (this.timerTask != null)) {
            this.timer.schedule(this.timerTask, delay, this.interval);
        }
    }

    /**
     * false keeps the timer running, as advance uses at the end of a pass; every call sets
     * finished and clears cancelled, stopping and all step state.
     */
    public void reset(boolean cancelTimer) {
        if (cancelTimer) {
            if (this.timer != null) {
                this.timer.cancel();
                this.timer = null;
            }
            if (this.timerTask != null) {
                this.timerTask.cancel();
                this.timerTask = null;
            }
        }
        this.tickCount = 0;
        this.shrinking = false;
        this.halfway = false;
        this.maxWidth = 0.0F;
        this.position = 0.0F;
        this.finished = true;
        this.elapsedTime = 0L;
        this.offset = 0.0F;
        this.cancelled = false;
        this.stopping = false;
        this.reversed = false;
    }

    public final class SwipeFrameLayout extends FrameLayout {
        public ImageView[] frameViews = null;
        private int topMargin;

        public SwipeFrameLayout(Context context, int topMargin,
                                String[] names, boolean frames) {
            super(context);
            this.topMargin = topMargin;
            if (!frames) {
                buildAnimation(context, names);
            } else {
                buildFrames(context, names);
            }
        }

        private void buildFrames(Context context, String[] names) {
            // With null names nothing is added and this frame's own layout params stay unset.
            if (names == null) {
                return;
            }
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            params.topMargin = this.topMargin;
            setLayoutParams(params);
            try {
                LayoutParams itemParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT);
                // Every image shares these params.
                itemParams.gravity = Gravity.CENTER_HORIZONTAL;
                itemParams.topMargin = this.topMargin;
                // frameViews[i] holds the image for names[i]; each image sits in its own vertical
                // LinearLayout, all stacked in this FrameLayout.
                this.frameViews = new ImageView[names.length];
                int viewHeight = 0;
                int i = 0;
                while (i < names.length) {
                    String name = names[i];
                    BitmapDrawable drawable = new BitmapDrawable(
                            getResources(),
                            BitmapFactory.decodeResource(getResources(),
                                    ResourceLookup.getIdentifier(context, name)));
                    if (viewHeight <= 0) {
                        viewHeight = drawable.getIntrinsicHeight();
                    }
                    LinearLayout layout = new LinearLayout(context);
                    layout.setOrientation(LinearLayout.VERTICAL);
                    layout.setGravity(Gravity.CENTER_HORIZONTAL);
                    ImageView imageView = new ImageView(context);
                    imageView.setLayoutParams(itemParams);
                    imageView.setImageDrawable(drawable);
                    // 最后一帧初始不可见
                    imageView.setVisibility(i == -1
                            + names.length ? INVISIBLE : VISIBLE);
                    layout.addView(imageView);
                    addView(layout);
                    this.frameViews[i] = imageView;
                    i++;
                }
                if ((this.frameViews != null) && (this.frameViews.length > 0)) {
                    getViewTreeObserver().addOnGlobalLayoutListener(new LayoutChangeListener(this));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }

        private void buildAnimation(Context context,
                                    String[] names) {
            setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT));
            try {
                // names is first used inside the try, so null names end as a printed exception
                // with no image added.
                Drawable[] drawables = new Drawable[names.length];
                int j = 0;
                while (j < names.length) {
                    String name = names[j];
                    drawables[j] = getResources().getDrawable(
                            ResourceLookup.getIdentifier(context, name));
                    j++;
                }
                AnimationDrawable animationDrawable = new AnimationDrawable();
                animationDrawable.setOneShot(false);
                // Each frame shows for 200 ms in a loop; the animation starts only with more than
                // one frame, so a single image stays static.
                for (j = 0; j < names.length; j++)
                    animationDrawable.addFrame(drawables[j], 200);
                if (names.length > 1) {
                    animationDrawable.start();
                }
                LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT);
                params.gravity = (Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                params.topMargin = this.topMargin;
                ImageView imageView = new ImageView(context);
                imageView.setLayoutParams(params);
                imageView.setImageDrawable(animationDrawable);
                super.addView(imageView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
