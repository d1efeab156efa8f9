// Stand-in for Minecraft's Language: the en_us texts of every assets/<ns>/lang/en_us.json on the class path.
package net.minecraft.locale;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.Gson;

import net.minecraft.server.packs.ClasspathPacks;

public class Language {
    private static Language instance;
    private final Map<String, String> texts = new HashMap<>();

    public static synchronized Language getInstance() {
        if (instance == null) {
            instance = new Language();
            for (Map.Entry<String, Path> file : ClasspathPacks.files("assets").entrySet()) {
                if (!file.getKey().endsWith("/lang/en_us.json")) continue;
                try (Reader reader = Files.newBufferedReader(file.getValue())) {
                    Map<?, ?> entries = new Gson().fromJson(reader, Map.class);
                    entries.forEach((k, v) -> instance.texts.put((String) k, (String) v));
                } catch (IOException e) {
                    // An unreadable file throws here, unlike Minecraft, which logs the error and
                    // keeps the default texts it has.
                    throw new UncheckedIOException(e);
                }
            }
        }
        return instance;
    }

    public String getOrDefault(String key) { return texts.getOrDefault(key, key); }
}
