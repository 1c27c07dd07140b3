// Stands in for facebook.com's web endpoints that the app calls: the help page that carries the
// form token, the inbox query (/api/graphqlbatch/), the thread colour and emoji changes, and the
// participants' pictures (a square of one solid colour worked out from the person's id). It
// serves them with okhttp's MockWebServer on 127.0.0.1 from threads held in memory, seeded from
// threads.json beside this file, and refuses every POST without the issued token and user.
package com.calmeza.mauf.standin;

import android.webkit.CookieManager;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookSdk;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import okio.Buffer;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class FacebookStandIn extends Dispatcher {
    private static final Logger SERVER_LOG = Logger.getLogger(MockWebServer.class.getName());
    private static FacebookStandIn instance;

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final MockWebServer server = new MockWebServer();
    private final String token = new BigInteger(96, new SecureRandom()).toString(36);
    private String userId;
    private String baseUrl;
    private List<MessageThread> threads;
    private int posts;

    /** A thread as threads.json gives it; people are [id, name] pairs without the user. */
    static final class MessageThread {
        String id, type, name, color, emoji, updated;
        List<List<String>> people;
        int messages;
    }

    /**
     * Starts the server once per JVM, names it in the system property mauf.facebook.url, and
     * resets it: the seed's threads, no POST seen, nobody logged in (no SDK token, no cookie).
     */
    public static synchronized FacebookStandIn start() {
        if (instance == null) {
            instance = new FacebookStandIn();
            instance.server.setDispatcher(instance);
            SERVER_LOG.setLevel(Level.WARNING);
            try {
                instance.server.start(InetAddress.getByName("127.0.0.1"), 0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            instance.baseUrl = "http://127.0.0.1:" + instance.server.getPort();
            System.setProperty("mauf.facebook.url", instance.baseUrl);
        }
        instance.reset();
        return instance;
    }

    private synchronized void reset() {
        JsonObject seed = new JsonParser().parse(new InputStreamReader(
                FacebookStandIn.class.getResourceAsStream("threads.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        userId = seed.getAsJsonObject("user").get("id").getAsString();
        threads = new ArrayList<>();
        for (JsonElement thread : seed.getAsJsonArray("threads")) {
            threads.add(gson.fromJson(thread, MessageThread.class));
        }
        Collections.sort(threads, (a, b) -> Long.compare(Long.parseLong(b.updated), Long.parseLong(a.updated)));
        posts = 0;
        AccessToken.setCurrentAccessToken(null);
        CookieManager.getInstance().removeAllCookies(null);
    }

    /** What the login page leaves: the SDK's access token and the c_user cookie of the web view. */
    public void logIn() {
        AccessToken.setCurrentAccessToken(new AccessToken("standin" + token, FacebookSdk.getApplicationId(), userId,
                Collections.singletonList("public_profile"), null, AccessTokenSource.WEB_VIEW, null, null, null));
        CookieManager.getInstance().setCookie(baseUrl, "c_user=" + userId);
    }

    public synchronized String color(String fbid) {
        return find(fbid).color;
    }

    public synchronized String emoji(String fbid) {
        return find(fbid).emoji;
    }

    public synchronized int posts() {
        return posts;
    }

    private MessageThread find(String fbid) {
        for (MessageThread thread : threads) {
            if (thread.id.equals(fbid)) {
                return thread;
            }
        }
        return null;
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        String path = request.getPath().split("\\?")[0];
        // Only the c_user cookie decides who is logged in here, and it must equal the seeded
        // user's id; facebook.com also requires its session cookie, so on the real site c_user
        // alone does not log anyone in.
        Matcher cookie = Pattern.compile("c_user=(\\d+)").matcher(String.valueOf(request.getHeader("Cookie")));
        boolean loggedIn = cookie.find() && cookie.group(1).equals(userId);
        if (request.getMethod().equals("GET")) {
            Matcher avatar = Pattern.compile("/avatar/(\\d+)\\.png").matcher(path);
            if (avatar.matches() && isPerson(avatar.group(1))) {
                return new MockResponse().setHeader("Content-Type", "image/png").setBody(picture(avatar.group(1)));
            }
            if (!path.equals("/help/")) {
                return new MockResponse().setResponseCode(404);
            }
            return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(
                    "<!DOCTYPE html><html><head><title>Help Centre</title><script>require([[\"DTSGInitialData\",[],"
                            + (loggedIn ? "{\"token\":\"" + token + "\"}" : "{}") + "]]);</script></head><body></body></html>");
        }
        posts++;
        Map<String, String> form = new HashMap<>();
        for (String pair : request.getBody().readUtf8().split("&")) {
            String[] field = pair.split("=", 2);
            try {
                form.put(URLDecoder.decode(field[0], "UTF-8"), field.length > 1 ? URLDecoder.decode(field[1], "UTF-8") : "");
            } catch (UnsupportedEncodingException e) {
                throw new AssertionError(e);
            }
        }
        if (!loggedIn || !token.equals(form.get("fb_dtsg")) || !userId.equals(form.get("__user"))) {
            return error(1357001, "You're not logged in", "Please log in to continue.");
        }
        if (path.equals("/api/graphqlbatch/")) {
            // Only the o0 entry of the batch is read here, and from it only limit and before; the
            // query it names is ignored and the trailer is fixed at one success, whereas
            // facebook.com runs every query in the batch and answers each one.
            JsonObject params = new JsonParser().parse(form.get("queries")).getAsJsonObject()
                    .getAsJsonObject("o0").getAsJsonObject("query_params");
            JsonElement before = params.get("before");
            List<Object> nodes = new ArrayList<>();
            for (MessageThread thread : threads) {
                if (nodes.size() < params.get("limit").getAsInt() && (before == null || before.isJsonNull()
                        || Long.parseLong(thread.updated) < Long.parseLong(before.getAsString()))) {
                    nodes.add(node(thread));
                }
            }
            return answer(gson.toJson(map("o0", map("data", map("viewer", map("message_threads", map("nodes", nodes))))))
                    + "\n{\"successful_results\":1,\"error_results\":0,\"skipped_results\":0}");
        }
        boolean color = path.equals("/messaging/save_thread_color/");
        if (!color && !path.equals("/messaging/save_thread_emoji/")) {
            return new MockResponse().setResponseCode(404);
        }
        MessageThread thread = find(form.get("thread_or_other_fbid"));
        if (thread == null) {
            return error(1357031, "Content not found", "There is no thread " + form.get("thread_or_other_fbid") + ".");
        }
        if (color) {
            thread.color = form.get("color_choice");
        } else {
            thread.emoji = form.get("emoji_choice");
        }
        return answer(gson.toJson(map("__ar", 1, "error", 0, "payload", map("thread_or_other_fbid", thread.id,
                "color_choice", thread.color, "emoji_choice", thread.emoji))));
    }

    private Map<String, Object> node(MessageThread thread) {
        boolean group = thread.type.equals("GROUP");
        List<List<String>> people = new ArrayList<>(thread.people);
        people.add(Arrays.asList(userId, "You"));
        List<Object> participants = new ArrayList<>();
        for (List<String> person : people) {
            // Picture URLs point back to this server's /avatar/ path, while facebook.com hands out
            // URLs on its own image hosts.
            participants.add(map("messaging_actor", map("id", person.get(0), "name", person.get(1),
                    "big_image_src", map("uri", baseUrl + "/avatar/" + person.get(0) + ".png"))));
        }
        return map("thread_key", map("thread_fbid", group ? thread.id : null, "other_user_id", group ? null : thread.id),
                "name", thread.name, "thread_type", thread.type, "messages_count", thread.messages,
                "updated_time_precise", thread.updated,
                "customization_info", map("outgoing_bubble_color", thread.color, "emoji", thread.emoji),
                "all_participants", map("nodes", participants));
    }

    private boolean isPerson(String id) {
        for (MessageThread thread : threads) {
            for (List<String> person : thread.people) {
                if (person.get(0).equals(id)) {
                    return true;
                }
            }
        }
        return id.equals(userId);
    }

    /** A 64 px PNG square of one colour, its hue spread from the person's id by Fibonacci hashing. */
    private static Buffer picture(String id) {
        int[] pixels = new int[64 * 64];
        Arrays.fill(pixels, Color.HSBtoRGB((Long.parseLong(id) * 0x9E3779B97F4A7C15L >>> 40) / 16777216f, 0.6f, 0.8f));
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, 64, 64, pixels, 0, 64);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new Buffer().write(png.toByteArray());
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private MockResponse error(int code, String summary, String description) {
        return answer(gson.toJson(map("error", code, "errorSummary", summary, "errorDescription", description)));
    }

    private static MockResponse answer(String json) {
        return new MockResponse().setHeader("Content-Type", "application/x-javascript; charset=utf-8")
                .setBody("for (;;);" + json);
    }
}
