package com.proj.dinocom.fishingspot;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.time.Duration;

import javax.imageio.ImageIO;

/**
 * The photo server for the tests, at AppConfig.IP_SERVER on 127.0.0.1 (the build sets it):
 * img/N.jpg is a JPEG N pixels wide, so a view shows which photo it got; other names are 404.
 */
final class ServerFoto {

    static void jalankan() throws IOException {
        URI alamat = URI.create(AppConfig.IP_SERVER);
        HttpServer server;
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", alamat.getPort()), 0);
        } catch (BindException sudahJalan) {
            return;
        }
        String img = alamat.getPath() + "img/";
        server.createContext(img, exchange -> {
            String nama = exchange.getRequestURI().getPath().substring(img.length());
            byte[] jpeg = new byte[0];
            if (nama.matches("[0-9]+\\.jpg")) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                ImageIO.write(new BufferedImage(Integer.parseInt(nama.split("\\.")[0]), 8, BufferedImage.TYPE_INT_RGB), "jpg", out);
                jpeg = out.toByteArray();
            }
            exchange.sendResponseHeaders(jpeg.length > 0 ? 200 : 404, jpeg.length > 0 ? jpeg.length : -1);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(jpeg);
            }
        });
        server.start();
    }

    /** Lets Picasso's result reach the main thread; returns the width of the photo that arrived. */
    static int lebarGambar(ImageView view) throws InterruptedException {
        for (int i = 0; i < 100 && view.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertNotNull(view.getDrawable());
        return view.getDrawable().getIntrinsicWidth();
    }
}
