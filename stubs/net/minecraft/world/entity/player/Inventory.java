// Stand-in for Minecraft's Inventory.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.*;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
    public final Player f_35978_;
    /**
     * Only 36 main slots; Minecraft's adds armor and offhand, 41 in all.
     */
    private final NonNullList<ItemStack> items = NonNullList.m_122780_(36, ItemStack.f_41583_);

    public Inventory(Player player) { this.f_35978_ = player; }
    public int m_6643_() { return items.size(); }
    public boolean m_7983_() { return items.stream().allMatch(ItemStack::m_41619_); }
    public ItemStack m_8020_(int index) { return items.get(index); }
    public ItemStack m_7407_(int index, int count) { return ContainerHelper.m_18969_(items, index, count); }
    public ItemStack m_8016_(int index) { return ContainerHelper.m_18966_(items, index); }
    public void m_6836_(int index, ItemStack stack) { items.set(index, stack); }
    public void m_6596_() {}
    public boolean m_6542_(Player player) { return true; }
}
