package com.zalrivan.app.iart_school.utils;

import android.content.Context;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Downloads a set of URLs with FileDownloader, all at once, reporting to one listener. Set the
 * files, the path and the listener, then call start(). Each getInstance call starts a fresh
 * request.
 */
public class DownloadFileUtils {

    private final List<String> files = new ArrayList<>();

    private int autoRetryTimes;

    private String downloadPath;

    private FileDownloadListener fileDownloadListener;

    private DownloadFileUtils() {
    }

    /**
     * Sets FileDownloader up with the application context if nothing has done so yet.
     */
    public static DownloadFileUtils getInstance(Context context) {
        if (FileDownloadHelper.getAppContext() == null) {
            FileDownloader.setup(context.getApplicationContext());
        }
        return new DownloadFileUtils();
    }

    /**
     * The URLs to download; the list is copied.
     */
    public DownloadFileUtils setFiles(List<String> files) {
        this.files.clear();
        if (files != null) {
            this.files.addAll(files);
        }
        return this;
    }

    /**
     * How often a failed download is retried before the listener's error is called.
     */
    public DownloadFileUtils setAutoRetryTimes(int autoRetryTimes) {
        this.autoRetryTimes = autoRetryTimes;
        return this;
    }

    /**
     * With one URL, the full path of the file to write. With several, a folder: each file is saved
     * there under the name FileDownloader derives from its URL/response.
     */
    public DownloadFileUtils setDownloadPath(String downloadPath) {
        this.downloadPath = downloadPath;
        return this;
    }

    public DownloadFileUtils setFileDownloadListenner(FileDownloadListener fileDownloadListener) {
        this.fileDownloadListener = fileDownloadListener;
        return this;
    }

    /**
     * Starts the downloads; callbacks arrive on the main thread.
     *
     * @throws IllegalStateException when no listener or no path was set
     */
    public void start() {
        if (fileDownloadListener == null) {
            throw new IllegalStateException("setFileDownloadListenner was not called");
        }
        if (downloadPath == null || downloadPath.isEmpty()) {
            throw new IllegalStateException("setDownloadPath was not called");
        }
        if (files.isEmpty()) {
            return;
        }
        boolean pathIsDir = files.size() > 1;
        List<BaseDownloadTask> tasks = new ArrayList<>();
        for (String url : files) {
            tasks.add(FileDownloader.getImpl().create(url).setPath(downloadPath, pathIsDir));
        }
        FileDownloadQueueSet queueSet = new FileDownloadQueueSet(fileDownloadListener);
        queueSet.setAutoRetryTimes(autoRetryTimes);
        queueSet.downloadTogether(tasks);
        queueSet.start();
    }
}
