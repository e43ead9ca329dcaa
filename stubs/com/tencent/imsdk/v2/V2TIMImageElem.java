/*
 * Stand-in for com.tencent.imsdk.v2.V2TIMImageElem of the Tencent IM SDK (v2 API), which no
 * registry serves to this build: only the members ImChatActivity reads (getPath(),
 * getImageList().get(0).getUrl()), written from that caller. It answers the local file of an image
 * message and, once sent, its image list. Nothing is uploaded here: the single image of a sent
 * message has the local file path as its URL.
 */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Body of an image message.
 */
public class V2TIMImageElem {
    private final String path;

    private final List<V2TIMImage> imageList = new ArrayList<>();

    V2TIMImageElem(String path) {
        this.path = path;
    }

    /**
     * The local file the message was created from.
     */
    public String getPath() {
        return path;
    }

    /**
     * Empty until the message is sent, then one image whose URL is the local path.
     */
    public List<V2TIMImage> getImageList() {
        return Collections.unmodifiableList(imageList);
    }

    void markSent() {
        if (imageList.isEmpty()) {
            imageList.add(new V2TIMImage(path));
        }
    }

    /**
     * One stored size of an image.
     */
    public static class V2TIMImage {
        private final String url;

        V2TIMImage(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }
}
