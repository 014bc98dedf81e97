/*
 * Renders text as a QR code bitmap, with an optional logo drawn over its centre. createImage
 * encodes with ZXing at error-correction level H, UTF-8 and zero margin, which leaves room for the
 * covered centre. It then fills a row-major ARGB array: inside the logo's box, pixels take the
 * logo colour unless it is exactly 0, and all other pixels are black or white from the code
 * matrix. getScaleLogo first shrinks the logo to fit within a fifth of each side.
 */
package com.yf.module_basetool.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.text.TextUtils;

import com.google.zxing.common.BitMatrix;

import java.util.Hashtable;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;

public class CodeUtil {

    /*
    * 生成二维码
    * */
    public static Bitmap createImage(String inputStr, int size, int height, Bitmap logo) {

        if (TextUtils.isEmpty(inputStr))
            return null;
        try {
            Bitmap scaleLogo = getScaleLogo(logo, size, height);

            // With no logo, scaleWidth and scaleHeight stay 0, so the box test below never matches
            // and these centre offsets go unused.
            int offsetX = size / 2;
            int offsetY = height / 2;

            int scaleWidth = 0;

            int scaleHeight = 0;
            if (scaleLogo != null) {

                scaleWidth = scaleLogo.getWidth();

                scaleHeight = scaleLogo.getHeight();

                // Centres the scaled logo. For example, a 500x500 code with a 200x100 logo scales
                // it by 0.5 to 100x50, giving offsetX 200 and offsetY 225.
                offsetX = (size - scaleWidth) / 2;

                offsetY = (height - scaleHeight) / 2;

            }

            Hashtable<EncodeHintType, Object> hsp = new Hashtable<EncodeHintType, Object>();

            hsp.put(EncodeHintType.CHARACTER_SET, "utf-8");

            //误差校正

            hsp.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);

            hsp.put(EncodeHintType.MARGIN, 0);

            com.google.zxing.qrcode.QRCodeWriter qrCodeWriter = new com.google.zxing.qrcode.QRCodeWriter();

            BitMatrix bitMatrix = qrCodeWriter.encode(inputStr, BarcodeFormat.QR_CODE, size, height, hsp);

            // i is the row (y) and j the column (x); pixel (j, i) is stored at index i * size + j,
            // matching bitMatrix.get(x, y).
            int[] pixels = new int[size * height];

            for (int i = 0; i < height; i++) {

                for (int j = 0; j < size; j++) {

                    if (j >= offsetX && j < offsetX + scaleWidth && i >= offsetY && i < offsetY + scaleHeight) {

                        int pixel = scaleLogo.getPixel(j - offsetX, i - offsetY);

                        // Only a fully transparent black logo pixel lets the code show through;
                        // semi-transparent pixels are copied as they are.
                        if (pixel == 0) {

                            if (bitMatrix.get(j, i)) {

                                pixels[i * size + j] = 0xff000000;

                            } else {

                                pixels[i * size + j] = 0xffffffff;

                            }

                        } else {

                            pixels[i * size + j] = pixel;

                        }

                    } else {

                        if (bitMatrix.get(j, i)) {

                            pixels[i * size + j] = 0xff000000;

                        } else {

                            pixels[i * size + j] = 0xffffffff;

                        }

                    }

                }

            }

            Bitmap bitmap = Bitmap.createBitmap(size, height, Bitmap.Config.ARGB_8888);

            bitmap.setPixels(pixels, 0, size, 0, 0, size, height);

            return bitmap;

        } catch (WriterException e) {

            e.printStackTrace();

            return null;

        }

    }


    private static Bitmap getScaleLogo(Bitmap logo, int size, int height) {

        if (logo == null)

            return null;

        Matrix matrix = new Matrix();

        // Takes the smaller ratio so the logo keeps its aspect ratio and fits within size/5 by
        // height/5. For example, 500/5/200 = 0.5 and 500/5/100 = 1.0 give 0.5.
        float scaleFactor = Math.min(size * 1.0f / 5 / logo.getWidth(), height * 1.0f / 5 / logo.getHeight());

        matrix.postScale(scaleFactor, scaleFactor);

        return Bitmap.createBitmap(logo, 0, 0, logo.getWidth(), logo.getHeight(), matrix, true);

    }


}
