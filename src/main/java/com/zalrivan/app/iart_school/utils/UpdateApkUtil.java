/*
 * Downloads an APK update, shows its progress in a notification and opens the system installer,
 * but only for a file signed with the same certificates as the running app. initNotification must
 * be called first with an activity: it stores the context and builds the notification that
 * changeNotifacation later refreshes. download, hasSameSignatures and install all rely on that
 * context. download reuses a matching file already on disk; otherwise it fetches the file with
 * OkHttp on a background thread, writes it under the app folder of external storage, checks the
 * signatures again, and then either installs it or deletes it.
 */
package com.zalrivan.app.iart_school.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.utils.newblankj.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashSet;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class UpdateApkUtil {

    /**
     * A lazily created shared instance, so the notification set up by initNotification is the same
     * one that download later updates.
     */
    private static UpdateApkUtil updateApkUtil;

    private AppCompatActivity context;

    private NotificationManager notificationManager;

    /**
     * Only one of the two builders is set, depending on the SDK level in initNotification;
     * changeNotifacation branches on the same check to pick it.
     */
    private NotificationCompat.Builder builder;

    private Notification.Builder builder2;

    private Notification notification;

    private final OkHttpClient okHttpClient = new OkHttpClient();

    private static final String PATH = Environment.getExternalStorageDirectory().toString()+"/app";

    /**
     * Set on each download call and read again inside the network callback, which writes, checks
     * and installs this same file.
     */
    private File apkFile;

    public static UpdateApkUtil getInstance(){
        if (updateApkUtil == null){
            updateApkUtil = new UpdateApkUtil();
        }
        return updateApkUtil;
    }

    private UpdateApkUtil(){

    }

    /**
     * @param url url
     * @param apkName apk名称
     */
    public void download(String url, String apkName){
        // A file of the same name left by an earlier download is checked first. If its signatures
        // don't match, it is deleted so that it is fetched again.
        apkFile = new File(PATH, apkName);
        if (apkFile.exists() && !hasSameSignatures(apkFile)){
            apkFile.delete();
        }
        if (apkFile.exists()){
            install(apkFile);
            LogUtils.dTag("am","apk文件已存在");
        }else{
            // Asking for the identity encoding keeps the body uncompressed, so contentLength is
            // the real byte count used for the percentage.
            final Request okhttpRequest =
                    new Request.Builder()
                            .addHeader("Accept-Encoding", "identity")
                            .url(url)
                            .build();
            okHttpClient.newCall(okhttpRequest).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // A network failure is only logged; no install happens.
                    LogUtils.dTag("am", "onFailure");
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    InputStream is = null;
                    byte[] buf = new byte[2048];
                    int len = 0;
                    FileOutputStream fos = null;
                    // apk保存的文件夹路径
                    File file = new File(PATH);
                    // The target folder is created before the stream opens, since FileOutputStream
                    // cannot create missing parent directories.
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    try {
                        is = response.body().byteStream();
                        long total = response.body().contentLength();


                        fos = new FileOutputStream(apkFile);
                        long sum = 0;
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                            sum += len;

                            // The float math avoids integer division giving 0 until the end. For
                            // example, 512 KB read of 2048 KB gives 0.25 × 100 = 25.
                            int progress = (int) (sum * 1.0f / total * 100);

                            // The notification is reposted after every chunk of up to 2048 bytes.
                            changeNotifacation(progress);

                        }
                        fos.flush();
                        fos.close();
                        // 下载完成
                        if (hasSameSignatures(apkFile)) {
                            install(apkFile);
                        } else {
                            apkFile.delete();
                            LogUtils.dTag("am", "onFailure");
                        }
                    } catch (Exception e) {
                        LogUtils.dTag("am", "onFailure");
                        // Uses notification id 1, the same id changeNotifacation posts under, so
                        // the progress bar is removed.
                        notificationManager.cancel(1);
                    } finally {
                        try {
                            if (is != null)
                                is.close();
                        } catch (Exception e) {
                        }
                        try {
                            if (fos != null)
                                fos.close();
                        } catch (Exception e) {
                        }
                    }

                }
            });
        }

    }

    /**
     * Returns this so calls can chain, for example
     * getInstance().initNotification(activity).download(url, name).
     */
    public UpdateApkUtil initNotification(AppCompatActivity context){
        this.context = context;
        notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel id is the package name and IMPORTANCE_LOW keeps it silent. The builder below
        // must use the same id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //只在Android O之上需要渠道
            NotificationChannel notificationChannel = new NotificationChannel(this.context.getPackageName(),
                    "message",
                    NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(notificationChannel);

            builder2 = new Notification.Builder(this.context)
                    .setChannelId(this.context.getPackageName())
                    .setContentText(String.format("%s%s",this.context.getResources().getString(R.string.download_progress),":0%"))
                    .setProgress(100,0,false)
                    .setSmallIcon(R.mipmap.ic_launcher);


            notification = builder2.build();
        }else{
            builder = new NotificationCompat.Builder(this.context)
                    .setContentText(String.format("%s%s",this.context.getResources().getString(R.string.download_progress),":0%"))
                    .setProgress(100,0,false)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setOngoing(true)
                    .setChannelId(this.context.getPackageName());
            notification = builder.build();
        }
        return this;
    }

    /**
     * Rebuilds the notification and posts it under id 1, replacing the previous one. The text
     * reads as the download_progress string followed by, for example, ":25%".
     */
    public void changeNotifacation(int current){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder2.setProgress(100,current,false);
            builder2.setContentText(String.format("%s%s%s%s",this.context.getResources().getString(R.string.download_progress),":",current,"%"));
            notification = builder2.build();
            notificationManager.notify(1, notification);
        }else{
            builder.setProgress(100,current,false);
            builder.setContentText(String.format("%s%s%s%s",this.context.getResources().getString(R.string.download_progress),":",current,"%"));
            notification = builder.build();
            notificationManager.notify(1, notification);
        }
    }


    /**
     * Compares the certificates of the archive with those of the installed app as sets, so order
     * doesn't matter. It returns false when the archive can't be parsed or has no signatures, or
     * when the app's own package lookup fails.
     */
    private boolean hasSameSignatures(File file){
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo archiveInfo = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            if (archiveInfo == null || archiveInfo.signatures == null || archiveInfo.signatures.length == 0) {
                return false;
            }
            PackageInfo ownInfo = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            return ownInfo.signatures != null
                    && new HashSet<>(Arrays.asList(ownInfo.signatures)).equals(new HashSet<>(Arrays.asList(archiveInfo.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * From Android N onward, a plain file URI can't be handed to another app, so the file is
     * shared through a FileProvider content URI with a read grant.
     */
    private void install(File file){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        //7.0以上的处理
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //授予读取uri权限
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The authority must match a FileProvider declared by the app, or getUriForFile
            // throws.
            Uri uri = FileProvider.getUriForFile(this.context, "com.zalrivan.app.iart_school.fileprovider", file);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }

        context.startActivity(intent);
    }
}
