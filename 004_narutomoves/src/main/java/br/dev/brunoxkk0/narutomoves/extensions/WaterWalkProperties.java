/*
 * Keeps each player's water-walk state as a Forge extended property, registered and looked up
 * under KEY. Only state is saved to NBT. currentState and isDirty are not saved and start again at
 * -1 and true on every new instance.
 */
package br.dev.brunoxkk0.narutomoves.extensions;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;

/** Water-walking toggle state stored on the player. */
public class WaterWalkProperties implements IExtendedEntityProperties {


    public static final String KEY = "narutomoves_water_walking";

    public static void register(){
        PlayerDataHandler.registerProperty(KEY, (e) -> new WaterWalkProperties());
    }

    public static WaterWalkProperties getInstance(EntityPlayer player){
        return (WaterWalkProperties) player.getExtendedProperties(KEY);
    }


    public byte state = 0;
    /**
     * -1 is neither of the two values (0 or 1) that the reply handler writes to state.
     */
    public byte currentState = -1;
    public boolean isDirty = true;

    @Override
    public void saveNBTData(NBTTagCompound compound) {
        compound.func_74774_a(KEY + "_state", state);
    }

    @Override
    public void loadNBTData(NBTTagCompound compound) {
        // If the tag is absent, state stays 0.
        if(compound.func_74764_b(KEY + "_state")){
            state = compound.func_74771_c(KEY + "_state");
        }
    }

    @Override
    public void init(Entity entity, World world) {

    }

}
