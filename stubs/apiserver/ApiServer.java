// Stand-in for the app's API server (not available here): categories, goods, search words and favourites,
// answered from api-data.json beside this class. Filtering, sorting, paging and deleting are computed
// per request; deletions live in memory only. Start it alone with: ApiServer [port] (default 8090).
package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ApiServer {
    private static final double NINE_PRICE = 9.9;
    private final JsonObject data;
    private final HttpServer server;

    public ApiServer(int port) throws IOException {
        data = new Gson().fromJson(new InputStreamReader(ApiServer.class.getResourceAsStream("api-data.json"),
                StandardCharsets.UTF_8), JsonObject.class);
        server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        new ApiServer(port).start();
        System.out.println("API stand-in on port " + port);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        JsonObject answer = new JsonObject();
        switch (exchange.getRequestURI().getPath()) {
            case "/categories":
                answer.add("data", categories("1".equals(query.get("nine"))));
                break;
            case "/goods":
                goods(query, answer);
                break;
            case "/search/hot":
                answer.add("data", data.get("hot_words"));
                break;
            case "/search/suggest":
                answer.add("data", suggest(query.getOrDefault("text", "")));
                break;
            case "/favorites":
                answer.add("data", favorites(query.get("user")));
                break;
            case "/favorites/delete":
                JsonArray ids = favoriteIds(query.get("user"));
                for (String id : query.getOrDefault("ids", "").split(",")) {
                    ids.remove(new JsonPrimitive(id));
                }
                answer.addProperty("total", ids.size());
                break;
            default:
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
        }
        answer.addProperty("status", 0);
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * 9.9 channel: only the categories holding goods at most 9.9; the pick page (id 0) holds all goods.
     */
    private JsonArray categories(boolean nine) {
        JsonArray result = new JsonArray();
        for (JsonElement category : data.getAsJsonArray("categories")) {
            String id = category.getAsJsonObject().get("id").getAsString();
            boolean has = false;
            for (JsonElement goods : data.getAsJsonArray("goods")) {
                JsonObject g = goods.getAsJsonObject();
                has |= inCategory(id, g) && g.get("price").getAsDouble() <= NINE_PRICE;
            }
            if (!nine || has) {
                result.add(category);
            }
        }
        return result;
    }

    /**
     * The pick page (id 0) holds all goods; every other category, the goods of its cid.
     */
    private static boolean inCategory(String id, JsonObject g) {
        return id.equals("0") || id.equals(g.get("cid").getAsString());
    }

    /**
     * A search word that is a category's name finds that category's goods.
     */
    private boolean inCategoryNamed(JsonObject g, String keyword) {
        for (JsonElement category : data.getAsJsonArray("categories")) {
            String id = category.getAsJsonObject().get("id").getAsString();
            if (category.getAsJsonObject().get("name").getAsString().equals(keyword) && inCategory(id, g)) {
                return true;
            }
        }
        return false;
    }

    private void goods(Map<String, String> query, JsonObject answer) {
        String cid = query.getOrDefault("cid", "0");
        String keyword = query.get("keyword");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement goods : data.getAsJsonArray("goods")) {
            JsonObject g = goods.getAsJsonObject();
            if (inCategory(cid, g)
                    && (keyword == null || g.get("title").getAsString().contains(keyword) || inCategoryNamed(g, keyword))
                    && (!"1".equals(query.get("nine")) || g.get("price").getAsDouble() <= NINE_PRICE)) {
                list.add(g);
            }
        }
        String sort = query.getOrDefault("sort", "0");
        if (sort.equals("1")) {
            list.sort(Comparator.comparingInt((JsonObject g) -> g.get("sell_num").getAsInt()).reversed());
        } else if (sort.equals("2")) {
            list.sort(Comparator.comparingDouble(g -> g.get("price").getAsDouble()));
        }
        int page = Integer.parseInt(query.getOrDefault("page", "1"));
        int size = Integer.parseInt(query.getOrDefault("size", "10"));
        JsonArray pageList = new JsonArray();
        for (int i = (page - 1) * size; i >= 0 && i < Math.min(list.size(), page * size); i++) {
            pageList.add(list.get(i));
        }
        JsonObject pickGoods = new JsonObject();
        pickGoods.add("list", pageList);
        answer.add("data", pickGoods);
        answer.addProperty("total", list.size());
        answer.addProperty("page", page);
    }

    private JsonArray suggest(String text) {
        Set<String> words = new LinkedHashSet<>();
        for (JsonElement word : data.getAsJsonArray("hot_words")) {
            words.add(word.getAsString());
        }
        for (JsonElement goods : data.getAsJsonArray("goods")) {
            words.add(goods.getAsJsonObject().get("title").getAsString());
        }
        JsonArray result = new JsonArray();
        for (String word : words) {
            if (!text.isEmpty() && word.contains(text) && result.size() < 10) {
                result.add(word);
            }
        }
        return result;
    }

    private JsonArray favoriteIds(String user) {
        JsonObject all = data.getAsJsonObject("favorites");
        if (user != null && !all.has(user)) {
            all.add(user, new JsonArray());
        }
        return user == null ? new JsonArray() : all.getAsJsonArray(user);
    }

    private JsonArray favorites(String user) {
        JsonArray ids = favoriteIds(user);
        JsonArray result = new JsonArray();
        for (JsonElement goods : data.getAsJsonArray("goods")) {
            if (ids.contains(goods.getAsJsonObject().get("id"))) {
                result.add(goods);
            }
        }
        return result;
    }
}
