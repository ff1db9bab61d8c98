// Stand-in for Minecraft 1.7.10's EntityPlayer: name, chat, permission level, item in use, and FML's player tick around each update.
package net.minecraft.entity.player;

import cpw.mods.fml.common.FMLCommonHandler;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public abstract class EntityPlayer extends EntityLivingBase implements ICommandSender {
    private ItemStack itemInUse;
    private int ticksInUse;
    private final String name;
    public final List<String> chat = new ArrayList<>();
    public int permissionLevel;
    public final PlayerCapabilities field_71075_bZ = new PlayerCapabilities();

    public EntityPlayer(World world, String name) {
        super(world);
        this.name = name;
    }

    @Override
    public String func_70005_c_() {
        return name;
    }

    @Override
    public void func_145747_a(IChatComponent message) {
        chat.add(message.func_150260_c());
    }

    /**
     * Ignores the command name; the game's server player lets anyone run some commands, such as
     * help, without op level.
     */
    @Override
    public boolean func_70003_b(int level, String command) {
        return permissionLevel >= level;
    }

    public void setItemInUse(ItemStack stack, int ticksInUse) {
        this.itemInUse = stack;
        this.ticksInUse = ticksInUse;
    }

    public int func_71057_bx() {
        return itemInUse != null ? ticksInUse : 0;
    }

    @Override
    public void func_70071_h_() {
        FMLCommonHandler.instance().onPlayerPreTick(this);
        super.func_70071_h_();
        FMLCommonHandler.instance().onPlayerPostTick(this);
    }
}
