// Stand-in for Minecraft 1.16.5's PacketBuffer: the members these mods use, over a netty ByteBuf.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;

public class PacketBuffer {
    private final ByteBuf buf;

    public PacketBuffer(ByteBuf buf) {
        this.buf = buf;
    }

    public PacketBuffer writeBoolean(boolean value) {
        buf.writeBoolean(value);
        return this;
    }

    public boolean readBoolean() {
        return buf.readBoolean();
    }

    public PacketBuffer func_150787_b(int value) {
        while ((value & -128) != 0) {
            buf.writeByte(value & 127 | 128);
            value >>>= 7;
        }
        buf.writeByte(value);
        return this;
    }

    /**
     * No five-byte limit here, while Minecraft throws when a VarInt runs longer.
     */
    public int func_150792_a() {
        int value = 0;
        for (int shift = 0; ; shift += 7) {
            byte b = buf.readByte();
            value |= (b & 127) << shift;
            if ((b & 128) == 0)
                return value;
        }
    }

    public PacketBuffer func_180714_a(String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        func_150787_b(bytes.length);
        buf.writeBytes(bytes);
        return this;
    }

    public String func_150789_c(int maxLength) {
        // maxLength is ignored here, while Minecraft rejects a longer string with a decoder error.
        byte[] bytes = new byte[func_150792_a()];
        buf.readBytes(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /**
     * Writes the registry name and a reduced tag form, where Minecraft writes a numeric item id
     * and full NBT.
     */
    public PacketBuffer func_150788_a(ItemStack stack) {
        writeBoolean(!stack.func_190926_b());
        if (!stack.func_190926_b()) {
            func_180714_a(stack.func_77973_b().getRegistryName().toString());
            buf.writeByte(stack.func_190916_E());
            writeBoolean(stack.func_77942_o());
            if (stack.func_77942_o())
                writeCompound(stack.func_77978_p());
        }
        return this;
    }

    public ItemStack func_150791_c() {
        if (!readBoolean())
            return ItemStack.field_190927_a;
        ItemStack stack = new ItemStack(Item.byName(new ResourceLocation(func_150789_c(32767))), buf.readByte());
        if (readBoolean())
            stack.func_77982_d(readCompound());
        return stack;
    }

    private void writeCompound(CompoundNBT tag) {
        func_150787_b(tag.entries().size());
        for (Map.Entry<String, Object> entry : tag.entries().entrySet()) {
            func_180714_a(entry.getKey());
            writeBoolean(entry.getValue() instanceof CompoundNBT);
            if (entry.getValue() instanceof CompoundNBT)
                writeCompound((CompoundNBT) entry.getValue());
            else
                func_180714_a((String) entry.getValue());
        }
    }

    private CompoundNBT readCompound() {
        CompoundNBT tag = new CompoundNBT();
        for (int n = func_150792_a(); n > 0; n--) {
            String key = func_150789_c(32767);
            if (readBoolean())
                tag.func_218657_a(key, readCompound());
            else
                tag.func_74778_a(key, func_150789_c(32767));
        }
        return tag;
    }
}
