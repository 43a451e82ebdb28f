/*
 * Exercises the mod against the stub game. Before each test the mod is loaded again into a fresh
 * temporary game directory. The helpers place, use and measure a box at one fixed position in the
 * shared server level, acting as the shared non-creative server player. The level records sounds
 * and dropped stacks in order, so tests read them by index. The Minecraft singleton keeps the open
 * screen and the recorded block draws from one call to the next.
 */
package com.dortanix.minishulker;

import static net.minecraft.core.Direction.*;
import static org.junit.jupiter.api.Assertions.*;

import com.dortanix.minishulker.block.MiniShulkerBoxBlock;
import com.dortanix.minishulker.block.entity.MiniShulkerBoxBlockEntity;
import com.dortanix.minishulker.client.screen.MiniShulkerBoxScreen;
import com.dortanix.minishulker.config.MiniShulkerConfig;
import com.dortanix.minishulker.menu.MiniShulkerBoxMenu;
import com.dortanix.minishulker.registry.*;
import com.mojang.blaze3d.vertex.PoseStack;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.core.*;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.*;
import net.minecraftforge.registries.ForgeRegistries;
import org.joml.Vector3f;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class MiniShulkerTest {
    /**
     * A bare item with default properties, used wherever a test needs contents that are not a box.
     */
    static final Item PLAIN = new Item(new Item.Properties());
    final Level level = new Level(false);
    final ServerPlayer player = new ServerPlayer(level, false);
    final BlockPos pos = new BlockPos(0, 64, 0);
    @TempDir Path gameDir;
    /**
     * Items per creative tab, as returned by loading, filled again before each test.
     */
    Map<ResourceLocation, List<Item>> tabs;

    /**
     * Runs before every test with that test's own temporary directory, which holds no config file
     * until rows writes one.
     */
    @BeforeEach
    void load() throws Exception {
        tabs = ModLoader.load(gameDir);
    }

    static ItemStack boxItem() {
        return new ItemStack(ModItems.MINI_SHULKER_BOX_ITEM.get());
    }

    /**
     * Places the stack's block at pos against the given face and returns the block entity found
     * there. The casts throw ClassCastException if the item is not a BlockItem or the entity is
     * not a box, and placing may use up the stack.
     */
    MiniShulkerBoxBlockEntity place(Level level, Player player, ItemStack stack, Direction face) {
        ((BlockItem) stack.m_41720_()).place(new BlockPlaceContext(level, player, stack, pos, face));
        return (MiniShulkerBoxBlockEntity) level.m_7702_(pos);
    }

    MiniShulkerBoxBlockEntity place() {
        return place(level, player, boxItem(), UP);
    }

    /**
     * Calls m_6227_ on the block of the state at pos with the main hand and a null hit result, and
     * returns its InteractionResult.
     */
    InteractionResult use(Level level, Player player) {
        var state = level.getBlockState(pos);
        return state.block().m_6227_(state, level, pos, player, InteractionHand.MAIN_HAND, null);
    }

    /**
     * Gives the shape at pos as minX, minY, minZ, maxX, maxY, maxZ, the order the shape and
     * renderer tests index into.
     */
    List<Double> shape() {
        var s = ModBlocks.MINI_SHULKER_BOX.get().m_5940_(level.getBlockState(pos), level, pos, null);
        return List.of(s.minX(), s.minY(), s.minZ(), s.maxX(), s.maxY(), s.maxZ());
    }

    @Test
    void loadingRegistersTheModsParts() {
        ResourceLocation id = new ResourceLocation("minishulker", "mini_shulker_box");
        assertSame(ModBlocks.MINI_SHULKER_BOX.get(), ForgeRegistries.BLOCKS.getValue(id));
        assertSame(ModItems.MINI_SHULKER_BOX_ITEM.get(), ForgeRegistries.ITEMS.getValue(id));
        assertSame(ModBlockEntities.MINI_SHULKER_BOX_ENTITY.get(), ForgeRegistries.BLOCK_ENTITY_TYPES.getValue(id));
        assertSame(ModMenus.MINI_SHULKER_BOX_MENU.get(), ForgeRegistries.MENU_TYPES.getValue(new ResourceLocation("minishulker", "mini_shulker_box_menu")));
        assertTrue(ModLoadingContext.get().configs.containsKey(MiniShulkerConfig.COMMON_SPEC));
        assertNotNull(MenuScreens.SCREENS.get(ModMenus.MINI_SHULKER_BOX_MENU.get()));
        assertNotNull(BlockEntityRenderers.PROVIDERS.get(ModBlockEntities.MINI_SHULKER_BOX_ENTITY.get()));
    }

    @Test
    void itemIsInTheFunctionalTabAlone() {
        assertEquals(List.of(ModItems.MINI_SHULKER_BOX_ITEM.get()), tabs.get(CreativeModeTabs.f_256791_));
        assertEquals(List.of(), tabs.get(CreativeModeTabs.BUILDING_BLOCKS));
    }

    /**
     * Writes the common config with the given rows under gameDir/config, creating the folder, then
     * loads the mod again so the value is read.
     */
    void rows(int rows) throws Exception {
        Files.writeString(Files.createDirectories(gameDir.resolve("config")).resolve("minishulker-common.toml"), "[mini_shulker]\nrows = " + rows);
        ModLoader.load(gameDir);
    }

    @Test
    void configRowsSizeTheBoxAndItsMenu() throws Exception {
        rows(3);
        var box = place();
        // With rows = 3 the menu holds 3 × 9 = 27 box slots plus the player's 36 inventory slots,
        // 63 in all.
        assertEquals(27 + 36, new MiniShulkerBoxMenu(0, player.inventory, box).f_38839_.size());
        // Slot 26 is the last of the 27, so only a three-row box has room for it.
        box.m_6836_(26, new ItemStack(PLAIN));
        level.breakBlock(pos, player);
        // Drops build up in level.drops, so the first break is index 0 and the next is index 1.
        // Here the assert expects rows = 9 to give the same nine slots as the default.
        rows(9);
        assertEquals(9, place(level, player, level.drops.get(0).stack(), UP).m_6643_());
        level.breakBlock(pos, player);
        // The item from slot 26 must still be there after passing through the nine-slot box placed
        // under rows = 9.
        rows(3);
        assertFalse(place(level, player, level.drops.get(1).stack(), UP).m_8020_(26).m_41619_());
    }

    @Test
    void placingFacesTheClickedFace() {
        ItemStack held = boxItem();
        // The default config gives one row of nine slots.
        assertEquals(9, place(level, player, held, NORTH).m_6643_());
        assertEquals(NORTH, level.getBlockState(pos).m_61143_(MiniShulkerBoxBlock.FACING));
        assertTrue(held.m_41619_());
    }

    @Test
    void shapeSitsAgainstTheFaceOppositeFacing() {
        // Each list is the min corner and then the max corner. The box is 0.8 deep along FACING
        // and inset 0.1 on the other axes, flush with the face opposite FACING; for example NORTH,
        // toward -z, spans z 0.2 to 1.
        Map.of(UP, List.of(.1, 0., .1, .9, .8, .9), DOWN, List.of(.1, .2, .1, .9, 1., .9),
            NORTH, List.of(.1, .1, .2, .9, .9, 1.), SOUTH, List.of(.1, .1, 0., .9, .9, .8), EAST, List.of(0., .1, .1, .8, .9, .9),
            WEST, List.of(.2, .1, .1, 1., .9, .9)).forEach((facing, box) -> {
                place(level, player, boxItem(), facing);
                assertEquals(box, shape(), facing.name());
            });
    }

    @Test
    void usingOpensTheMenuAndScreenOnTheServerOnly() {
        // Level(true) is client-side. Using the box there must still return SUCCESS, yet play no
        // sound.
        Level clientLevel = new Level(true);
        Player clientPlayer = new Player(clientLevel, false);
        place(clientLevel, clientPlayer, boxItem(), UP);
        assertEquals(InteractionResult.SUCCESS, use(clientLevel, clientPlayer));
        assertEquals(List.of(), clientLevel.sounds);

        MiniShulkerBoxBlockEntity box = place();
        assertEquals(InteractionResult.SUCCESS, use(level, player));
        assertEquals(List.of(new Level.Sound(SoundEvents.f_12409_, pos)), level.sounds);
        // The first slot's f_40218_ must be this very block entity, both in the server menu and in
        // the menu of the screen held by the Minecraft singleton.
        assertSame(box, player.containerMenu.f_38839_.get(0).f_40218_);
        MiniShulkerBoxScreen screen = (MiniShulkerBoxScreen) Minecraft.m_91087_().screen;
        assertSame(box, screen.f_97732_.f_38839_.get(0).f_40218_);
        // The buffer points at (5, 5, 5), where there is no box, so building the menu must throw
        // IllegalStateException.
        assertThrows(IllegalStateException.class, () -> new MiniShulkerBoxMenu(0, player.inventory, new FriendlyByteBuf(new BlockPos(5, 5, 5))));
    }

    @Test
    void boxSlotsRefuseBoxesAndClearingKeepsTheSize() {
        MiniShulkerBoxBlockEntity box = place();
        var slot = new MiniShulkerBoxMenu(0, player.inventory, box).f_38839_.get(0);
        assertTrue(slot.m_5857_(new ItemStack(PLAIN)));
        // Box slots refuse box items, so boxes cannot be nested, and the box item stacks to one.
        assertFalse(slot.m_5857_(boxItem()));
        assertEquals(1, boxItem().getMaxStackSize());
        box.m_6836_(0, new ItemStack(PLAIN));
        // m_6211_ empties every slot without shrinking the list, so the box keeps its nine slots.
        box.m_6211_();
        assertTrue(box.m_7983_());
        assertEquals(9, box.m_6643_());
    }

    @Test
    void shiftClickMovesBetweenBoxAndInventory() {
        MiniShulkerBoxBlockEntity box = place();
        MiniShulkerBoxMenu menu = new MiniShulkerBoxMenu(0, player.inventory, box);
        box.m_6836_(0, new ItemStack(PLAIN, 10));
        // Shift-clicking box slot 0 returns the 10 moved items, which land in inventory index 8.
        // Moving menu slot 9 + 35 = 44 sends them back, so menu slot 44 is inventory index 8.
        assertEquals(10, menu.m_7648_(player, 0).getCount());
        assertEquals(10, player.inventory.m_8020_(8).getCount());
        menu.m_7648_(player, 9 + 35);
        assertEquals(10, box.m_8020_(0).getCount());

        // Once all 36 inventory slots hold boxes, which stack to one, both moves fail and return
        // an empty stack. The box stack has nowhere to go, and every box slot refuses the box from
        // menu slot 9.
        for (int i = 0; i < 36; i++) player.inventory.m_6836_(i, boxItem());
        assertTrue(menu.m_7648_(player, 0).m_41619_());
        assertTrue(menu.m_7648_(player, 9).m_41619_());
        assertTrue(box.m_8020_(1).m_41619_());
    }

    @Test
    void closingPlaysTheCloseSoundOnTheServerOnly() {
        place();
        use(level, player);
        // Kept before closing, because closeContainer sets containerMenu to null.
        var menu = player.containerMenu;
        player.closeContainer();
        // Calling m_6877_ again with a client-side player must add no sound, so only the open and
        // close sounds are recorded.
        menu.m_6877_(new Player(new Level(true), false));
        assertEquals(List.of(SoundEvents.f_12409_, SoundEvents.f_12408_), level.sounds.stream().map(Level.Sound::sound).toList());
    }

    @Test
    void breakingDropsTheBoxWithItsContentsUnlessCreativeAndEmpty() {
        place().m_6836_(3, new ItemStack(PLAIN, 5));
        use(level, player);
        var menu = player.containerMenu;
        // The player starts at 0, 0, 0, which is 64 blocks below the box, so m_6875_ stays false
        // until y is 64. Once the block is broken it is false again, even with the player beside
        // it.
        assertFalse(menu.m_6875_(player));
        player.y = 64;
        assertTrue(menu.m_6875_(player));
        level.breakBlock(pos, player);
        assertFalse(menu.m_6875_(player));
        ItemStack dropped = level.drops.get(0).stack();
        // The dropped item carries the contents, so placing it restores the 5 items in slot 3.
        assertEquals(5, place(level, player, dropped, UP).m_8020_(3).getCount());

        // A creative player breaking the box that still holds 5 items gets a drop, but breaking a
        // freshly placed empty box gives none, which leaves 2 drops.
        ServerPlayer creative = new ServerPlayer(level, true);
        level.breakBlock(pos, creative);
        place();
        level.breakBlock(pos, creative);
        assertEquals(2, level.drops.size());
    }

    @Test
    void screenDrawsItsFramesLabelsAndItems() {
        place().m_6836_(0, new ItemStack(PLAIN));
        use(level, player);
        MiniShulkerBoxScreen screen = (MiniShulkerBoxScreen) Minecraft.m_91087_().screen;
        // Width 176, and height 112 + 18 for the default single row.
        assertEquals(List.of(176, 112 + 18), List.of(screen.f_97726_, screen.f_97727_));
        var drawn = Minecraft.m_91087_().renderScreen();
        assertEquals(10, drawn.textures.size());
        // Component.getString takes the lang namespace from the key's second part, so the expected
        // texts are the mod's title and the raw key container.inventory.
        assertEquals(List.of("Mini Shulker Box", "container.inventory"), drawn.texts);
        for (var slot : screen.f_97732_.f_38839_) {
            int x = screen.f_97735_ + slot.x, y = screen.f_97736_ + slot.y;
            // Just outside the slot's 16 by 16 area, at top-left and bottom-right, the pixel must
            // be gray 0xFF8B8B8B. The centre is blue 0xFF3F76E4 only for an occupied slot.
            assertEquals(0xFF8B8B8B, drawn.image.getRGB(x - 1, y - 1));
            assertEquals(0xFF8B8B8B, drawn.image.getRGB(x + 16, y + 16));
            assertEquals(slot.m_6657_() ? 0xFF3F76E4 : 0xFF8B8B8B, drawn.image.getRGB(x + 8, y + 8));
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    void rendererDrawsTheShulkerBoxOntoTheShape() {
        var renderer = (BlockEntityRenderer<MiniShulkerBoxBlockEntity>) BlockEntityRenderers.PROVIDERS
            .get(ModBlockEntities.MINI_SHULKER_BOX_ENTITY.get()).create(new BlockEntityRendererProvider.Context());
        var calls = Minecraft.m_91087_().m_91289_().calls;
        for (Direction facing : Direction.values()) {
            MiniShulkerBoxBlockEntity box = place(level, player, boxItem(), facing);
            // The Minecraft singleton shares the call list across renders, so it is cleared before
            // each one.
            calls.clear();
            renderer.m_6922_(box, 0, new PoseStack(), null, 0, 0);
            assertSame(Blocks.f_50457_.m_49966_(), calls.get(0).state());
            // a and b are where the unit cube's corners (0,0,0) and (1,1,1) land under the
            // recorded pose. Their per-axis min and max must therefore match shape().
            Vector3f a = calls.get(0).pose().transformPosition(new Vector3f()), b = calls.get(0).pose().transformPosition(new Vector3f(1));
            float[] drawn = {Math.min(a.x, b.x), Math.min(a.y, b.y), Math.min(a.z, b.z), Math.max(a.x, b.x), Math.max(a.y, b.y), Math.max(a.z, b.z)};
            for (int i = 0; i < 6; i++) assertEquals(shape().get(i), drawn[i], 1e-6, facing + " " + i);
            // b, on the lid, is on the shape's face toward FACING.
            int o = facing.ordinal(), axis = (o / 2 + 1) % 3;
            assertEquals(shape().get(axis + o % 2 * 3), b.get(axis), 1e-6, facing + " lid");
            assertEquals(1, calls.size());
        }
    }
}
