// Stand-in for Minecraft's Component.
package net.minecraft.network.chat;

import com.google.gson.*;
import java.io.*;
import java.nio.charset.StandardCharsets;

public record Component(String key) {
    public static Component m_237115_(String key) { return new Component(key); }

    public String getString() {
        String[] parts = key.split("\\.");
        // Reads the lang file named by the key's second part, unlike Minecraft's language table.
        String lang = "/assets/" + (parts.length > 1 ? parts[1] : "minecraft") + "/lang/en_us.json";
        try (InputStream in = Component.class.getResourceAsStream(lang)) {
            JsonElement text = in == null ? null
                : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().get(key);
            return text == null ? key : text.getAsString();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
