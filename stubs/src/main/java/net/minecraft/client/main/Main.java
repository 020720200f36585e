/*
 * Runs a console harness in place of the game's launcher. It runs the entrypoints of each
 * fabric.mod.json and prints the item registry. It then turns each stdin line into screen calls
 * and prints the open screen and the recorded CALLS.
 */
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

/**
 * Stand-in for the game's client start with Fabric Loader: loads the mods, lists the items, then
 * takes a player's input as commands, one a line.
 */
public class Main {
    /**
     * What the drawing and MCEF stand-ins received since the last command.
     */
    public static final List<String> CALLS = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        // Maven's -q turns this down for its own logger, in the same JVM under exec:java.
        System.setProperty("org.slf4j.simpleLogger.defaultLogLevel", "info");
        loadMods();
        List<class_1792> tools = tab(class_7706.field_41060);
        class_7923.field_41178.entries().forEach((id, item) -> System.out.println("item " + id + ", stack size "
                + item.method_7882() + (tools.contains(item) ? ", in the Tools & Utilities tab" : "")));
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line = input.readLine(); line != null; line = input.readLine()) {
            if (line.isBlank()) {
                continue;
            }
            try {
                run(line.trim());
            } catch (RuntimeException e) {
                System.out.println("cannot run it: " + e);
            }
            class_437 screen = class_310.method_1551().field_1755;
            System.out.println("screen: " + (screen == null ? "none" : screen.getClass().getSimpleName()));
            CALLS.forEach(call -> System.out.println("  " + call));
            CALLS.clear();
        }
    }

    /**
     * Runs one of the commands that the README lists.
     */
    private static void run(String line) {
        String[] words = line.split(" +");
        class_437 screen = class_310.method_1551().field_1755;
        if (words[0].equals("use")) {
            use(words[1]);
        } else if (!List.of("frame", "click", "release", "drag", "scroll", "key", "type").contains(words[0])) {
            System.out.println("unknown command: " + line);
        } else if (screen == null) {
            System.out.println("no screen is open");
        } else if (words[0].equals("type")) {
            // substring(5) drops "type " and keeps the rest, spaces included, sending one
            // character call each.
            line.substring(5).chars().forEach(c -> screen.method_25400((char) c, 0));
        } else {
            double[] n = Arrays.stream(words).skip(1).mapToDouble(Double::parseDouble).toArray();
            // For example, "click 200 100" gives button 0, and "click 200 100 1" gives button 1.
            int button = n.length > 2 ? (int) n[2] : 0;
            switch (words[0]) {
                case "frame" -> screen.method_25394(new class_332(), 0, 0, 0);
                case "click" -> screen.method_25402(n[0], n[1], button);
                case "release" -> screen.method_25406(n[0], n[1], button);
                case "drag" -> screen.method_25403(n[0], n[1], button, 0, 0);
                case "scroll" -> screen.method_25401(n[0], n[1], n[2]);
                // "key 256" reaches method_25404, which closes the screen in these stubs.
                default -> screen.method_25404((int) n[0], 0, 0);
            }
        }
    }

    /**
     * The player uses the item in the main hand, on the client's world, then on the server's.
     */
    private static void use(String id) {
        String[] parts = id.split(":", 2);
        class_1792 item = class_7923.field_41178.method_10223(class_2960.method_43902(parts[0], parts[1]));
        if (item == null) {
            System.out.println("unknown item: " + id);
            return;
        }
        class_1657 player = new class_1657(new class_1799(item));
        item.method_7836(new class_1937(true), player, class_1268.field_5808);
        item.method_7836(new class_1937(false), player, class_1268.field_5808);
    }

    /**
     * Runs every main entrypoint, then every client one, as the loader does.
     */
    public static void loadMods() throws ReflectiveOperationException {
        for (String side : List.of("main", "client")) {
            for (JsonObject mod : FabricLoader.mods()) {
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
        ItemGroupEvents.modifyEntriesEvent(key).listeners.forEach(listener -> listener.modifyEntries(entries));
        return entries.items;
    }
}
