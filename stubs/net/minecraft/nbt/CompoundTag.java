// Stand-in for the game's CompoundTag.
package net.minecraft.nbt;

import java.util.HashMap;

/**
 * Unlike the game's tag, this stub is a plain HashMap.
 */
public class CompoundTag extends HashMap<String, Object> {
    public CompoundTag m_128469_(String key) {
        return get(key) instanceof CompoundTag child ? child : new CompoundTag();
    }

    public boolean m_128471_(String key) {
        return get(key) == Boolean.TRUE;
    }

    public void m_128379_(String key, boolean value) {
        put(key, value);
    }

    public void m_128473_(String key) {
        remove(key);
    }

    public void m_128365_(String key, CompoundTag tag) {
        put(key, tag);
    }
}
