/*
 * Keeps each player's wall-jump state as a Forge extended property, registered through
 * PlayerDataHandler under KEY and fetched by getInstance with a cast. The byte counters wallJump,
 * hover, wallIsValid and wallIsValidB are not saved. The query methods that read them also count
 * them down, so how often callers invoke those methods sets how long each counter lasts. Only
 * level and state are written to and read from NBT.
 */
package br.dev.brunoxkk0.narutomoves.extensions;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;

/** Wall-running and wall-jump state stored on the player. */
public class WallJumpProperties implements IExtendedEntityProperties {


    /**
     * KEY is also the prefix for the NBT tag names in saveNBTData and loadNBTData.
     */
    public static final String KEY = "narutomoves_wall_jump";

    public byte wallJump;
    public byte oldVelocity;
    public byte hover;
    public byte shift;
    public byte wallIsValid;
    public byte wallIsValidB;

    public static void register(){
        PlayerDataHandler.registerProperty(KEY, (e) -> new WallJumpProperties());
    }

    public static WallJumpProperties getInstance(EntityPlayer player){
        return (WallJumpProperties) player.getExtendedProperties(KEY);
    }

    public byte level = 1;
    public byte state = 0;

    /**
     * Each call that sees a positive counter uses up one unit. For example, wallIsValid = 2 gives
     * true, true, then false, so a second call in the same tick shortens the window.
     */
    public boolean wallStillValid() {
        boolean isValid = wallIsValid > 0;
        if(isValid){
            wallIsValid--;
        }
        return isValid;
    }

    public boolean wallStillValidB() {
        boolean isValid = wallIsValidB > 0;
        if(isValid){
            wallIsValidB--;
        }
        return isValid;
    }

    /**
     * Returns true only when the sneak flag read from the player differs from the stored one, and
     * stores the new value at the same time. A held or released key therefore reports a single
     * change.
     */
    public boolean sneakingTrigger(EntityPlayer player){
        boolean currentState = player.func_70093_af();

        if(shift != (currentState ? 1 : 0)){
            shift = (byte) (currentState ? 1 : 0);
            return true;
        }

        return false;
    }

    public boolean readyToJump(){
        return wallJump == 0;
    }

    /**
     * readyToJump turns true only once repeated tick calls bring wallJump down to 0.
     */
    public void tick(){
        if(wallJump > 0){
            wallJump--;
        }
    }

    public boolean isJumping() {
        return wallJump > 0;
    }

    /**
     * Decrements before the test, so hover = 1 already gives false, and hover = 3 gives true,
     * true, false.
     */
    public boolean isHovering() {
        if(hover > 0){
            hover--;
        }
        return hover > 0;
    }

    @Override
    public void saveNBTData(NBTTagCompound compound) {
        compound.func_74774_a(KEY + "_level", level);
        compound.func_74774_a(KEY + "_state", state);
    }

    @Override
    public void loadNBTData(NBTTagCompound compound) {
        // A missing tag leaves the field defaults in place: level 1, state 0.
        if(compound.func_74764_b(KEY + "_level")){
            level = compound.func_74771_c(KEY + "_level");
        }
        if(compound.func_74764_b(KEY + "_state")){
            state = compound.func_74771_c(KEY + "_state");
        }
    }

    @Override
    public void init(Entity entity, World world) {

    }

    @Override
    public String toString() {
        return "WallJumpProperties{" +
                "wallJump=" + wallJump +
                ", oldVelocity=" + oldVelocity +
                ", hover=" + hover +
                ", shift=" + shift +
                ", wallIsValid=" + wallIsValid +
                ", level=" + level +
                ", state=" + state +
                '}';
    }

}
