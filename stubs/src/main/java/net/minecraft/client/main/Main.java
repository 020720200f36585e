package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

/**
 * Stand-in for the game's client start with Fabric Loader: loads the mods as the loader does, lists
 * the items and the Tools &amp; Utilities tab, then takes a player's input as commands, one a line.
 */
public class Main {
    /**
     * What the drawing and MCEF stand-ins received since the last command, a line each.
     */
    public static final List<String> CALLS = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        loadMods();
        class_7923.field_41178.entries().forEach((id, item) ->
                System.out.println("item " + id + ", stack size " + item.method_7882()));
        for (class_1792 item : tab(class_7706.field_41060)) {
            System.out.println("Tools & Utilities: " + idOf(item));
        }
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line = input.readLine(); line != null; line = input.readLine()) {
            if (!line.isBlank()) {
                System.out.println("unknown command: " + line.trim());
            }
        }
    }

    /**
     * Creates every main entrypoint and runs onInitialize(), then every client one, as the loader
     * does.
     */
    public static void loadMods() throws ReflectiveOperationException {
        List<JsonObject> mods = FabricLoader.mods();
        for (String side : List.of("main", "client")) {
            for (JsonObject mod : mods) {
                JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
                if (entrypoints == null || !entrypoints.has(side)) {
                    continue;
                }
                for (JsonElement name : entrypoints.getAsJsonArray(side)) {
                    Object entrypoint = Class.forName(name.getAsString()).getConstructor().newInstance();
                    if (side.equals("main")) {
                        ((ModInitializer) entrypoint).onInitialize();
                    } else {
                        ((ClientModInitializer) entrypoint).onInitializeClient();
                    }
                }
            }
        }
    }

    /**
     * The entries of a creative tab, got by running that tab's listeners.
     */
    public static List<class_1792> tab(class_5321<class_1761> key) {
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(key).listeners().forEach(listener -> listener.modifyEntries(entries));
        return entries.items();
    }

    private static String idOf(class_1792 item) {
        return class_7923.field_41178.entries().entrySet().stream().filter(entry -> entry.getValue() == item)
                .map(entry -> entry.getKey().toString()).findFirst().orElse("an unregistered item");
    }
}
