// Stand-in for the app's PHP server: agents and accidents that it answers from and changes, and a placeholder photo.
// Run from the project's root: java stubs/server/AgentServer.java PORT
import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;

/**
 * Every request gets status 200: a path ending in .png returns the photo file, and any other path
 * has its URL-encoded form body parsed and its last segment dispatched through the synchronized
 * answer method. That method matches a login by email and password, marks one of an agent's
 * accidents completed and stores the response, or lists that agent's accidents that are open or
 * completed.
 */
public class AgentServer {
    static final String[] USER = {"uid", "uname", "fname", "lname", "email", "contact_no", "created_at"};
    static final String[] REPORT = {"accident_id", "reporter_name", "description", "date", "phone", "icon", "completed", "lat", "lng", "reported_to"};
    // USER, then the password
    static final String[][] AGENTS = {{"1", "asha", "Asha", "Rao", "asha@rescue.test", "5550101", "2026-01-05", "secret1"},
            {"2", "omar", "Omar", "Haddad", "omar@rescue.test", "5550102", "2026-02-11", "secret2"}};
    // REPORT, then the agent's response
    static String[][] accidents;

    public static void main(String[] args) throws IOException {
        String photo = "http://127.0.0.1:" + args[0] + "/photo.png";
        accidents = new String[][]{{"1", "Ravi Kumar", "Two cars collided", "2026-12-01", "5550199", photo, "0", "12.97", "77.59", "1", ""},
                {"2", "Lena Berg", "Cyclist hit by a van", "2026-12-03", "5550188", photo, "0", "12.93", "77.62", "1", ""},
                {"3", "Jon Weiss", "Truck overturned", "2026-11-20", "5550177", photo, "1", "13.03", "77.59", "1", "Towed"},
                {"4", "Mia Chen", "Motorbike skidded", "2026-12-05", "5550166", photo, "0", "12.91", "77.61", "2", ""}};
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/", AgentServer::handle);
        server.start();
    }

    static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (path.endsWith(".png")) {
            out.write(Files.readAllBytes(Path.of("stubs/server/photo.png")));
        } else {
            Map<String, String> form = new HashMap<>();
            for (String field : new String(exchange.getRequestBody().readAllBytes(), "UTF-8").split("&")) {
                form.put(field.split("=")[0], URLDecoder.decode(field.substring(field.indexOf('=') + 1), "UTF-8"));
            }
            out.write(answer(path.substring(path.lastIndexOf('/') + 1), form).getBytes("UTF-8"));
        }
        exchange.sendResponseHeaders(200, out.size());
        out.writeTo(exchange.getResponseBody());
        exchange.close();
    }

    static synchronized String answer(String call, Map<String, String> form) {
        for (String[] agent : AGENTS) {
            if (call.contains("login") && agent[4].equals(form.get("email")) && agent[7].equals(form.get("password"))) {
                return "{\"success\":1,\"user\":" + json(USER, agent) + "}";
            }
        }
        StringJoiner data = new StringJoiner(",", "{\"success\":1,\"data\":[", "]}");
        for (String[] accident : accidents) {
            if (!accident[9].equals(form.get("u_id"))) {
                continue;
            }
            if (call.startsWith("report") && accident[0].equals(form.get("acc_id"))) {
                accident[6] = "1";
                accident[10] = form.get("description");
                return "{\"success\":1,\"message\":\"Report sent\"}";
            }
            if (accident[6].equals(call.contains("_comp") ? "1" : "0")) {
                data.add(json(REPORT, accident));
            }
        }
        return call.startsWith("get") ? data.toString() : "{\"success\":0,\"message\":\"" + (call.contains("login")
                ? "Wrong email or password" : "Unknown accident") + "\"}";
    }

    static String json(String[] keys, String[] values) {
        StringJoiner object = new StringJoiner(",", "{", "}");
        for (int i = 0; i < keys.length; i++) {
            object.add("\"" + keys[i] + "\":\"" + values[i] + "\"");
        }
        return object.toString();
    }
}
