package com.yf.module_basetool.utils.imgutil;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Image helpers.
 */
public class ImageTool {

    /**
     * Writes src as JPEG to filePath, lowering the quality until it fits in maxByteSize bytes
     * (or the quality reaches 0). Recycles src when asked. Returns the file, or null when it
     * cannot be written.
     */
    public static File compressByQuality(Bitmap src, long maxByteSize, String filePath, boolean recycle) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        src.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > maxByteSize && quality > 0) {
            quality = Math.max(0, quality - 10);
            out.reset();
            src.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        if (recycle && !src.isRecycled()) {
            src.recycle();
        }
        File file = new File(filePath);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (FileOutputStream fos = new FileOutputStream(file)) {
            out.writeTo(fos);
            return file;
        } catch (IOException e) {
            return null;
        }
    }
}
