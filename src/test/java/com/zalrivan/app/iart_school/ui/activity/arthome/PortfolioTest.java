/*
 * Exercises the art home's portfolio and cultural tabs, and then a portfolio's detail, video and
 * image viewers. Both tests reach the portfolio list through ArtHomeTest.openFromHome, switch tabs
 * and wait for the pages to load. For the original-image download, the JVM's default HTTPS socket
 * factory is swapped for one that trusts the server's truststore. The previous factory is restored
 * in finally, so later tests in the same JVM keep the default trust. Robolectric does not start
 * the download service on its own, so the test builds that service from the intent the app asked
 * for. It then advances the main looper in 20 ms steps until the viewer reports completion.
 */
package com.zalrivan.app.iart_school.ui.activity.arthome;

import static com.zalrivan.app.iart_school.AppWithStubServer.idle;
import static com.zalrivan.app.iart_school.AppWithStubServer.waitUntil;
import static com.zalrivan.app.iart_school.Steps.page;
import static com.zalrivan.app.iart_school.Steps.rows;
import static com.zalrivan.app.iart_school.Steps.text;
import static com.zalrivan.app.iart_school.ui.activity.arthome.ArtHomeTest.openFromHome;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.liulishuo.filedownloader.services.FileDownloadService;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.Steps;
import com.zalrivan.app.iart_school.StubbedApp;
import com.zalrivan.app.iart_school.bean.PortfolioBean;
import com.zalrivan.app.iart_school.core.AppKey;
import com.zalrivan.app.iart_school.ui.fragment.arthome.CulturalFragment;
import com.zalrivan.app.iart_school.ui.fragment.arthome.PortfolioFragment;
import com.zalrivan.app.iart_school.weigets.video.PortfolioVideoPlay;
import com.zalrivan.stubserver.StubServer;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.security.KeyStore;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** T4 the portfolio and cultural tabs, T5 a portfolio's works, the original image and a video. */
@RunWith(RobolectricTestRunner.class)
public class PortfolioTest {

    @Test
    public void portfolioAndCulturalTabs() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            ArtHomeV2Activity home = openFromHome(app, 0);
            home.findViewById(R.id.tv_portfolio).performClick();
            idle();
            View portfolio = page(home, PortfolioFragment.class);
            RecyclerView works = portfolio.findViewById(R.id.rv_portfolio);
            // The first page shows ten portfolios, and loading more adds the eleventh.
            waitUntil("portfolios", () -> rows(works).size() == 10);
            // rows returns the adapter's beans, which here are PortfolioBean.RowsBean.
            assertEquals("独奏音乐会 1", ((PortfolioBean.RowsBean) rows(works).get(0)).getTitle());
            assertEquals("16件作品", text(Steps.row(works, 0), R.id.tv_descriptionend));
            Steps.loadMore(portfolio.findViewById(R.id.smart_portfolio), works);
            waitUntil("second page", () -> rows(works).size() == 11);

            home.findViewById(R.id.tv_cultural).performClick();
            idle();
            RecyclerView cultural = page(home, CulturalFragment.class).findViewById(R.id.rv_cultral);
            // The cultural tab lists three entries, and row 0 shows the third one's text.
            waitUntil("cultural entries", () -> rows(cultural).size() == 3);
            assertEquals("与乐团交流访问纪实第3篇。", text(Steps.row(cultural, 0), R.id.tv_details));
            assertEquals(View.VISIBLE, home.findViewById(R.id.ll_toservice).getVisibility());
        }
    }

    /** The device trusts the stand-in's certificate (as it would a CDN's) for plain HTTPS downloads. */
    private static SSLSocketFactory trustStandIn() throws Exception {
        // Loads a PKCS12 truststore from the directory in the system property stubserver.dir,
        // defaulting to stubs/server. A missing file throws, which fails the test before any
        // download starts.
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(Paths.get(System.getProperty("stubserver.dir", "stubs/server"), "truststore.p12"))) {
            store.load(in, StubServer.KEYSTORE_PASSWORD.toCharArray());
        }
        // The trust managers accept only certificates that chain to entries in that store.
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(store);
        SSLContext tls = SSLContext.getInstance("TLS");
        // Passing null key managers means the client presents no certificate; a null SecureRandom
        // means the default one is used.
        tls.init(null, trust.getTrustManagers(), null);
        return tls.getSocketFactory();
    }

    @Test
    public void worksPagesOriginalImageDownloadAndVideo() throws Exception {
        // Keeps the current default factory so finally can restore it.
        SSLSocketFactory deviceTrust = HttpsURLConnection.getDefaultSSLSocketFactory();
        // The factory is set before the app starts, so HttpsURLConnection instances opened by the
        // download use it.
        HttpsURLConnection.setDefaultSSLSocketFactory(trustStandIn());
        try (StubbedApp app = new StubbedApp()) {
            ArtHomeV2Activity home = openFromHome(app, 0);
            home.findViewById(R.id.tv_portfolio).performClick();
            idle();
            RecyclerView works = page(home, PortfolioFragment.class).findViewById(R.id.rv_portfolio);
            waitUntil("portfolios", () -> rows(works).size() == 10);
            Steps.tap(works, 0);
            PortfolioDetailsActivity details = app.open(PortfolioDetailsActivity.class, app.started(PortfolioDetailsActivity.class));
            RecyclerView groups = details.findViewById(R.id.rv_portfolio);
            // The details page also shows ten work groups on its first page.
            waitUntil("works", () -> rows(groups).size() == 10);
            assertEquals("121人浏览", text(details, R.id.tv_descriptionleft));
            // The groups list sits inside a scroll view, so load-more is driven through that
            // scroll view.
            Steps.loadMore(details.findViewById(R.id.smart_portfolio), details.findViewById(R.id.scroll));
            waitUntil("second page", () -> rows(groups).size() == 11);
            // After the second page loads, the list still has a single item decoration, so loading
            // more must not add another.
            assertEquals(1, groups.getItemDecorationCount());

            // a video of the second group
            RecyclerView second = Steps.row(groups, 1).findViewById(R.id.rv_works);
            // Work 1 of the second group is a video, and the viewer's data source carries its URL.
            Steps.tap(second, 1);
            PortfolioVideoDetailsActivity video = app.open(PortfolioVideoDetailsActivity.class, app.started(PortfolioVideoDetailsActivity.class));
            assertEquals("https://media.example/work/0-1.mp4",
                    ((PortfolioVideoPlay) video.findViewById(R.id.portvideo)).jzDataSource.getCurrentUrl().toString());

            // the first group's image, then its original
            Steps.tap(Steps.row(groups, 0).findViewById(R.id.rv_works), 0);
            Intent image = app.started(PortfolioImgDetailsActivity.class);
            assertEquals("https://api.example:9443/download/portfolio-work.jpg", image.getStringExtra("originalImage"));
            // Storage permissions are granted before the viewer is created.
            shadowOf(app.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            PortfolioImgDetailsActivity viewer = app.open(PortfolioImgDetailsActivity.class, image);
            // The size label shows 909 B, which matches the saved file's length asserted at the
            // end.
            assertEquals("原图 909B", text(viewer, R.id.tv_originalimagesize));
            viewer.findViewById(R.id.tv_originalimagesize).performClick();
            // the system starts the download service the app asks for
            Intent download = Steps.awaitStartedService(app, FileDownloadService.SharedMainProcessService.class);
            // The service is created, then started with flags 0 and start id 1.
            Robolectric.buildService(FileDownloadService.SharedMainProcessService.class, download).create().startCommand(0, 1);
            // the download's progress reaches the page in timed batches, so time passes while waiting
            waitUntil("downloaded", () -> {
                // Each poll moves the main looper's clock 20 ms, so progress batches that are
                // posted with a delay get delivered.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                return "已完成".equals(text(viewer, R.id.tv_originalimagesize));
            });
            // The file lands under the app's external files dir, in the AppKey.ORIGINALIMAGE
            // folder, named after the URL's last path segment.
            File original = new File(viewer.getExternalFilesDir(null), AppKey.ORIGINALIMAGE + "/portfolio-work.jpg");
            assertEquals(909, original.length());
        } finally {
            // The restore runs in finally, even when an assertion fails.
            HttpsURLConnection.setDefaultSSLSocketFactory(deviceTrust);
        }
    }
}
