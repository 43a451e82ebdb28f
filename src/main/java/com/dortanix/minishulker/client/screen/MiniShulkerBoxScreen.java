/*
 * Draws the client window for MiniShulkerBoxMenu, sizing its height from the menu's row count and
 * building the frame from small tiled textures. The background pass tiles a 16-pixel fill inside a
 * 4-pixel border and lays 4-pixel edge strips between the corners. It draws the four 16-pixel
 * corners after those, then 18-pixel slot frames for the box rows, the three inventory rows and
 * the hotbar. The label pass places the inventory label from the same row count, so the text and
 * slots line up for any row count.
 */
package com.dortanix.minishulker.client.screen;

import com.dortanix.minishulker.menu.MiniShulkerBoxMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class MiniShulkerBoxScreen extends AbstractContainerScreen<MiniShulkerBoxMenu> {

    /**
     * Every texture resolves under the minishulker namespace in textures/gui/container/.
     */
    private static final class Textures {
        private static final String BASE_PATH = "textures/gui/container/";

        static final ResourceLocation BACKGROUND = rl("gui_background.png");
        static final ResourceLocation EDGE_TOP = rl("gui_edge_top.png");
        static final ResourceLocation EDGE_BOTTOM = rl("gui_edge_bottom.png");
        static final ResourceLocation EDGE_LEFT = rl("gui_edge_left.png");
        static final ResourceLocation EDGE_RIGHT = rl("gui_edge_right.png");
        static final ResourceLocation CORNER_TOP_LEFT = rl("gui_corner_top_left.png");
        static final ResourceLocation CORNER_TOP_RIGHT = rl("gui_corner_top_right.png");
        static final ResourceLocation CORNER_BOTTOM_LEFT = rl("gui_corner_bottom_left.png");
        static final ResourceLocation CORNER_BOTTOM_RIGHT = rl("gui_corner_bottom_right.png");
        static final ResourceLocation SLOT = rl("gui_slot.png");

        private static ResourceLocation rl(String name) {
            return new ResourceLocation("minishulker", BASE_PATH + name);
        }
    }

    public MiniShulkerBoxScreen(MiniShulkerBoxMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
        // 176 fits nine 18-pixel slots starting at x 7 and ending at 169, leaving 7 pixels on the
        // right.
        this.f_97726_ = 176;
        // e.g. 3 rows give 112 + 54 = 166.
        this.f_97727_ = 112 + this.f_97732_.getRowCount() * 18;
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
        // m_280273_ goes first and m_280072_ last, so the parent's drawing sits between them.
        this.m_280273_(graphics);
        super.m_88315_(graphics, mouseX, mouseY, partialTicks);
        this.m_280072_(graphics, mouseX, mouseY);
    }

    @Override
    protected void m_7286_(GuiGraphics graphics, float partialTicks, int mouseX, int mouseY) {
        int x = this.f_97735_;
        int y = this.f_97736_;
        int rows = this.f_97732_.getRowCount();  // 상자 슬롯 행 수
        int windowWidth = this.f_97726_;
        int windowHeight = this.f_97727_;
        int edgeSize = 16;  // 테두리 크기
        int corner = 16;    // 모서리 크기

        // 배경 타일링
        for (int i = 4; i < windowWidth - 4; i += edgeSize) {
            for (int j = 4; j < windowHeight - 4; j += edgeSize) {
                // Clips the last tile so the fill stops 4 pixels short of each side. With width
                // 176 the last column starts at 164 and draws 8 wide, and with height 166 the last
                // row starts at 148 and draws 14 high.
                int drawWidth = Math.min(edgeSize, windowWidth - 4 - i);
                int drawHeight = Math.min(edgeSize, windowHeight - 4 - j);
                graphics.m_280163_(Textures.BACKGROUND, x + i, y + j, 0, 0, drawWidth, drawHeight, edgeSize, edgeSize);
            }
        }

        // 테두리와 모서리 그리기
        // 상단과 하단 테두리 타일링
        for (int i = corner; i < windowWidth - corner; i += edgeSize) {
            // Strips run between the corners. With width 176 they start at 16 and step by 16 up to
            // 144, each 16 wide, ending at 160.
            int drawWidth = Math.min(edgeSize, windowWidth - corner - i);
            graphics.m_280163_(Textures.EDGE_TOP, x + i, y, 0, 0, drawWidth, 4, edgeSize, 4);
            graphics.m_280163_(Textures.EDGE_BOTTOM, x + i, y + windowHeight - 4, 0, 0, drawWidth, 4, edgeSize, 4);
        }

        // 좌측과 우측 테두리 타일링
        for (int i = corner; i < windowHeight - corner; i += edgeSize) {
            // With height 166 the side strips start at 16, and the last one, at 144, is clipped to
            // 6 pixels so it ends at 150.
            int drawHeight = Math.min(edgeSize, windowHeight - corner - i);
            graphics.m_280163_(Textures.EDGE_LEFT, x, y + i, 0, 0, 4, drawHeight, 4, edgeSize);
            graphics.m_280163_(Textures.EDGE_RIGHT, x + windowWidth - 4, y + i, 0, 0, 4, drawHeight, 4, edgeSize);
        }

        // 모서리 그리기
        graphics.m_280163_(Textures.CORNER_TOP_LEFT, x, y, 0, 0, corner, corner, corner, corner);
        // Corners are drawn after the fill, so they sit over the background tiles beneath them.
        graphics.m_280163_(Textures.CORNER_TOP_RIGHT, x + windowWidth - corner, y, 0, 0, corner, corner, corner, corner);
        graphics.m_280163_(Textures.CORNER_BOTTOM_LEFT, x, y + windowHeight - corner, 0, 0, corner, corner, corner, corner);
        graphics.m_280163_(Textures.CORNER_BOTTOM_RIGHT, x + windowWidth - corner, y + windowHeight - corner, 0, 0, corner, corner, corner, corner);

        // 상자 슬롯 그리기
        for (int j = 0; j < rows; ++j) {
            for (int k = 0; k < 9; ++k) {
                int slotX = x + 7 + k * 18;
                // Box rows start at y 17 and end at 17 plus rows times 18.
                int slotY = y + 17 + j * 18;
                graphics.m_280163_(Textures.SLOT, slotX, slotY, 0, 0, 18, 18, 18, 18);
            }
        }
        // 플레이어 인벤토리 3행
        for (int j = 0; j < 3; ++j) {
            for (int k = 0; k < 9; ++k) {
                int slotX = x + 7 + k * 18;
                // Leaves a 12-pixel gap after the box rows. With 3 rows the inventory starts at
                // 83.
                int slotY = y + 29 + rows * 18 + j * 18;  // 플레이어 인벤토리를 위해 y 좌표 재계산
                graphics.m_280163_(Textures.SLOT, slotX, slotY, 0, 0, 18, 18, 18, 18);
            }
        }
        // 플레이어 인벤토리 핫바
        for (int k = 0; k < 9; ++k) {
            int slotX = x + 7 + k * 18;
            // Sits 4 pixels below the inventory rows. With 3 rows the hotbar spans 141 to 159,
            // leaving 7 pixels before the height of 166.
            int slotY = y + 33 + 3 * 18 + rows * 18;  // 핫바를 위해 y 좌표 재계산
            graphics.m_280163_(Textures.SLOT, slotX, slotY, 0, 0, 18, 18, 18, 18);
        }
    }


    @Override
    protected void m_280003_(GuiGraphics graphics, int mouseX, int mouseY) { // 제목과 인벤토리 텍스트 위치 조정
        graphics.m_280614_(this.f_96547_, this.f_96539_, 8, 6, 0x404040, false);  // 제목 위치 조정
        // Placed 10 pixels above the inventory slots, which start at 29 plus rows times 18. With 3
        // rows the label lands at 73, in colour 0x404040 like the title.
        graphics.m_280614_(this.f_96547_, this.f_169604_, 8, 19 + 18 * this.f_97732_.getRowCount(), 0x404040, false);  // 플레이어 인벤토리 제목 위치 조정
    }
}
