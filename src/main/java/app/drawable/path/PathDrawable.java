/*
 * Drawable that parses path strings into android.graphics.Path objects, fits its bounds to their
 * combined extent and rescales the paths when resized. setPathStrings stores the unscaled paths
 * and a reference size. setBounds derives scale factors against that size, asks PathUtils for
 * scaled paths, and lets updateBounds re-measure them through a shared Region. Drawing uses one
 * colour per path index: fully opaque paint draws straight to the canvas, while translucent paint
 * renders the paths once into a cached ARGB bitmap, guarded by the dirty flag. That bitmap is then
 * drawn with the paint's alpha, so overlapping paths fade as one layer.
 */
package app.drawable.path;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Region;
import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import app.drawable.BaseDrawable;

public class PathDrawable extends BaseDrawable {

    /**
     * Scratch Region shared by every instance; updateBounds overwrites it with each path in turn
     * and reads only its bounds.
     */
    public static final Region EMPTY_REGION = new Region();
    /**
     * Clip spanning the whole int range, so Region.setPath keeps the full path area instead of
     * cutting it to a smaller window.
     */
    public static final Region MAX_REGION = new Region(Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE);

    /**
     * Offscreen cache used only when the paint alpha is below 255; ensureBitmap reallocates it
     * when the bounds size changes.
     */
    public Bitmap bitmap;
    public int width = 1;
    public int height = 1;
    public int offsetX = 0;
    public int offsetY = 0;
    /**
     * Reference size of the unscaled paths; setBounds divides the requested size by it to get the
     * scale factors.
     */
    public int pathWidth;
    public int pathHeight;
    /**
     * Unscaled parsed paths, kept so each rescale starts from the originals rather than
     * compounding earlier scaling.
     */
    public List<Path> originalPaths;
    public List<String> pathStrings;
    public List<Integer> colors;

    /**
     * The paths actually drawn: the same list as originalPaths after setPathStrings, then replaced
     * by scaled paths on each resize.
     */
    public List<Path> paths;

    /**
     * 脏标记
     */
    public boolean dirty;

    /**
     * Keeps the cached bitmap unless it is missing or its size differs, so repeated translucent
     * draws at one size reuse it.
     */
    public final void ensureBitmap(int width, int height) {
        if (bitmap == null || width != bitmap.getWidth() || height != bitmap.getHeight()) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            dirty = true;//位图初始化了，则表示没有缓存了，标记为张脏
        }
    }

    /**
     * 设置尺寸
     */
    public void setOriginAndSize(int oX, int oY, int w, int h) {
        // Sets both the current and the reference sizes, so a later setBounds of the same size
        // skips rescaling. It calls super.setBounds to keep left/top while bypassing the rescaling
        // override.
        offsetX = oX;
        offsetY = oY;
        width = pathWidth = w;
        height = pathHeight = h;
        Rect rect = getBounds();
        super.setBounds(rect.left, rect.top, rect.left + w, rect.top + h);
    }

    /**
     * Translates so the paths' minimum corner lands on the canvas origin, matching the bitmap that
     * draw allocates. Paths past the end of colors reuse whatever colour the paint last held.
     */
    public final void drawPaths(Canvas canvas) {
        canvas.translate(-offsetX, -offsetY);
        if (paths != null) {
            for (int i = 0; i < paths.size(); i++) {
                if (colors != null && i < colors.size())
                    paint.setColor(colors.get(i));
                canvas.drawPath(paths.get(i), paint);
            }
        }
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width(), height = bounds.height();
        // Opaque case draws straight onto the canvas, shifted so the path extent starts at the
        // bounds corner. For example, bounds.left 10 and offsetX 4 translate by 6, so a path point
        // at x 4 lands at 10.
        if (paint.getAlpha() == 255) {
            canvas.save();
            canvas.translate(bounds.left - offsetX, bounds.top - offsetY);
            if (paths != null) {
                for (int i = 0; i < paths.size(); i++) {
                    if (colors != null && i < colors.size())
                        paint.setColor(colors.get(i));
                    canvas.drawPath(paths.get(i), paint);
                }
                // setColor replaces the paint alpha with the colour's own alpha, so alpha is reset
                // to 255 to keep later draws on this direct branch.
                paint.setAlpha(255);
            }
            canvas.restore();
        } else {//半透明时先绘制到缓存位图，再整体绘制
            //初始化为一个宽度，高度跟当前Drawable相等的一个位图
            ensureBitmap(width, height);
            // The cache is re-rendered only when dirty (a new bitmap or new colours); otherwise
            // the previous rendering is reused.
            if (dirty) {
                // Saved because the setColor calls in drawPaths overwrite the alpha that the final
                // drawBitmap must apply.
                int alpha = paint.getAlpha();
                bitmap.eraseColor(Color.TRANSPARENT);
                drawPaths(new Canvas(bitmap));
                paint.setAlpha(alpha);
                dirty = false;
            }
            //将缓中位图绘制出来
            canvas.drawBitmap(bitmap, bounds.left, bounds.top, paint);
        }
    }

    /**
     * Measures the union of all path bounds through the shared Region and makes it the drawable's
     * offset and size. For example, paths spanning x 5..25 and y 10..40 give offsetX 5, offsetY
     * 10, width 20 and height 30. Returns false, without touching the Drawable bounds, when there
     * are no paths or the union has zero width or height, leaving a 1x1 size.
     */
    public boolean updateBounds() {
        Integer minTop = null, maxBottom = null, minLeft = null, maxRight = null;
        if (paths != null) {
            for (Path path : paths) {
                EMPTY_REGION.setPath(path, MAX_REGION);
                Rect bounds = EMPTY_REGION.getBounds();
                minTop = Math.min(minTop == null ? bounds.top : minTop, bounds.top);
                minLeft = Math.min(minLeft == null ? bounds.left : minLeft, bounds.left);
                maxRight = Math.max(maxRight == null ? bounds.right : maxRight, bounds.right);
                maxBottom = Math.max(maxBottom == null ? bounds.bottom : maxBottom, bounds.bottom);
            }
        }
        offsetX = minLeft == null ? 0 : minLeft;
        offsetY = minTop == null ? 0 : minTop;
        width = maxRight == null ? 0 : maxRight - offsetX;
        height = maxBottom == null ? 0 : maxBottom - offsetY;
        // The reference size is captured only when it is zero, which setPathStrings ensures, so
        // later rescales keep measuring against the unscaled paths.
        if (pathWidth == 0) pathWidth = width;
        if (pathHeight == 0) pathHeight = height;
        Rect rect = getBounds();
        if (width == 0 || height == 0) {
            if (pathWidth == 0) pathWidth = 1;
            if (pathHeight == 0) pathHeight = 1;
            width = height = 1;
            return false;
        }
        // Calls super to avoid re-entering the rescaling override; left/top stay and only the
        // extent changes.
        super.setBounds(rect.left, rect.top, rect.left + width, rect.top + height);
        return true;
    }

    /**
     * Any previous colour list is replaced wholesale; marking dirty forces the translucent cache
     * to re-render with the new colours.
     */
    public void setColors(int... colors) {
        this.colors = new ArrayList<>();
        for (int color : colors) {
            this.colors.add(color);
        }
        dirty = true;
    }

    /**
     * Zeroing the reference size first lets updateBounds record the new paths' size; paths and
     * originalPaths start as the same list. Returns updateBounds' result, which is false when the
     * parsed paths cover no area.
     */
    public boolean setPathStrings(String... pathStrings) {
        pathWidth = pathHeight = 0;
        this.pathStrings = new ArrayList<>();
        this.paths = this.originalPaths = new ArrayList<>();
        for (String pathString : pathStrings) {
            this.pathStrings.add(pathString);
            this.originalPaths.add(PathUtils.parsePath(pathString));
        }
        return updateBounds();
    }

    /**
     * Scales all four edges by the height ratio, not just the size, so left and top move too. For
     * example, bounds (0,0,40,20) with height 60 give ratio 3 and bounds (0,0,120,60), which then
     * go through setBounds to rescale the paths.
     */
    public void scaleToHeight(int height) {
        Rect rect = getBounds();
        float ratio = height * 1f / rect.height();
        setBounds((int) (rect.left * ratio), (int) (rect.top * ratio), (int) (rect.right * ratio), (int) (rect.bottom * ratio));
    }

    /**
     * Same as scaleToHeight but driven by the width ratio.
     */
    public void scaleToWidth(int width) {
        Rect rect = getBounds();
        float ratio = width * 1f / rect.width();
        setBounds((int) (rect.left * ratio), (int) (rect.top * ratio), (int) (rect.right * ratio), (int) (rect.bottom * ratio));
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        int setWidth = right - left, setHeight = bottom - top;
        // Rescales only when original paths exist and the size actually changes, so repeated
        // layout passes at one size skip the work. For example, pathWidth 20 set to width 40 gives
        // scaleX 2.
        if (originalPaths != null && originalPaths.size() > 0 && (setWidth != width || setHeight != height)) {
            int tOffsetX = offsetX, tOffsetY = offsetY;
            float scaleX = setWidth * 1f / pathWidth, scaleY = setHeight * 1f / pathHeight;
            paths = PathUtils.scalePaths(scaleX, scaleY, originalPaths, pathStrings);
            // Bounds are set before updateBounds because it reads left and top from getBounds;
            // updateBounds then trims the size to the scaled paths' actual extent.
            super.setBounds(left, top, right, bottom);
            // If the scaled paths measure as empty, falls back to the requested size and scales
            // the previous offsets by the same ratios.
            if (!updateBounds()) {
                width = setWidth;
                height = setHeight;
                offsetX = (int) (tOffsetX * 1f * setWidth / pathWidth);
                offsetY = (int) (tOffsetY * 1f * setHeight / pathHeight);
                super.setBounds(left, top, right, bottom);
            }
        } else {
            super.setBounds(left, top, right, bottom);
        }
    }

    @Override
    public void setBounds(@NonNull Rect bounds) {
        // Routes the Rect form through the override above so it also rescales the paths.
        setBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }
}
