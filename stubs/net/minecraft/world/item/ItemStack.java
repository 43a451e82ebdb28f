// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import java.util.Objects;
import net.minecraft.nbt.CompoundTag;

public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);
    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(Item item) { this(item, 1); }
    public ItemStack(Item item, int count) { this.item = item; this.count = count; }

    public Item m_41720_() { return item; }
    public int getCount() { return count; }
    public int getMaxStackSize() { return item.getMaxStackSize(); }
    /**
     * Minecraft's also counts an air stack as empty; here only a null item or a count of zero or
     * less does.
     */
    public boolean m_41619_() { return item == null || count <= 0; }
    public CompoundTag getTag() { return tag; }
    public void grow(int amount) { count += amount; }
    public void shrink(int amount) { count -= amount; }
    public CompoundTag m_41784_() { if (tag == null) tag = new CompoundTag(); return tag; }

    public ItemStack m_41777_() {
        if (m_41619_()) return f_41583_;
        ItemStack copy = new ItemStack(item, count);
        copy.tag = tag == null ? null : (CompoundTag) tag.clone();
        return copy;
    }

    public ItemStack split(int amount) { ItemStack part = m_41777_(); part.count = Math.min(amount, count); shrink(part.count); return part; }
    public static boolean isSameItemSameTags(ItemStack a, ItemStack b) { return a.item == b.item && Objects.equals(a.tag, b.tag); }

    public String toString() { return count + " " + item; }
}
