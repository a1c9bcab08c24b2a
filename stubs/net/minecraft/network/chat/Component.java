// Stand-in for the game's Component, read from the mod's lang file.
package net.minecraft.network.chat;

import com.google.gson.Gson;
import net.minecraftforge.fml.ModLoadingContext;

import java.io.InputStreamReader;
import java.util.Map;

public record Component(String text) {
    private static Map<String, String> language;

    public static Component m_237110_(String key, Object... args) {
        if (language == null) {
            String path = "/assets/" + ModLoadingContext.modId + "/lang/en_us.json";
            language = new Gson().fromJson(new InputStreamReader(Component.class.getResourceAsStream(path)), Map.class);
        }
        // Translated at once from en_us.json, while the game keeps the key and arguments and
        // translates them when displayed.
        return new Component(String.format(language.getOrDefault(key, key), args));
    }

    public static Component m_237115_(String key) {
        return m_237110_(key);
    }
}
