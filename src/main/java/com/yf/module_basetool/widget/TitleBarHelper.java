/*
 * Sets up an activity's toolbar-based title bar in one pass. Builder collects options in public
 * fields through chained setters, and build() passes them all to the constructor, which does all
 * the work and keeps no state afterwards. The constructor finds the toolbar and its child views
 * either inside a supplied root view or, when none is given, in the activity's own layout. It
 * installs the toolbar as the support action bar, then applies the title's text, color, typeface
 * and position, the back and right-side actions, the background and the bottom line. Clicks are
 * passed on through OnBackListener and OnNextListener.
 */
package com.yf.module_basetool.widget;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.yf.module_basetool.R;

import log.AppLog;

/**
 * 标题栏的帮助类
 * <p>
 * 可设置背景、标题颜色、标题位置、标题字体样式、左右图标及右侧文字等；
 */
public class TitleBarHelper {
    /**
     * Arguments come from Builder.build(). Resource-id parameters use 0 to mean "not set" and fall
     * back to a default. Both branches below run the same steps and differ only in where
     * findViewById searches.
     */
    public TitleBarHelper(final AppCompatActivity activity,
                          final OnBackListener onBackListener, final OnNextListener onNextListener,
                          View view, String title, Builder.BarTextStyle titleTextStyle,
                          int titleColor, int backgroundColor, int titlePosition, int iconLeft,
                          boolean back, int iconRight, String fontUrl,
                          String rightText, int rightTextColor, boolean isBottomLineShow) {

        // Without an activity nothing can be looked up or installed, so the bar is left untouched.
        if (activity == null) {
            return;
        }

        // A non-null view limits every lookup below to that view; otherwise the else branch
        // repeats the same steps against the activity's content.
        if (view != null) {
            // 使用toolbar，标题，隐藏actionBar的title属性
            final Toolbar toolbar = view.findViewById(R.id.toolbar_id);
            // If the view holds no toolbar with this id, setup stops before anything is changed.
            if (toolbar == null) {
                return;
            }
            // The toolbar's own title is blanked because the text is shown by the separate
            // toolbar_tv_title view.
            toolbar.setTitle("");
            // setSupportActionBar must come first so that getSupportActionBar() returns this
            // toolbar's bar on the next line; the built-in title is then hidden.
            activity.setSupportActionBar(toolbar);
            activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
            // The navigation click only notifies onBackListener and nothing here finishes the
            // activity, so a caller that wants to close must do so in onBackClick; with no
            // listener the tap does nothing.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onBackListener != null) {
                        onBackListener.onBackClick();
                    }
                }
            });

            // 标题颜色
            final TextView mTitle = view.findViewById(R.id.toolbar_tv_title);
            // titleColor is a color resource id resolved through ContextCompat; 0 means unset and
            // falls back to the shared black title color.
            if (titleColor != 0) {
                int color = ContextCompat.getColor(activity, titleColor);
                mTitle.setTextColor(color);
            } else {
                mTitle.setTextColor(ContextCompat.getColor(activity, R.color.public_title_text_color_black));
            }
            // 标题样式
            if (titleTextStyle == Builder.BarTextStyle.normal) {
                mTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            } else if (titleTextStyle == Builder.BarTextStyle.italic) {
                mTitle.setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC));
            } else {
                // Any style other than normal or italic, including null, ends here as bold, which
                // matches Builder's default.
                mTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            // 标题位置
            RelativeLayout relativeLayout = view.findViewById(R.id.relative);
            LinearLayout de = view.findViewById(R.id.bgc);
            Toolbar.LayoutParams layoutParams = new Toolbar.LayoutParams(Toolbar.LayoutParams.MATCH_PARENT, Toolbar.LayoutParams.WRAP_CONTENT);
            // Only 0 changes the layout: the title container is stretched to full width and
            // aligned left. Any other value, such as Builder's default 1, keeps the placement from
            // the layout file.
            if (titlePosition == 0) {// 靠左
                relativeLayout.setGravity(Gravity.LEFT);
                relativeLayout.setLayoutParams(layoutParams);
            }
            // A null title shows as empty text. The view_line visibility set next depends on a
            // non-empty title, but the last step of this branch sets it again from
            // isBottomLineShow, so that flag decides what is shown.
            mTitle.setText(title == null ? "" : title);

            // 有标题时显示 view_line
            view.findViewById(R.id.view_line).setVisibility(title != null && !title.equals("") ? View.VISIBLE : View.GONE);

            // Only whether fontUrl is non-null is checked; the typeface is always read from the
            // fixed asset path. It is applied to both the main and the lower title views and
            // replaces the style chosen above, and the lower view is made visible only in this
            // case.
            if (fontUrl != null) {
                // 使用自定义字体
                TextView mTextView = view.findViewById(R.id.toolbar_tv_title_bttom);
                mTextView.setVisibility(View.VISIBLE);
                Typeface typeFace = Typeface.createFromAsset(activity.getAssets(), "fonts/hwcy.ttf");
                mTextView.setTypeface(typeFace);
                mTitle.setTypeface(typeFace);
            }
            // 左边返回键的配置
            if (back) {
                // With back on, the up arrow is enabled, and a non-zero iconLeft replaces the
                // shared return drawable. With back off, the arrow is disabled and iconLeft is
                // ignored.
                activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                if (iconLeft != 0) {
                    toolbar.setNavigationIcon(iconLeft);
                } else {
                    toolbar.setNavigationIcon(R.drawable.img_public_top_left_return);
                }
            } else {
                activity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            }

            // 右边图标或文字的配置：图标
            if (iconRight != 0 && rightText == null) {
                // The right icon appears only when an icon id is set and no right text is given.
                // If both are set, neither shows, because the text branch below requires iconRight
                // to be 0.
                ImageView mRightIconView = view.findViewById(R.id.toolbar_iv_right);
                mRightIconView.setVisibility(View.VISIBLE);
                Drawable drawable = AppCompatResources.getDrawable(activity, iconRight);
                mRightIconView.setImageDrawable(drawable);
                mRightIconView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onNextListener != null) {
                            onNextListener.onNextClick();
                        }
                    }
                });
            }

            // 右边图标或文字的配置：文字
            if (iconRight == 0 && rightText != null && rightTextColor != 0) {
                // Right text also needs a non-zero color resource, so text whose rightTextColor is
                // left at 0 is never shown.
                TextView mRightTextView = view.findViewById(R.id.toolbar_tv_right_title);
                mRightTextView.setText(rightText);
                mRightTextView.setVisibility(View.VISIBLE);
                // 文字颜色
                if (rightTextColor != 0) {
                    int color = ContextCompat.getColor(activity, rightTextColor);
                    mRightTextView.setTextColor(color);
                } else {
                    mRightTextView.setTextColor(Color.rgb(0, 0, 0));
                }
                // Both right-side controls share onNextListener, so the caller gets the same event
                // whichever one is visible.
                mRightTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onNextListener != null) {
                            onNextListener.onNextClick();
                        }
                    }
                });
            }

            // backgroundColor goes to setBackgroundResource, so it must be a drawable or color
            // resource id rather than an ARGB value; 0 selects the shared status-color shape.
            if (backgroundColor == 0) {
                de.setBackgroundResource(R.drawable.shape_status_color);
            } else {
                de.setBackgroundResource(backgroundColor);
            }
            // Applied last, this overrides the earlier title-based visibility of the same
            // view_line.
            View imageView = view.findViewById(R.id.view_line);
            imageView.setVisibility(isBottomLineShow ? View.VISIBLE : View.GONE);
        } else {
            // 使用toolbar，标题，隐藏actionBar的title属性
            final Toolbar toolbar = activity.findViewById(R.id.toolbar_id);
            // An activity layout without this toolbar leaves everything unchanged.
            if (toolbar == null) {
                return;
            }
            toolbar.setTitle("");
            activity.setSupportActionBar(toolbar);
            activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onBackListener != null) {
                        onBackListener.onBackClick();
                    }
                }
            });

            // 标题颜色
            final TextView mTitle = activity.findViewById(R.id.toolbar_tv_title);
            if (titleColor != 0) {
                int color = ContextCompat.getColor(activity, titleColor);
                mTitle.setTextColor(color);
            } else {
                mTitle.setTextColor(ContextCompat.getColor(activity, R.color.public_title_text_color_black));
            }
            // 标题样式
            if (titleTextStyle == Builder.BarTextStyle.normal) {
                mTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            } else if (titleTextStyle == Builder.BarTextStyle.italic) {
                mTitle.setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC));
            } else {
                mTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            // 标题位置
            RelativeLayout relativeLayout = activity.findViewById(R.id.relative);
            LinearLayout de = activity.findViewById(R.id.bgc);
            Toolbar.LayoutParams layoutParams = new Toolbar.LayoutParams(Toolbar.LayoutParams.MATCH_PARENT, Toolbar.LayoutParams.WRAP_CONTENT);
            // As in the view branch, only 0 left-aligns and stretches the title container.
            if (titlePosition == 0) {// 靠左
                relativeLayout.setGravity(Gravity.LEFT);
                relativeLayout.setLayoutParams(layoutParams);
            }
            mTitle.setText(title == null ? "" : title);

            // 有标题时显示 view_line
            activity.findViewById(R.id.view_line).setVisibility(title != null && !title.equals("") ? View.VISIBLE : View.GONE);

            // As above, a non-null fontUrl loads the fixed asset typeface for both title views.
            if (fontUrl != null) {
                // 使用自定义字体
                TextView mTextView = activity.findViewById(R.id.toolbar_tv_title_bttom);
                mTextView.setVisibility(View.VISIBLE);
                Typeface typeFace = Typeface.createFromAsset(activity.getAssets(), "fonts/hwcy.ttf");
                mTextView.setTypeface(typeFace);
                mTitle.setTypeface(typeFace);
            }
            // 左边返回键的配置
            if (back) {
                activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                if (iconLeft != 0) {
                    toolbar.setNavigationIcon(iconLeft);
                } else {
                    toolbar.setNavigationIcon(R.drawable.img_public_top_left_return);
                }
            } else {
                activity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            }

            // 右边图标或文字的配置：图标
            if (iconRight != 0 && rightText == null) {
                ImageView mRightIconView = activity.findViewById(R.id.toolbar_iv_right);
                mRightIconView.setVisibility(View.VISIBLE);
                Drawable drawable = AppCompatResources.getDrawable(activity, iconRight);
                mRightIconView.setImageDrawable(drawable);
                mRightIconView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onNextListener != null) {
                            onNextListener.onNextClick();
                        }
                    }
                });
            }

            // 右边图标或文字的配置：文字
            if (iconRight == 0 && rightText != null && rightTextColor != 0) {
                TextView mRightTextView = activity.findViewById(R.id.toolbar_tv_right_title);
                mRightTextView.setText(rightText);
                mRightTextView.setVisibility(View.VISIBLE);
                // 文字颜色
                if (rightTextColor != 0) {
                    int color = ContextCompat.getColor(activity, rightTextColor);
                    mRightTextView.setTextColor(color);
                } else {
                    mRightTextView.setTextColor(Color.rgb(0, 0, 0));
                }
                mRightTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onNextListener != null) {
                            onNextListener.onNextClick();
                        }
                    }
                });
            }

            // A value of 0 picks the default background shape; any other value is used as a
            // resource id.
            if (backgroundColor == 0) {
                de.setBackgroundResource(R.drawable.shape_status_color);
            } else {
                de.setBackgroundResource(backgroundColor);
            }
            // This final call decides the line's visibility, replacing the one set from the title.
            View imageView = activity.findViewById(R.id.view_line);
            imageView.setVisibility(isBottomLineShow ? View.VISIBLE : View.GONE);
        }


    }

    /**
     * Receives taps on the toolbar's navigation (back) icon.
     */
    public interface OnBackListener {
        void onBackClick();
    }

    /**
     * Receives taps on whichever right-side control, icon or text, was made visible.
     */
    public interface OnNextListener {
        void onNextClick();
    }


    /**
     * Collects options in public fields. Ints left unset stay 0, which the constructor reads as
     * "use the default" or "hide", while titlePosition starts at 1 and titleTextStyle at bold.
     * Setters return this for chaining, and nothing touches the views until build().
     */
    public static class Builder {
        public AppCompatActivity activity;
        public View mView;
        public OnBackListener onBackListener;
        public OnNextListener onNextListener;
        public String title;
        public int titleColor;
        public int backgroundColor;
        public int titlePosition = 1;
        public BarTextStyle titleTextStyle = BarTextStyle.bold;// 默认粗体
        public int iconLeft;
        public int iconRight;
        /**
         * Defaults to false, so the back arrow stays off unless setBack(true) is called.
         */
        public boolean isBack;
        public String rightText;
        public int rightTextColor;
        /**
         * 是否显示TitleBar底部线条
         */
        public boolean isBottomLineShow;

        /**
         * The constructor only checks whether this is null.
         */
        public String fontTypeStr;

        public Builder(AppCompatActivity activity) {
            this.activity = activity;
        }

        public Builder setView(View mView) {
            this.mView = mView;
            return this;
        }

        public Builder setBack(boolean back) {
            this.isBack = back;
            return this;
        }

        public enum BarTextStyle {
            bold, normal, italic
        }

        /**
         * 设置toolbar首行字体样式
         */
        public Builder setTitleStyle(BarTextStyle titleStyle) {
            this.titleTextStyle = titleStyle;
            return this;
        }

        /**
         * 设置背景资源
         */
        public Builder setBackgroundColor(int resourceID) {
            this.backgroundColor = resourceID;
            return this;
        }

        public Builder setIconLeft(int resourceID) {
            this.iconLeft = resourceID;
            return this;
        }

        public Builder setIconRight(int resourceID) {
            this.iconRight = resourceID;
            return this;
        }

        public Builder setOnBackListener(OnBackListener onAddClickListener) {
            this.onBackListener = onAddClickListener;
            return this;
        }

        public Builder setOnNextListener(OnNextListener onDeleteClickListener) {
            this.onNextListener = onDeleteClickListener;
            return this;
        }

        /**
         * 使用颜色设置statusBar的颜色
         */
        public Builder setStatusBarTintResource(int colorResource) {
            // Unlike the other setters, this acts at once on the activity's status bar through
            // ImmersionBar, with dark status icons, instead of storing a value for build().
            AppLog.d("-----设置状态栏被调用----：" + colorResource);
            ImmersionBar.with(activity)
                    .statusBarColor(colorResource)
                    .statusBarDarkFont(true)
                    .init();
            return this;
        }

        /**
         * 单独设置TitleBar中间的字符串
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * 单独设置TitleBar中间的字符串颜色
         */
        public Builder setTitleColor(int titleColorResourceId) {
            this.titleColor = titleColorResourceId;
            return this;
        }

        /**
         * 单独设置TitleBar右边的字符串
         */
        public Builder setIsRightText(String rightText) {
            // For the text to show, setIsRightTextColor must also be given a non-zero id, and
            // setIconRight must not be called.
            this.rightText = rightText;
            return this;
        }

        /**
         * 单独设置TitleBar右边的字符串颜色
         */
        public Builder setIsRightTextColor(int rightTextColorResourceId) {
            this.rightTextColor = rightTextColorResourceId;
            return this;
        }

        public Builder setFontTypeStr(String fontTypeStr) {
            this.fontTypeStr = fontTypeStr;
            return this;
        }

        /**
         * 设置标题栏是否显示底部线条
         */
        public Builder setBottomLineShow(boolean isBottomLineShow) {
            this.isBottomLineShow = isBottomLineShow;
            return this;
        }

        /**
         * 设置标题位置，0 为靠左
         */
        public Builder setTitlePosition(int titlePosition) {
            this.titlePosition = titlePosition;
            return this;
        }

        /**
         * Creating the helper applies every option to the views at once. Calling build again
         * reapplies them and registers new click listeners that replace the earlier ones.
         */
        public TitleBarHelper build() {
            return new TitleBarHelper(activity, onBackListener, onNextListener, mView, title,
                    titleTextStyle, titleColor,
                    backgroundColor, titlePosition,
                    iconLeft, isBack, iconRight, fontTypeStr,
                    rightText, rightTextColor, isBottomLineShow);
        }
    }

}
