/*
 * Stand-in for the YXing scanner library (com.yxing), which no registry serves to this build:
 * only the members this app calls, written from its callers. QR codes are made with ZXing core.
 */
package com.yxing;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import androidx.fragment.app.Fragment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import com.yxing.bean.ScanRect;

import java.util.EnumMap;
import java.util.Map;

/**
 * Options of the scanner screen, and QR code creation.
 * <p>
 * {@code ScanCodeConfig.create(activity[, fragment]).setStyle(..)...buidler().start(ScanCodeActivity.class)}
 * opens the scanner for result with request code 1, from the fragment if one was given, else from
 * the activity. A scan comes back as RESULT_OK with the scanned text in the extra "code". The
 * options travel to the scanner as intent extras.
 */
public class ScanCodeConfig {

    /** Request code the scanner is started with. */
    private static final int REQUEST_CODE = 1;

    /** Side of the QR bitmaps, in pixels. */
    private static final int QR_SIZE = 500;
    /** The logo covers this fraction of the QR code's side. */
    private static final float LOGO_FRACTION = 0.2f;

    private final Builder builder;

    private ScanCodeConfig(Builder builder) {
        this.builder = builder;
    }

    /** Options for a scanner opened from an activity. */
    public static Builder create(Activity activity) {
        return new Builder(activity, null);
    }

    /** Options for a scanner opened from a fragment; the result goes to the fragment. */
    public static Builder create(Activity activity, Fragment fragment) {
        return new Builder(activity, fragment);
    }

    /** Opens the scanner activity for result (request code 1). */
    public void start(Class<?> scannerActivity) {
        Intent intent = new Intent(builder.activity, scannerActivity);
        intent.putExtra("style", builder.style);
        intent.putExtra("playAudio", builder.playAudio);
        if (builder.scanRect != null) {
            ScanRect rect = builder.scanRect;
            intent.putExtra("scanRect", new int[]{rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom()});
            intent.putExtra("useScanRect", builder.useScanRect);
        }
        intent.putExtra("showFrame", builder.showFrame);
        intent.putExtra("frameColor", builder.frameColor);
        intent.putExtra("frameRadius", builder.frameRadius);
        intent.putExtra("frameWidth", builder.frameWidth);
        intent.putExtra("frameLength", builder.frameLength);
        intent.putExtra("showShadow", builder.showShadow);
        intent.putExtra("shadowColor", builder.shadowColor);
        if (builder.fragment != null) {
            builder.fragment.startActivityForResult(intent, REQUEST_CODE);
        } else {
            builder.activity.startActivityForResult(intent, REQUEST_CODE);
        }
    }

    /**
     * Makes a QR code (500 × 500 px, black on white, high error correction) of the text, with the
     * logo scaled to a fifth of its side in the middle.
     *
     * @param content text to encode
     * @param logo    logo drawn in the middle; null for none
     * @return the QR code, or null if the text is empty or too long to encode
     */
    public static Bitmap createQRcodeWithLogo(String content, Bitmap logo) {
        if (content == null || content.isEmpty()) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // High correction keeps the code readable under the logo.
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE, hints);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                pixels[offset + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap qr = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        qr.setPixels(pixels, 0, width, 0, 0, width, height);
        if (logo != null && logo.getWidth() > 0 && logo.getHeight() > 0) {
            int logoSide = Math.round(Math.min(width, height) * LOGO_FRACTION);
            float scale = Math.min(logoSide / (float) logo.getWidth(), logoSide / (float) logo.getHeight());
            int logoWidth = Math.round(logo.getWidth() * scale);
            int logoHeight = Math.round(logo.getHeight() * scale);
            int left = (width - logoWidth) / 2;
            int top = (height - logoHeight) / 2;
            new Canvas(qr).drawBitmap(logo, null, new Rect(left, top, left + logoWidth, top + logoHeight), null);
        }
        return qr;
    }

    /** Scanner options; {@link #buidler()} finishes them. */
    public static class Builder {
        private final Activity activity;
        private final Fragment fragment;
        private int style;
        private boolean playAudio = true;
        private ScanRect scanRect;
        private boolean useScanRect;
        private boolean showFrame;
        private int frameColor;
        private int frameRadius;
        private int frameWidth;
        private int frameLength;
        private boolean showShadow;
        private int shadowColor;

        Builder(Activity activity, Fragment fragment) {
            this.activity = activity;
            this.fragment = fragment;
        }

        /** Look of the scanner screen, a style number such as 1001 or 1003. */
        public Builder setStyle(int style) {
            this.style = style;
            return this;
        }

        /** Whether a sound plays when a code is found (default true). */
        public Builder setPlayAudio(boolean playAudio) {
            this.playAudio = playAudio;
            return this;
        }

        /** Scan rectangle in screen pixels, and whether the scanner uses it. */
        public Builder setScanRect(ScanRect scanRect, boolean useScanRect) {
            this.scanRect = scanRect;
            this.useScanRect = useScanRect;
            return this;
        }

        /** Whether corner marks are drawn around the scan rectangle. */
        public Builder setShowFrame(boolean showFrame) {
            this.showFrame = showFrame;
            return this;
        }

        /** Colour resource id of the corner marks. */
        public Builder setFrameColor(int frameColorRes) {
            this.frameColor = frameColorRes;
            return this;
        }

        /** Corner radius of the corner marks. */
        public Builder setFrameRaduis(int frameRadius) {
            this.frameRadius = frameRadius;
            return this;
        }

        /** Stroke width of the corner marks. */
        public Builder setFrameWith(int frameWidth) {
            this.frameWidth = frameWidth;
            return this;
        }

        /** Length of each corner mark's arms. */
        public Builder setFrameLenth(int frameLength) {
            this.frameLength = frameLength;
            return this;
        }

        /** Whether the area outside the scan rectangle is shaded. */
        public Builder setShowShadow(boolean showShadow) {
            this.showShadow = showShadow;
            return this;
        }

        /** Colour resource id of the shade outside the scan rectangle. */
        public Builder setShaowColor(int shadowColorRes) {
            this.shadowColor = shadowColorRes;
            return this;
        }

        public ScanCodeConfig buidler() {
            return new ScanCodeConfig(this);
        }
    }
}
