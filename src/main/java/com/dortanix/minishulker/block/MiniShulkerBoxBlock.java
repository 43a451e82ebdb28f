/*
 * Defines a six-way directional block that owns a MiniShulkerBoxBlockEntity and keeps its facing
 * in FACING. Its shape is a 0.8-sized box set against the face opposite that facing. Placement
 * takes the facing from the placement context, and interaction opens the block entity's menu.
 * Breaking copies the entity's saved items into an item's BlockEntityTag and drops that item.
 * FACING must be registered by the state builder before the constructor's default state or any
 * FACING lookup can work.
 */
package com.dortanix.minishulker.block;

import com.dortanix.minishulker.block.entity.MiniShulkerBoxBlockEntity;
import com.dortanix.minishulker.registry.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.network.NetworkHooks;

public class MiniShulkerBoxBlock extends Block implements EntityBlock {
    /**
     * Read here by the shape and placement code, and by MiniShulkerBoxRenderer to rotate the drawn
     * box.
     */
    public static final DirectionProperty FACING = BlockStateProperties.f_61372_;

    public MiniShulkerBoxBlock() {
        super(BlockBehaviour.Properties.m_284310_()
            .m_60978_(1.0f)
            .m_60918_(SoundType.f_56742_)
            .m_60955_());
        // Makes UP the default facing, which relies on FACING being added by the builder method
        // below.
        this.m_49959_(this.m_49966_()
            .m_61124_(FACING, Direction.UP));
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new MiniShulkerBoxBlockEntity(pos, state);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // The sound and screen open happen only when f_46443_ is false and the block entity at pos
        // is a MenuProvider. SUCCESS is returned in every case, including when nothing opened.
        if (!level.f_46443_) {
            BlockEntity blockEntity = level.m_7702_(pos);
            if (blockEntity instanceof MenuProvider menuProvider) {
                level.m_5594_(null, pos, SoundEvents.f_12409_, SoundSource.BLOCKS, 0.4f, 1.0f);
                NetworkHooks.openScreen((ServerPlayer) player, menuProvider, pos);
            }
        }
        return InteractionResult.SUCCESS;
    }

    @Override
    public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {
        BlockEntity blockEntity = level.m_7702_(pos);
        if (blockEntity instanceof MiniShulkerBoxBlockEntity miniShulker) {
            // Drops unless both m_7500_ is true for the player and the box is empty. An empty box
            // broken with m_7500_ false still drops, and a box holding any item always drops. The
            // emptiness check scans all 54 stored slots.
            if (!level.f_46443_ && (!player.m_7500_() || !miniShulker.m_7983_())) {
                ItemStack itemStack = new ItemStack(ModItems.MINI_SHULKER_BOX_ITEM.get());
                CompoundTag tag = new CompoundTag();
                // Writes the entity's saved data, including its item list, into a fresh tag that
                // is stored under BlockEntityTag on the item's compound tag, so the dropped item
                // carries the contents.
                miniShulker.m_183515_(tag);
                itemStack.m_41784_().m_128365_("BlockEntityTag", tag);
                Containers.m_18992_(level, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), itemStack);
            }
        }
        // The entity is read before the parent method runs, so its contents are captured first.
        super.m_5707_(level, pos, state, player);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        return this.m_49966_().m_61124_(FACING, context.m_43719_());
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING);
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        // The block has no static model, so MiniShulkerBoxRenderer draws the box instead.
        return RenderShape.ENTITYBLOCK_ANIMATED;
    }
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // Each case is a 0.8 box inset by 0.1 on the two side axes and pushed against the side
        // opposite the facing. UP gives y 0.0 to 0.8 resting on the bottom, and DOWN gives y 0.2
        // to 1.0 hanging from the top.
        Direction facing = state.m_61143_(FACING);
        return switch (facing) {
            case UP -> Shapes.m_83048_(0.1, 0.0, 0.1, 0.9, 0.8, 0.9);
            case DOWN -> Shapes.m_83048_(0.1, 0.2, 0.1, 0.9, 1.0, 0.9);
            case NORTH -> Shapes.m_83048_(0.1, 0.1, 0.2, 0.9, 0.9, 1.0);
            case SOUTH -> Shapes.m_83048_(0.1, 0.1, 0.0, 0.9, 0.9, 0.8);
            case EAST -> Shapes.m_83048_(0.0, 0.1, 0.1, 0.8, 0.9, 0.9);
            case WEST -> Shapes.m_83048_(0.2, 0.1, 0.1, 1.0, 0.9, 0.9);
        };
    }

}
