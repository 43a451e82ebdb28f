// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.HashMap;

/**
 * Unlike Minecraft's, stores any object.
 */
public class CompoundTag extends HashMap<String, Object> {
    public Object m_128365_(String key, Object value) { return put(key, value); }
}
