/*
 * Converts images between files, Bitmaps and Base64 text using Android's Base64 codec. File
 * reading and bitmap encoding use NO_WRAP, so the result is a single line; decoding to a file uses
 * DEFAULT. I/O errors are printed and reported as a null, false or empty result rather than
 * thrown.
 */
package com.zalrivan.app.iart_school.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ImageBase64Utils {


    /*
     * 到入图片路径转换为Base64字符串
     *
     * @param imgPath
     * @return
     */

    public static String imageToBase64(String imgPath) {
        String strBase64 = null;
        // A null or empty path returns null without touching the file system; an IOException later
        // also leaves the result null.
        if (TextUtils.isEmpty(imgPath)) {
            return null;
        }
        FileInputStream in = null;
        byte[] data = null;
        try {
            in = new FileInputStream(imgPath);
            data = new byte[in.available()];
            in.read(data);
            // 对图片进行Base64编码处理
            strBase64 = Base64.encodeToString(data, Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return strBase64;
    }


    public static boolean base64ToFile(String base64Data, String path) {
        byte[] data = Base64.decode(base64Data, Base64.DEFAULT);
        for (int i = 0; i < data.length; ++i) {
            if (data[i] < 0) {
                data[i] += 256;
            }
        }
        OutputStream os = null;
        try {
            // Returns true only after the whole decoded array is written and the stream is closed;
            // a missing or unwritable path gives false.
            os = new FileOutputStream(path);
            os.write(data);
            os.flush();
            os.close();
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            if (os != null) {
                try {
                    os.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
            return false;
        }
    }

    /**
     * 把图片转换为Base64字符串，不生成文件
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        StringBuffer sb = new StringBuffer();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // PNG ignores the quality value, so the bitmap is stored losslessly; the flag 2 passed
            // to encodeToString is Base64.NO_WRAP.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            baos.flush();
            baos.close();
            byte[] bytes = baos.toByteArray();
            sb.append(Base64.encodeToString(bytes, 2));

        } catch (IOException e) {
            e.printStackTrace();
        }

        // On IOException the buffer is still empty, so an empty string is returned.
        return sb.toString();
    }

    /**
     * 将Base64字符串转换为图片
     *
     * @param string
     * @return
     */
    public static Bitmap base64ToBitmap(String string) {
        byte[] bitmapArray = Base64.decode(string, Base64.NO_WRAP);
        // Returns null when the decoded bytes are not an image format that BitmapFactory can read.
        return BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);

    }
}
