/*
 * Checks what HttpRequester puts on the wire, using a JDK HttpServer on a free loopback port. For
 * each request, the handler appends "METHOD URI Content-Type", a newline and the body to seen, in
 * arrival order. The test reads seen by index, so each call must finish before the next is made.
 * The path /missing gets a 404 with no body, and every other path gets a 200 with "ok".
 */
package com.jalnorix.player.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** What a server on 127.0.0.1 receives from HttpRequester. */
@RunWith(RobolectricTestRunner.class)
public class HttpRequesterTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private HttpServer server;
    /**
     * Holds one entry per request, in the order the server received them.
     */
    private final List<String> seen = new ArrayList<String>();
    private String base;

    @Before
    public void listen() throws Exception {
        // Port 0 lets the system choose a free port, and a backlog of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            InputStream in = ex.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // Reads the whole request body; read returns -1 at the end of the stream.
            for (int n; (n = in.read(buf)) > 0;) {
                body.write(buf, 0, n);
            }
            seen.add(ex.getRequestMethod() + " " + ex.getRequestURI() + " "
                    + ex.getRequestHeaders().getFirst("Content-Type") + "\n" + body.toString("UTF-8"));
            byte[] reply = ex.getRequestURI().getPath().equals("/missing") ? new byte[0] : "ok".getBytes();
            // A length of -1 sends the 404 with no body; the empty reply is what selects 404.
            ex.sendResponseHeaders(reply.length == 0 ? 404 : 200, reply.length == 0 ? -1 : reply.length);
            ex.getResponseBody().write(reply);
            ex.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void close() {
        // Stops at once, without waiting for open exchanges.
        server.stop(0);
    }

    @Test
    public void sendsMethodsFormsJsonAndMultipartParts() throws Exception {
        HttpRequester hr = new HttpRequester();
        Map<String, Object> form = new LinkedHashMap<String, Object>();
        // LinkedHashMap keeps insertion order, so the encoding is Nickname then Gender, and "a b"
        // becomes "a+b".
        form.put("Nickname", "a b");
        form.put("Gender", 1);
        assertEquals("ok", new String(hr.putForm(base + "/u", form)));
        assertEquals("ok", new String(hr.getWithParams(base + "/q", form)));
        hr.delete(base + "/k");
        hr.postJson(base + "/j", new JSONObject().put("Text", "hi"));
        File file = tmp.newFile("save.zip");
        Files.write(file.toPath(), "zipdata".getBytes());
        hr.postBytesWithFile(base + "/up", "meta".getBytes(), file);
        // A 404 makes get return null.
        assertNull(hr.get(base + "/missing"));

        // The form is the PUT body: Nickname=a+b&Gender=1 with its form content type.
        assertEquals("PUT /u application/x-www-form-urlencoded\nNickname=a+b&Gender=1", seen.get(0));
        // The same map becomes the query string of the GET.
        assertTrue(seen.get(1).startsWith("GET /q?Nickname=a+b&Gender=1 "));
        assertTrue(seen.get(2).startsWith("DELETE /k "));
        assertTrue(seen.get(3).endsWith("\n{\"Text\":\"hi\"}"));
        String multipart = seen.get(4);
        // The boundary changes from call to call, so only the parts are matched. Each part is
        // headers, a blank line, the bytes and then CRLF.
        assertTrue(multipart.startsWith("POST /up multipart/form-data; boundary="));
        assertTrue(multipart.contains("name=\"data\"\r\nContent-Type: application/octet-stream\r\n\r\nmeta\r\n"));
        assertTrue(multipart.contains("name=\"file\"; filename=\"save.zip\"\r\nContent-Type: application/octet-stream\r\n\r\nzipdata\r\n"));
    }
}
