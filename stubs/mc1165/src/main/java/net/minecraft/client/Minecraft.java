// Stand-in for Minecraft 1.16.5's client: player, world, game folder and social-interactions service.
package net.minecraft.client;

import com.mojang.authlib.minecraft.SocialInteractionsService;

import java.io.File;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.ServerPlayerEntity;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public ClientPlayerEntity field_71439_g;
    public ClientWorld field_71441_e;
    public File field_71412_D = new File("run");
    private SocialInteractionsService field_244734_au = () -> false;
    /** Stand-in for the network link: the server's player for this client. */
    public ServerPlayerEntity serverPlayer;

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }

    public SocialInteractionsService func_244599_aA() {
        return field_244734_au;
    }
}
