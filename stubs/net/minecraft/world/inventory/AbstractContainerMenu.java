// Stand-in for Minecraft's AbstractContainerMenu.
package net.minecraft.world.inventory;

import java.util.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final MenuType<?> menuType;
    public final List<Slot> f_38839_ = new ArrayList<>();

    /**
     * containerId is dropped here, while Minecraft's keeps it.
     */
    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) { this.menuType = menuType; }
    protected Slot m_38897_(Slot slot) { f_38839_.add(slot); return slot; }

    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        int max = Math.min(stack.getMaxStackSize(), 64);
        for (int i = 0; i < end - start && !stack.m_41619_(); i++) {
            ItemStack there = f_38839_.get(reverse ? end - 1 - i : start + i).m_7993_();
            if (!there.m_41619_() && ItemStack.isSameItemSameTags(stack, there) && there.getCount() < max) {
                int count = Math.min(stack.getCount(), max - there.getCount());
                there.grow(count);
                stack.shrink(count);
                moved = true;
            }
        }
        for (int i = 0; i < end - start && !stack.m_41619_(); i++) {
            Slot slot = f_38839_.get(reverse ? end - 1 - i : start + i);
            if (!slot.m_6657_() && slot.m_5857_(stack)) {
                slot.m_5852_(stack.split(max));
                return true;
            }
        }
        return moved;
    }

    public abstract boolean m_6875_(Player player);

    public abstract ItemStack m_7648_(Player player, int index);

    /**
     * Empty here, while Minecraft's returns a carried stack to a server player.
     */
    public void m_6877_(Player player) {}
}
