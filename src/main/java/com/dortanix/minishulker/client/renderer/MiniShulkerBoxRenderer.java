package com.dortanix.minishulker.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.dortanix.minishulker.block.MiniShulkerBoxBlock;
import com.dortanix.minishulker.block.entity.MiniShulkerBoxBlockEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Blocks;

public class MiniShulkerBoxRenderer implements BlockEntityRenderer<MiniShulkerBoxBlockEntity> {

    public MiniShulkerBoxRenderer(BlockEntityRendererProvider.Context context) {
    }

    @Override
    public void m_6922_(MiniShulkerBoxBlockEntity blockEntity, float tickDelta, PoseStack matrices, MultiBufferSource vertexConsumers, int light, int overlay) {
        // Every transform below sits between this call and m_85849_ at the end, so keep them
        // paired.
        matrices.m_85836_();

        Direction facing = blockEntity.m_58900_().m_61143_(MiniShulkerBoxBlock.FACING);

        // 기본 위치를 상자의 중심으로 이동
        matrices.m_85837_(0.5, 0.5, 0.5);

        // 방향에 따라 회전
        switch (facing) {
            case NORTH:
                matrices.m_252781_(Axis.f_252529_.m_252977_(-90));
                break;
            case SOUTH:
                matrices.m_252781_(Axis.f_252529_.m_252977_(90));
                break;
            case EAST:
                matrices.m_252781_(Axis.f_252403_.m_252977_(-90));
                break;
            case WEST:
                matrices.m_252781_(Axis.f_252403_.m_252977_(90));
                break;
            case UP:
                // UP은 기본 방향이므로 회전 없음
                break;
            case DOWN:
                matrices.m_252781_(Axis.f_252529_.m_252977_(180));
                break;
        }

        // 원점을 다시 블록의 모서리로 되돌림
        matrices.m_85837_(-0.5, -0.5, -0.5);
        // 축소된 상자가 가운데 오도록 위치 보정
        matrices.m_85837_(0.1, 0, 0.1);
        // The box spans 0.0..0.8 along its turned up axis, against the face opposite FACING.

        // 상자 크기 조정
        matrices.m_85841_(0.8f, 0.8f, 0.8f);

        // 바닐라 블록 상태를 사용하여 상자 렌더링
        Minecraft.m_91087_().m_91289_().m_110912_(
                Blocks.f_50457_.m_49966_(),
                matrices,
                vertexConsumers,
                light,
                overlay
        );

        matrices.m_85849_();
    }
}
