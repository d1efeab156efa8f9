// Stand-in for Minecraft's MinecraftServer: the overworld and one level per data-pack dimension on the class path.
package net.minecraft.server;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.packs.ClasspathPacks;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.dimension.DimensionType;

public class MinecraftServer {
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();

    /**
     * Only the overworld is made here, and other levels come only from loadDataPacks; the game's
     * server always creates the nether and the end as well.
     */
    public MinecraftServer() {
        levels.put(Level.f_46428_, new ServerLevel(this, Level.f_46428_, new DimensionType(-64, 384, 384)));
    }

    /** Adds a level for each data/<ns>/dimension/<name>.json, typed by its data/<ns>/dimension_type file. */
    public void loadDataPacks() {
        Map<String, Path> data = ClasspathPacks.files("data");
        data.forEach((name, file) -> {
            String[] parts = name.split("/", 3);
            if (parts.length < 3 || !parts[1].equals("dimension") || !parts[2].endsWith(".json")) return;
            ResourceLocation type = new ResourceLocation(read(file).get("type").getAsString());
            Path typeFile = data.get(type.getNamespace() + "/dimension_type/" + type.getPath() + ".json");
            if (typeFile == null) throw new IllegalStateException("Unknown dimension type " + type + " in " + name);
            JsonObject t = read(typeFile);
            ResourceKey<Level> key = ResourceKey.m_135785_(Registries.f_256858_,
                    new ResourceLocation(parts[0], parts[2].substring(0, parts[2].length() - 5)));
            levels.put(key, new ServerLevel(this, key, new DimensionType(
                    t.get("min_y").getAsInt(), t.get("height").getAsInt(), t.get("logical_height").getAsInt())));
        });
    }

    private static JsonObject read(Path file) {
        try (Reader reader = Files.newBufferedReader(file)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** getLevel: null when the server has no such dimension */
    public ServerLevel m_129880_(ResourceKey<Level> key) { return levels.get(key); }

    public Collection<ServerLevel> getAllLevels() { return levels.values(); }
}
