/*
 * Stand-in for the app's backend (stub server, see StubServer): the server's state, held in memory
 * as the JSON records of data.json and of the seed files in data/ (one per area), one array per
 * kind ("customers", "courses"...), plus single-object kinds ("platform"). Writes change the records in place, so later reads see them;
 * nothing is written back to the file.
 */
package com.zalrivan.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Stream;

public final class Store {

    private final JsonObject root;
    /** New ids: 18 digits like the seeded ones, above every seeded id. */
    private final AtomicLong lastId = new AtomicLong(880000000000000000L);

    public Store(JsonObject root) {
        this.root = root;
    }

    /**
     * data.json of dir, then each dir/data/*.json in name order: a kind's records are appended to
     * those read before, a single-object kind's fields added.
     */
    public static Store load(Path dir) throws IOException {
        JsonObject root = read(dir.resolve("data.json"));
        List<Path> seeds = new ArrayList<>();
        if (Files.isDirectory(dir.resolve("data"))) {
            try (Stream<Path> files = Files.list(dir.resolve("data"))) {
                files.filter(f -> f.toString().endsWith(".json")).sorted().forEach(seeds::add);
            }
        }
        for (Path seed : seeds) {
            for (Map.Entry<String, JsonElement> kind : read(seed).entrySet()) {
                JsonElement have = root.get(kind.getKey());
                if (have != null && have.isJsonArray() && kind.getValue().isJsonArray()) {
                    have.getAsJsonArray().addAll(kind.getValue().getAsJsonArray());
                } else if (have != null && have.isJsonObject() && kind.getValue().isJsonObject()) {
                    for (Map.Entry<String, JsonElement> field : kind.getValue().getAsJsonObject().entrySet()) {
                        have.getAsJsonObject().add(field.getKey(), field.getValue());
                    }
                } else {
                    root.add(kind.getKey(), kind.getValue());
                }
            }
        }
        return new Store(root);
    }

    private static JsonObject read(Path file) throws IOException {
        try (Reader in = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    /** A single-object kind (e.g. "platform"); an empty object is created when absent. */
    public synchronized JsonObject object(String kind) {
        JsonElement e = root.get(kind);
        if (e == null || !e.isJsonObject()) {
            e = new JsonObject();
            root.add(kind, e);
        }
        return e.getAsJsonObject();
    }

    /**
     * The live records of a kind (changing one changes the state); an empty kind is created when
     * absent. The list itself is a copy: use add/remove to change membership.
     */
    public synchronized List<JsonObject> list(String kind) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array(kind)) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** The record of a kind whose idField equals id, or null. */
    public synchronized JsonObject find(String kind, String idField, String id) {
        if (id == null) {
            return null;
        }
        for (JsonElement e : array(kind)) {
            if (id.equals(Json.string(e.getAsJsonObject(), idField))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Appends a record to its kind and returns it. */
    public synchronized JsonObject add(String kind, JsonObject record) {
        array(kind).add(record);
        return record;
    }

    /** Removes a record from its kind. */
    public synchronized void remove(String kind, JsonObject record) {
        array(kind).remove(record);
    }

    /** A fresh id for a new record. */
    public String newId() {
        return String.valueOf(lastId.incrementAndGet());
    }

    private JsonArray array(String kind) {
        JsonElement e = root.get(kind);
        if (e == null || !e.isJsonArray()) {
            e = new JsonArray();
            root.add(kind, e);
        }
        return e.getAsJsonArray();
    }
}
