// Stand-in for Minecraft's ContainerHelper.
package net.minecraft.world;

import java.util.*;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public class ContainerHelper {
    public static ItemStack m_18969_(List<ItemStack> items, int index, int count) {
        return index >= 0 && index < items.size() && !items.get(index).m_41619_() && count > 0
            ? items.get(index).split(count) : ItemStack.f_41583_;
    }

    public static ItemStack m_18966_(List<ItemStack> items, int index) {
        return index >= 0 && index < items.size() ? items.set(index, ItemStack.f_41583_) : ItemStack.f_41583_;
    }

    public static CompoundTag m_18973_(CompoundTag tag, NonNullList<ItemStack> items) {
        // Stores copies in an index-keyed map instead of Minecraft's list of tags, each carrying a
        // slot byte.
        Map<Integer, ItemStack> saved = new TreeMap<>();
        for (int i = 0; i < items.size(); i++) {
            if (!items.get(i).m_41619_()) saved.put(i, items.get(i).m_41777_());
        }
        tag.put("Items", saved);
        return tag;
    }

    @SuppressWarnings("unchecked")
    public static void m_18980_(CompoundTag tag, NonNullList<ItemStack> items) {
        ((Map<Integer, ItemStack>) tag.getOrDefault("Items", Map.of())).forEach((index, stack) -> {
            if (index < items.size()) items.set(index, stack.m_41777_());
        });
    }
}
