// Stand-in for Minecraft's NonNullList.
package net.minecraft.core;

import java.util.*;

public class NonNullList<E> extends ArrayList<E> {
    private E fill;

    /**
     * Minecraft's is fixed-size and refuses null.
     */
    public static <E> NonNullList<E> m_122780_(int size, E fill) {
        NonNullList<E> list = new NonNullList<>();
        list.fill = fill;
        list.addAll(Collections.nCopies(size, fill));
        return list;
    }

    public void clear() { replaceAll(e -> fill); }
}
