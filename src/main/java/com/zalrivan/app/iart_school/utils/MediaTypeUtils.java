/*
 * Classifies a path as picture, GIF, video or audio purely by the text after its last dot,
 * compared without regard to case against a fixed list for each kind. The four checks are
 * separate, so a GIF does not count as a picture, and an unknown extension makes all four return
 * false. A null path throws NullPointerException.
 */
package com.zalrivan.app.iart_school.utils;

public class MediaTypeUtils {

    /**
     * 判断是否为图片
     * @param path
     * @return
     */
    public static boolean isPictrue(String path){
        // With no dot, lastIndexOf gives -1 and the whole path is compared, so "jpg" alone counts
        // as a picture while "photo" does not. For "dir/Cover.JPG" the extension is "JPG", which
        // matches when case is ignored.
        String mediaType=path.substring(path.lastIndexOf(".")+1);
        if ("jpg".equalsIgnoreCase(mediaType)||
                "jpeg".equalsIgnoreCase(mediaType)||
                "png".equalsIgnoreCase(mediaType)||
                "svg".equalsIgnoreCase(mediaType)||
                "webp".equalsIgnoreCase(mediaType)||
                "bmp".equalsIgnoreCase(mediaType)){
            return true;
        }
        return false;
    }

    public static boolean isGif(String path){
        String mediaType=path.substring(path.lastIndexOf(".")+1);
        if ("gif".equalsIgnoreCase(mediaType)){
            return true;
        }
        return false;
    }

    /**
     * 判断是否为视频
     * @param path
     * @return
     */
    public static boolean isVideo(String path){
        // Anything after the extension stays part of it, so "clip.mp4?t=1" yields "mp4?t=1" and is
        // not treated as video.
        String mediaType=path.substring(path.lastIndexOf(".")+1);
        if ("mp4".equalsIgnoreCase(mediaType)||
                "3gp".equalsIgnoreCase(mediaType)||
                "wmv".equalsIgnoreCase(mediaType)||
                "ts".equalsIgnoreCase(mediaType)||
                "rmvb".equalsIgnoreCase(mediaType)||
                "mov".equalsIgnoreCase(mediaType)||
                "m4v".equalsIgnoreCase(mediaType)||
                "avi".equalsIgnoreCase(mediaType)||
                "m3u8".equalsIgnoreCase(mediaType)||
                "3gpp".equalsIgnoreCase(mediaType)||
                "3gpp2".equalsIgnoreCase(mediaType)||
                "mkv".equalsIgnoreCase(mediaType)||
                "flv".equalsIgnoreCase(mediaType)||
                "divx".equalsIgnoreCase(mediaType)||
                "f4v".equalsIgnoreCase(mediaType)||
                "rm".equalsIgnoreCase(mediaType)||
                "asf".equalsIgnoreCase(mediaType)||
                "ram".equalsIgnoreCase(mediaType)||
                "mpg".equalsIgnoreCase(mediaType)||
                "v8".equalsIgnoreCase(mediaType)||
                "swf".equalsIgnoreCase(mediaType)||
                "m2v".equalsIgnoreCase(mediaType)||
                "asx".equalsIgnoreCase(mediaType)||
                "ra".equalsIgnoreCase(mediaType)||
                "ndivx".equalsIgnoreCase(mediaType)||
                "xvid".equalsIgnoreCase(mediaType)) {
            return true;
        }
        return false;
    }

    /**
     * 判断是否为音频
     * @param path
     * @return
     */
    public static boolean isAudia(String path){
        // For "archive.tar.M4A" only the text after the last dot, "M4A", is compared, so it
        // matches m4a and returns true.
        String mediaType=path.substring(path.lastIndexOf(".")+1);
        if ("mp3".equalsIgnoreCase(mediaType)||
                "ogg".equalsIgnoreCase(mediaType)||
                "wav".equalsIgnoreCase(mediaType)||
                "ape".equalsIgnoreCase(mediaType)||
                "cda".equalsIgnoreCase(mediaType)||
                "au".equalsIgnoreCase(mediaType)||
                "midi".equalsIgnoreCase(mediaType)||
                "mac".equalsIgnoreCase(mediaType)||
                "aac".equalsIgnoreCase(mediaType)||
                "m4a".equalsIgnoreCase(mediaType)){
            return true;
        }
        return false;
    }


}
