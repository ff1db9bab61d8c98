/*
 * Tests the moves mod end to end after one client-side load: join() pairs a fresh client player
 * with a server player, client packets go through the Minecraft connection to that server player,
 * and queued packets move only when SimpleNetworkWrapper.deliverPackets() runs. sneakBesideWall
 * drives a wall jump and reads the stamina left in the server player's NBT, so tests cover cost,
 * refusal, direction, config, the walljump command, water walk sync and NBT saving.
 */
package br.dev.brunoxkk0.narutomoves;

import static org.junit.jupiter.api.Assertions.*;

import br.dev.brunoxkk0.narutomoves.core.WallJumpHandler;
import br.dev.brunoxkk0.narutomoves.core.WaterWalkHandler;
import br.dev.brunoxkk0.narutomoves.extensions.WallJumpProperties;
import br.dev.brunoxkk0.narutomoves.extensions.WaterWalkProperties;
import br.dev.brunoxkk0.narutomoves.proxy.ClientProxy;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.nio.file.Files;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.command.ICommand;
import net.minecraft.command.PlayerNotFoundException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class NarutoMovesTest {

    static EntityPlayerSP client;
    static EntityPlayerMP server;

    @BeforeAll
    static void load() throws Exception {
        Loader.load(NarutoMoves.class, Side.CLIENT, new File("target/run"));
    }

    /** Joins a new client player to its server player, as logging in does. */
    static void join() {
        // Flushes packets still queued from the previous test before the new players are made.
        SimpleNetworkWrapper.deliverPackets();
        // These handler flags are static, so without this reset they would outlast a test.
        WallJumpHandler.request.set(false);
        WallJumpHandler.waiting.set(false);
        client = new EntityPlayerSP(new World(true), "Naruto");
        server = new EntityPlayerMP(new World(false), "Naruto");
        Minecraft.func_71410_x().field_71439_g = client;
        Minecraft.func_71410_x().connection = new NetHandlerPlayServer(server);
        // The server's player list then holds only this player, so name and @p lookups can find
        // only it.
        MinecraftServer.func_71276_C().func_71203_ab().field_72404_b.clear();
        MinecraftServer.func_71276_C().func_71203_ab().field_72404_b.add(server);
    }

    @Test
    void startReachesTheProxyAndRegistersHandlersAndChannel() {
        assertTrue(NarutoMoves.proxy instanceof ClientProxy);
        assertEquals(2, FMLCommonHandler.instance().bus().listeners.size());
        assertTrue(FMLCommonHandler.instance().bus().listeners.get(0) instanceof WallJumpHandler);
        assertTrue(FMLCommonHandler.instance().bus().listeners.get(1) instanceof WaterWalkHandler);
        // Message ids 0 to 2 with the side each is handled on, as the dispatcher prints them.
        assertEquals("1=StaminaCostMessageReply->CLIENT 2=WaterWalkMessage->CLIENT 0=StaminaCostMessage->SERVER", NarutoMoves.DISPATCHER.toString());
        assertTrue(MinecraftServer.func_71276_C().commands.get("walljump") != null);
    }

    @Test
    void theConfigTheModWroteAndValuesWrittenIntoItSetTheWallJumpCost() throws Exception {
        join();
        // With the written defaults a jump from 100 stamina leaves 55, so it costs 45.
        assertEquals(55, sneakBesideWall(1, 100, 1, 0.5));
        File file = new File("target/run/config/narutomoves.cfg");
        Files.write(file.toPath(), "general.baseCost=100\ngeneral.baseDiscount=0.25\n".getBytes());
        Config.synchronizeConfiguration(file);
        // Deleting the file makes the second synchronize write it anew, checked at the end.
        file.delete();
        join();
        WallJumpProperties.getInstance(server).level = 2;
        // With baseCost 100, baseDiscount 0.25 and level 2 the jump costs 100 − 50 = 50.
        assertEquals(50, sneakBesideWall(1, 100, 1, 0.5));
        Config.synchronizeConfiguration(file);
        assertTrue(file.isFile(), "defaults written back");
    }

    @Test
    void walljumpCommandTogglesChecksPermissionAndFindsPlayers() {
        join();
        ICommand command = MinecraftServer.func_71276_C().commands.get("walljump");
        assertFalse(command.func_71519_b(server));
        server.permissionLevel = 4;
        assertTrue(command.func_71519_b(server));

        // No argument toggles the sender's own state, 0 to 1.
        command.func_71515_b(server, new String[0]);
        assertEquals(1, WallJumpProperties.getInstance(server).state);
        assertEquals("§ePulo na parede §aAtivado", server.chat.get(0));
        // The lowercase name still finds Naruto, and @p below finds the nearest player, here the
        // only one.
        command.func_71515_b(server, new String[] {"naruto"});
        assertEquals(0, WallJumpProperties.getInstance(server).state);
        assertEquals("§ePulo na parede §cDesativado", server.chat.get(1));
        command.func_71515_b(server, new String[] {"@p"});
        assertEquals(1, WallJumpProperties.getInstance(server).state);
        assertThrows(PlayerNotFoundException.class, () -> command.func_71515_b(server, new String[] {"Sasuke"}));
    }

    /**
     * With wall jump on or off and the stamina given, the client player at (0.5, 64, z) facing +Z beside a wall
     * toggles sneak and ticks twice, packets delivered between; gives the stamina left.
     */
    static int sneakBesideWall(int state, int stamina, int wallZ, double z) {
        WallJumpProperties.getInstance(server).state = (byte) state;
        NBTTagCompound persisted = new NBTTagCompound();
        // The server charges the stamina under PlayerPersisted/jrmcEnrgy, so the return value is
        // what the server left.
        persisted.func_74768_a("jrmcEnrgy", stamina);
        server.getEntityData().func_74782_a("PlayerPersisted", persisted);
        // A floor block below the player at (0, 63, 0) and a wall block at height 64 in the column
        // z = wallZ.
        client.field_70170_p.func_147449_b(0, 63, 0, Blocks.field_150348_b);
        client.field_70170_p.func_147449_b(0, 64, wallZ, Blocks.field_150348_b);
        client.func_70107_b(0.5, 64, z);
        client.func_70095_a(true);
        client.func_70071_h_();
        SimpleNetworkWrapper.deliverPackets();
        client.func_70071_h_();
        return persisted.func_74762_e("jrmcEnrgy");
    }

    @Test
    void wallJumpIsChargedOnTheServerAndJumpsAwayFromTheWall() {
        join();
        assertEquals(55, sneakBesideWall(1, 100, 1, 0.5));
        // motionZ below -0.7 means pushed toward -Z, away from the wall at z = 1; posY above 64
        // means the player rose.
        assertTrue(client.field_70179_y < -0.7, "pushed away from the front wall");
        assertTrue(client.field_70163_u > 64);
        assertEquals("narutomoves:naruto.jump 1.0 1.0", client.field_70170_p.sounds.get(0));
        assertEquals("cloud", client.field_70170_p.particles.get(0));
        join();
        // At z = 0.3 with the wall at z = -1 the wall is behind, so the push turns to +Z.
        sneakBesideWall(1, 100, -1, 0.3);
        assertTrue(client.field_70179_y > 0.7, "pushed away from the back wall");
    }

    @Test
    void wallJumpOffOrStaminaShortIsRefusedAndChargesNothing() {
        join();
        // State 0 is refused: stamina stays 100 and no sound plays.
        assertEquals(100, sneakBesideWall(0, 100, 1, 0.5), "wall jump off");
        assertTrue(client.field_70170_p.sounds.isEmpty());
        join();
        // 44 is under the 45 cost, so the jump is refused and the stamina is untouched.
        assertEquals(44, sneakBesideWall(1, 44, 1, 0.5), "stamina short");
        assertTrue(client.field_70170_p.sounds.isEmpty());
    }

    @Test
    void waterWalkStateIsSentOncePerChangeAndHoldsTheClientOnWater() {
        join();
        WaterWalkProperties.getInstance(server).state = 1;
        // A changed server state sends one packet at the next tick and sets the client's copy; an
        // unchanged one sends none.
        server.func_70071_h_();
        assertEquals(1, SimpleNetworkWrapper.deliverPackets());
        assertEquals(1, WaterWalkProperties.getInstance(client).state);
        server.func_70071_h_();
        assertEquals(0, SimpleNetworkWrapper.deliverPackets());
        WaterWalkProperties.getInstance(server).state = 0;
        server.func_70071_h_();
        assertEquals(1, SimpleNetworkWrapper.deliverPackets());
        assertEquals(0, WaterWalkProperties.getInstance(client).state);

        WaterWalkProperties.getInstance(client).state = 1;
        // Water fills y 60 to 63, so its surface is at 64; the player starts 0.2 above it, moving
        // down.
        for (int y = 60; y < 64; y++)
            client.field_70170_p.func_147449_b(0, y, 0, Blocks.field_150355_j);
        client.func_70107_b(0.5, 64.2, 0.5);
        client.field_70181_x = -0.1;
        for (int i = 0; i < 20; i++)
            client.func_70071_h_();
        // After 20 ticks the player is held near the surface and counts as on the ground.
        assertTrue(client.field_70163_u > 63.8, "held at the surface");
        assertTrue(client.field_70122_E);

        client.func_70095_a(true);
        // Sneaking ends the hold, so ten ticks sink the player below 63.
        for (int i = 0; i < 10; i++)
            client.func_70071_h_();
        assertTrue(client.field_70163_u < 63, "sneaking sinks");
    }

    @Test
    void bothPropertySetsAttachToPlayersAndRoundTripThroughNbt() {
        join();
        WallJumpProperties wallJump = WallJumpProperties.getInstance(server);
        WaterWalkProperties waterWalk = WaterWalkProperties.getInstance(server);
        assertEquals(1, wallJump.level);
        wallJump.level = 5;
        wallJump.state = 1;
        waterWalk.state = 1;
        NBTTagCompound saved = new NBTTagCompound();
        // Writes the player to NBT; reading it into a new player must restore all three values.
        server.func_70109_d(saved);

        EntityPlayerMP loaded = new EntityPlayerMP(new World(false), "Naruto");
        loaded.func_70020_e(saved);
        assertEquals(5, WallJumpProperties.getInstance(loaded).level);
        assertEquals(1, WallJumpProperties.getInstance(loaded).state);
        assertEquals(1, WaterWalkProperties.getInstance(loaded).state);
        assertEquals(0, WallJumpProperties.getInstance(new EntityPlayerMP(new World(false), "Rock")).state);
    }
}
