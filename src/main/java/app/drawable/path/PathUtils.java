package app.drawable.path;

import android.graphics.Matrix;
import android.graphics.Path;
import android.support.v4.graphics.PathParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Path helpers for PathDrawable: SVG path data to Path, and scaled copies of paths.
 */
public final class PathUtils {

    private PathUtils() {
    }

    public static Path parsePath(String pathData) {
        return PathParser.createPathFromPathData(pathData);
    }

    /**
     * Copies of the paths scaled by (scaleX, scaleY) about the origin; the originals stay as they are.
     * The path strings are the paths' source data (same order); the scaled copies are made from the paths.
     */
    public static List<Path> scalePaths(float scaleX, float scaleY, List<Path> paths, List<String> pathStrings) {
        Matrix matrix = new Matrix();
        matrix.setScale(scaleX, scaleY);
        List<Path> scaled = new ArrayList<>(paths.size());
        for (Path path : paths) {
            Path copy = new Path();
            path.transform(matrix, copy);
            scaled.add(copy);
        }
        return scaled;
    }
}
