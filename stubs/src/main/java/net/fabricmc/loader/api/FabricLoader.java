package net.fabricmc.loader.api;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Fabric Loader: a mod is installed when its fabric.mod.json is on the class path.
 */
public interface FabricLoader {
    boolean isModLoaded(String id);

    static FabricLoader getInstance() {
        return id -> mods().stream().anyMatch(mod -> id.equals(mod.get("id").getAsString()));
    }

    /**
     * Every fabric.mod.json that the context class loader finds.
     */
    static List<JsonObject> mods() {
        List<JsonObject> mods = new ArrayList<>();
        try {
            for (URL url : Collections.list(Thread.currentThread().getContextClassLoader().getResources("fabric.mod.json"))) {
                String json = new String(url.openStream().readAllBytes(), StandardCharsets.UTF_8);
                mods.add(JsonParser.parseString(json).getAsJsonObject());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return mods;
    }
}
