/*
 * Drives the companion mod on test doubles of Minecraft, Forge and Pixelmon, with its mixins
 * already applied. start loads the mod once on the client dist, with a temporary game folder, a
 * root log appender feeding LOG, a client world, a client player and a server player; every test
 * that needs the mod calls it first. Sent packets wait in a queue that
 * SimpleChannel.deliverPackets delivers and counts, which is how tests check that a packet went
 * out. LOG, DRAWN, the Minecraft singleton's fields, the pokedex and Pixelmon.EVENT_BUS are shared
 * by all tests, so a test that swaps the client player puts it back before it ends.
 */
package br.dev.brunoxkk0.minecraftbrasilpixelcompanion;

import static br.dev.brunoxkk0.minecraftbrasilpixelcompanion.feature.battle.CustomMegaStoneClientPolicy.canUseCustomStone;
import static br.dev.brunoxkk0.minecraftbrasilpixelcompanion.feature.battle.CustomMegaStoneClientPolicy.readItemsAdderId;
import static org.junit.jupiter.api.Assertions.*;

import br.dev.brunoxkk0.minecraftbrasilpixelcompanion.core.network.CompanionNetwork;
import br.dev.brunoxkk0.minecraftbrasilpixelcompanion.core.network.packet.SpriteModeTogglePacket;
import br.dev.brunoxkk0.minecraftbrasilpixelcompanion.core.pixelmon.PixelmonHelper;
import br.dev.brunoxkk0.minecraftbrasilpixelcompanion.core.resource.ServerResourcePackCleaner;
import br.dev.brunoxkk0.minecraftbrasilpixelcompanion.feature.evolution.network.EvolutionVisualCompletePacket;
import br.dev.brunoxkk0.minecraftbrasilpixelcompanion.mixin.server.evolution.EvolutionQueryAccessMixin;

import com.mojang.authlib.minecraft.OfflineSocialInteractions;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.pixelmonmod.api.pokemon.PokemonSpecification;
import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.api.battles.BattleMode;
import com.pixelmonmod.pixelmon.api.config.PixelmonConfigProxy;
import com.pixelmonmod.pixelmon.api.events.EvolveEvent;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.pokemon.ability.AbilityRegistry;
import com.pixelmonmod.pixelmon.api.pokemon.species.Species;
import com.pixelmonmod.pixelmon.api.pokemon.stats.evolution.Evolution;
import com.pixelmonmod.pixelmon.client.gui.battles.BattleScreen;
import com.pixelmonmod.pixelmon.client.gui.battles.ClientBattleManager;
import com.pixelmonmod.pixelmon.client.gui.battles.PixelmonClientData;
import com.pixelmonmod.pixelmon.client.gui.inventory.InventoryPixelmon;
import com.pixelmonmod.pixelmon.client.render.entity.renderers.AbstractPokemonRenderer;
import com.pixelmonmod.pixelmon.client.storage.ClientStorageManager;
import com.pixelmonmod.pixelmon.comm.packetHandlers.SetHeldItemPacket;
import com.pixelmonmod.pixelmon.comm.packetHandlers.evolution.EvolutionStage;
import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;
import com.pixelmonmod.pixelmon.entities.pixelmon.helpers.EvolutionQuery;
import com.pixelmonmod.pixelmon.enums.EnumMegaItem;
import com.pixelmonmod.pixelmon.items.HeldItem;
import com.pixelmonmod.pixelmon.listener.EntityPlayerExtension;

import io.netty.buffer.Unpooled;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import launcher.MixinTestExtension;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.simple.SimpleChannel;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.LoggerContext;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Property;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

/** Runs on classes defined by the mixin launcher (mixins applied); the mod is started once, on the client dist, as Forge would. */
@ExtendWith(MixinTestExtension.class)
class CompanionTest {

    /** Written from the cleaner thread too. */
    static final List<String> LOG = Collections.synchronizedList(new ArrayList<>());
    /**
     * A plain item; the ItemsAdder identity of a test stack lives only in its NBT, not in the
     * item.
     */
    static final Item PAPER = new Item(new ResourceLocation("minecraft", "paper"));
    static Path gameDir;
    static FMLJavaModLoadingContext context;

    /**
     * Synchronized with the null check on context so that only the first call loads the mod; every
     * later call returns at once and reuses the same game folder.
     */
    static synchronized void start() throws Exception {
        if (context != null)
            return;
        LoggerContext logs = (LoggerContext) LogManager.getContext(false);
        // Each event is stored as its level and formatted message, for example "INFO Social
        // interaction service patch applied.", the exact form the tests look for with
        // LOG.contains.
        AbstractAppender appender = new AbstractAppender("test", null, null, true, Property.EMPTY_ARRAY) {
            @Override
            public void append(LogEvent event) {
                LOG.add(event.getLevel() + " " + event.getMessage().getFormattedMessage());
            }
        };
        appender.start();
        // The root logger is opened to ALL and updateLoggers applies the change, so messages of
        // every level reach LOG.
        logs.getConfiguration().getRootLogger().addAppender(appender, Level.ALL, null);
        logs.getConfiguration().getRootLogger().setLevel(Level.ALL);
        logs.updateLoggers();

        // The latest pack named here is valid, so the cleaner that client setup starts should
        // delete old.zip only.
        gameDir = packs("server-resource-packs/latest.zip");
        Minecraft minecraft = Minecraft.func_71410_x();
        minecraft.field_71412_D = gameDir.toFile();
        minecraft.field_71441_e = new ClientWorld();
        minecraft.field_71439_g = new ClientPlayerEntity(minecraft.field_71441_e, 1);
        minecraft.serverPlayer = new ServerPlayerEntity(new World(), 1);
        // Loading on the client dist runs client setup too, which starts the pack cleaner on its
        // own thread and applies the social interaction patch.
        context = ModLoader.load(Minecraftbrasilpixelcompanion.class, Dist.CLIENT);
    }

    /** A game folder with a latest pack, an old pack and a folder, whose latestServerResourcePack.json names the file given. */
    static Path packs(String latest) throws Exception {
        // Each call makes a fresh folder, so tests that clean packs never disturb one another.
        Path dir = Files.createTempDirectory("mbpc");
        Files.createDirectories(dir.resolve("server-resource-packs/folder"));
        // One byte is enough; only whether each file exists is checked.
        Files.write(dir.resolve("server-resource-packs/latest.zip"), new byte[1]);
        Files.write(dir.resolve("server-resource-packs/old.zip"), new byte[1]);
        Files.write(dir.resolve("outside.zip"), new byte[1]);
        // The JSON names a path relative to the game folder; tests pass a missing file, a folder
        // or outside.zip to make the latest pack invalid.
        Files.write(dir.resolve("latestServerResourcePack.json"), ("{\"file\":\"" + latest + "\"}").getBytes());
        return dir;
    }

    /**
     * Resolves inside server-resource-packs, so exists(dir, "folder") checks the subfolder.
     */
    static boolean exists(Path dir, String file) {
        return Files.exists(dir.resolve("server-resource-packs").resolve(file));
    }

    @Test
    void startRegistersAbilitiesAndSetupListenersAndLogsAFailedRegistration() throws Exception {
        start();
        // Exactly these two abilities, in this order, and nothing else in the registry.
        assertEquals(Arrays.asList("TeraShell", "TeraShift"), new ArrayList<>(AbilityRegistry.ABILITIES.keySet()));
        assertTrue(LOG.contains("INFO Registered PixelmonExtension abilities: TeraShell, TeraShift"));
        // The client load registers two listeners on its mod bus; the server load below registers
        // one.
        assertEquals(2, context.getModEventBus().listeners.size());
        // The game bus count is taken now so the server load can be shown to add no game
        // listeners.
        int gameListeners = MinecraftForge.EVENT_BUS.listeners.size();

        // A dedicated server never reaches ClientSetup; abilities already registered fail, and loading goes on.
        FMLJavaModLoadingContext server = ModLoader.load(Minecraftbrasilpixelcompanion.class, Dist.DEDICATED_SERVER);
        assertTrue(LOG.contains("ERROR Could not register PixelmonExtension abilities."));
        assertEquals(1, server.getModEventBus().listeners.size());
        assertEquals(gameListeners, MinecraftForge.EVENT_BUS.listeners.size());
    }

    @Test
    void commonSetupRegistersBothPackets() throws Exception {
        start();
        // The channel's text lists discriminators with packet names, so this pins the ids 1 and 2
        // that client and server must share.
        assertEquals("1=SpriteModeTogglePacket 2=EvolutionVisualCompletePacket", CompanionNetwork.CHANNEL.toString());
    }

    @Test
    void serverSpriteTogglePacketSetsTheGlobalSpriteToggle() throws Exception {
        start();
        // Sent to the server player and delivered by the next call, which counts one packet.
        CompanionNetwork.CHANNEL.sendTo(new SpriteModeTogglePacket(true), Minecraft.func_71410_x().serverPlayer);
        assertEquals(1, SimpleChannel.deliverPackets());
        assertTrue(PixelmonConfigProxy.getGraphics().isGlobalSpriteToggle());

        // Encoding a null message writes nothing that decodes as true, and encoding into a null
        // buffer does not throw.
        PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
        SpriteModeTogglePacket.encode(null, buffer);
        SpriteModeTogglePacket.encode(new SpriteModeTogglePacket(true), null);
        assertFalse(SpriteModeTogglePacket.decode(buffer).isMode());
        // A null message, a supplier that yields null and a null supplier each return without
        // marking the context handled or changing the toggle.
        NetworkEvent.Context ctx = new NetworkEvent.Context(null);
        SpriteModeTogglePacket.handle(null, () -> ctx);
        SpriteModeTogglePacket.handle(new SpriteModeTogglePacket(false), () -> null);
        SpriteModeTogglePacket.handle(new SpriteModeTogglePacket(false), null);
        assertFalse(ctx.getPacketHandled());
        assertTrue(PixelmonConfigProxy.getGraphics().isGlobalSpriteToggle());
        // With the graphics config gone the handler still marks the packet handled instead of
        // failing.
        PixelmonConfigProxy.graphics = null;
        SpriteModeTogglePacket.handle(new SpriteModeTogglePacket(false), () -> ctx);
        assertTrue(ctx.getPacketHandled());
    }

    @Test
    void clientSetupCleansOldPacksPatchesSocialInteractionsAndWarnsOfTheGuard() throws Exception {
        start();
        // The cleaner runs on its own thread, so the test polls up to 100 times 50 ms, about five
        // seconds, for old.zip to go.
        for (int i = 0; i < 100 && exists(gameDir, "old.zip"); i++)
            Thread.sleep(50);
        assertFalse(exists(gameDir, "old.zip"));
        // The latest pack and the subfolder are kept; only other pack files are removed.
        assertTrue(exists(gameDir, "latest.zip") && exists(gameDir, "folder"));
        assertTrue(Minecraft.func_71410_x().func_244599_aA() instanceof OfflineSocialInteractions);
        assertTrue(LOG.contains("INFO Social interaction service patch applied."));
        assertTrue(LOG.contains("WARN Connection guard mixin was not detected."));
    }

    @Test
    void packCleanerDeletesNothingWithoutAValidLatestPackAndStartsOnce() throws Exception {
        start();
        // clean is private, so it is reached by reflection and run on this thread, away from the
        // once-only guard of cleanAsync.
        Method clean = ServerResourcePackCleaner.class.getDeclaredMethod("clean", Path.class);
        clean.setAccessible(true);
        // A missing file, a folder and a file outside server-resource-packs each count as no valid
        // latest pack, and the cleaner then deletes nothing.
        for (String latest : new String[] {"server-resource-packs/missing.zip", "server-resource-packs/folder", "outside.zip"}) {
            Path dir = packs(latest);
            clean.invoke(null, dir);
            assertTrue(exists(dir, "old.zip") && exists(dir, "latest.zip"), latest);
        }
        // start already launched the cleaner once, so this second cleanAsync does nothing and
        // old.zip is still there 200 ms later.
        Path again = packs("server-resource-packs/latest.zip");
        ServerResourcePackCleaner.cleanAsync(again.toFile());
        Thread.sleep(200);
        assertTrue(exists(again, "old.zip"), "started once");
    }

    /**
     * Builds paper whose tag is {itemsadder: {namespace, id}}, the layout readItemsAdderId reads.
     */
    static ItemStack itemsAdder(String namespace, String id) {
        CompoundNBT identity = new CompoundNBT();
        identity.func_74778_a("namespace", namespace);
        identity.func_74778_a("id", id);
        CompoundNBT root = new CompoundNBT();
        root.func_218657_a("itemsadder", identity);
        ItemStack stack = new ItemStack(PAPER, 1);
        stack.func_77982_d(root);
        return stack;
    }

    @Test
    void customMegaStonesNeedAnMcbrIdTheSpeciesABattleAndAMegaItem() throws Exception {
        start();
        // Ids are lower-cased, so RaichuniteX_Stone reads as raichunitex_stone; another namespace,
        // an empty id or no tag all read as null.
        assertEquals("raichunitex_stone", readItemsAdderId(itemsAdder("mcbr", "RaichuniteX_Stone")));
        assertNull(readItemsAdderId(itemsAdder("other", "raichunitex_stone")));
        assertNull(readItemsAdderId(itemsAdder("mcbr", "")));
        assertNull(readItemsAdderId(new ItemStack(PAPER, 1)));

        ClientBattleManager battle = new ClientBattleManager();
        PixelmonClientData raichu = new PixelmonClientData(new Species("Raichu"), null);
        ClientPlayerEntity player = Minecraft.func_71410_x().field_71439_g;
        // The client player is given a mega bracelet, so the later checks fail only for the reason
        // each one names.
        EntityPlayerExtension.setPlayerMegaItem(player, EnumMegaItem.MEGA_BRACELET);
        assertFalse(canUseCustomStone(battle, raichu, "raichunitey_stone"), "no mega in this battle");
        battle.megaEvolutionAllowed = true;
        // The stone id is compared without regard to case; raichunitey_stone fits Raichu once the
        // battle allows mega evolution.
        assertTrue(canUseCustomStone(battle, raichu, "RAICHUNITEY_STONE"));
        assertFalse(canUseCustomStone(battle, raichu, "starminite_stone"), "another species");
        // A null stone, battle, Pokémon or species each give false rather than throwing.
        assertFalse(canUseCustomStone(battle, raichu, null));
        assertFalse(canUseCustomStone(null, raichu, "raichunitey_stone"));
        assertFalse(canUseCustomStone(battle, null, "raichunitey_stone"));
        assertFalse(canUseCustomStone(battle, new PixelmonClientData(null, null), "raichunitey_stone"));
        EntityPlayerExtension.setPlayerMegaItem(player, EnumMegaItem.NONE);
        assertFalse(canUseCustomStone(battle, raichu, "raichunitey_stone"), "no mega item");
        // The client player is removed for one check and put back, since later tests share it.
        Minecraft.func_71410_x().field_71439_g = null;
        assertFalse(canUseCustomStone(battle, raichu, "raichunitey_stone"), "no player");
        Minecraft.func_71410_x().field_71439_g = player;
    }

    @Test
    void removeNicknamesUsesSpeciesNames() {
        PixelmonClientData named = new PixelmonClientData(new Species("Pikachu"), "Sparky");
        PixelmonClientData unknown = new PixelmonClientData(null, "Ghost");
        // Nicknames become species names, an entry without a species keeps its nickname, and null
        // entries or a null array are skipped.
        PixelmonHelper.removeNicknames(named, null, unknown);
        PixelmonHelper.removeNicknames((PixelmonClientData[]) null);
        assertEquals("Pikachu", named.nickname);
        assertEquals("Ghost", unknown.nickname);
    }

    static final HeldItem LEFTOVERS = new HeldItem(new ResourceLocation("pixelmon", "leftovers"));
    /** The render types asked for and the alpha of each model draw. */
    static final List<String> DRAWN = new ArrayList<>();

    /**
     * The model draws nothing; it only records the alpha of each draw in DRAWN.
     */
    static final EntityModel<PixelmonEntity> MODEL = new EntityModel<PixelmonEntity>() {
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int light, int overlay, float red, float green, float blue, float alpha) {
            DRAWN.add("alpha " + alpha);
        }
    };

    /**
     * Each frame renders the entity once; the buffer source records the name of each render type
     * asked for and returns null, so DRAWN interleaves type names and the alphas drawn with them.
     */
    static void render(AbstractPokemonRenderer renderer, PixelmonEntity entity, int frames) {
        for (int i = 0; i < frames; i++)
            renderer.func_225623_a_(entity, 0, 0, new MatrixStack(), type -> {
                DRAWN.add(type.toString());
                return null;
            }, 15);
    }

    @Test
    void itemsAdderItemsQualifyAsHeldItemsAndTravelInTheHeldItemPacket() throws Exception {
        start();
        ClientPlayerEntity player = Minecraft.func_71410_x().field_71439_g;
        InventoryPixelmon inventory = new InventoryPixelmon();
        Pokemon pikachu = new Pokemon(new Species("Pikachu"));
        // Sets the stack carried on the cursor, which is what the payload writer reads and sends.
        player.field_71071_by.func_70437_b(itemsAdder("mcbr", "raichunitex_stone"));
        assertTrue(inventory.heldItemQualifies(pikachu));
        UUID uuid = UUID.randomUUID();
        PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
        // encode writes the UUID and then the appended stack; decode reads only the UUID, so the
        // stack is still next in the buffer for the test to read.
        new SetHeldItemPacket(uuid).encode(buffer);
        assertEquals(uuid, SetHeldItemPacket.decode(buffer).pokemonUUID);
        assertEquals("raichunitex_stone", buffer.func_150791_c().func_77978_p().func_74775_l("itemsadder").func_74779_i("id"));

        // Another namespace is not an mcbr item, so it neither qualifies nor travels; the empty
        // stack is written in its place.
        player.field_71071_by.func_70437_b(itemsAdder("other", "raichunitex_stone"));
        assertFalse(inventory.heldItemQualifies(pikachu));
        new SetHeldItemPacket(uuid).encode(buffer);
        SetHeldItemPacket.decode(buffer);
        assertTrue(buffer.func_150791_c().func_190926_b(), "refused items travel as the empty stack");
        // Leftovers is one of Pixelmon's own held items and still qualifies through the original
        // rule.
        player.field_71071_by.func_70437_b(new ItemStack(LEFTOVERS, 1));
        assertTrue(inventory.heldItemQualifies(pikachu), "Pixelmon's own rule");

        // With no client player nothing qualifies and the writer sends the empty stack.
        Minecraft.func_71410_x().field_71439_g = null;
        assertFalse(inventory.heldItemQualifies(pikachu));
        new SetHeldItemPacket(uuid).encode(buffer);
        SetHeldItemPacket.decode(buffer);
        assertTrue(buffer.func_150791_c().func_190926_b());
        Minecraft.func_71410_x().field_71439_g = player;
    }

    /**
     * The modes are set in the order given, and one level-up entry is queued so the popup has
     * something to show; rendering must empty that list.
     */
    static BattleMode renderIn(BattleMode... modes) {
        ClientBattleManager manager = new ClientBattleManager();
        for (BattleMode mode : modes)
            manager.setMode(mode);
        manager.levelUpList.add(new PixelmonClientData(new Species("Pikachu"), null));
        BattleScreen screen = new BattleScreen(manager);
        screen.render(new MatrixStack(), 0, 0, 0);
        assertTrue(manager.levelUpList.isEmpty());
        return screen.drawnMode;
    }

    @Test
    void battleScreenLeavesTheLevelUpPopup() {
        // After LEVEL_UP the screen goes back to the mode before it, CHOOSE_ATTACK here, or to
        // MAIN_MENU when level-up was the only mode set, even twice; a run without LEVEL_UP draws
        // its last mode.
        assertEquals(BattleMode.CHOOSE_ATTACK, renderIn(BattleMode.CHOOSE_ATTACK, BattleMode.LEVEL_UP));
        assertEquals(BattleMode.MAIN_MENU, renderIn(BattleMode.LEVEL_UP));
        assertEquals(BattleMode.MAIN_MENU, renderIn(BattleMode.LEVEL_UP, BattleMode.LEVEL_UP));
        assertEquals(BattleMode.CHOOSE_ATTACK, renderIn(BattleMode.MAIN_MENU, BattleMode.CHOOSE_ATTACK));
    }

    @Test
    void nameLabelsShowTheCaughtIconForCaughtSpecies() throws Exception {
        start();
        // Two Eevee entities are rendered, one before and one after the species is marked caught,
        // and the renderer keeps each label in order.
        AbstractPokemonRenderer renderer = new AbstractPokemonRenderer(MODEL);
        Species eevee = new Species("Eevee");
        render(renderer, new PixelmonEntity(new World(), 40, new Pokemon(eevee)), 1);
        ClientStorageManager.pokedex.setCaught(eevee);
        render(renderer, new PixelmonEntity(new World(), 41, new Pokemon(eevee)), 1);
        assertEquals("Eevee", renderer.labels.get(0));
        assertEquals("Eevee \u25D3", renderer.labels.get(1));
    }

    /**
     * Builds a server query turning Pikachu into Raichu; for an id of zero or more it also puts a
     * client copy with that id in the client world, and a negative id gives a query with no
     * entity.
     */
    static EvolutionQuery evolve(ServerPlayerEntity player, int id) {
        Pokemon pokemon = new Pokemon(new Species("Pikachu"));
        PixelmonEntity entity = id < 0 ? null : new PixelmonEntity(new World(), id, pokemon);
        if (id >= 0)
            new PixelmonEntity(Minecraft.func_71410_x().field_71441_e, id, new Pokemon(new Species("Pikachu")));
        return new EvolutionQuery(player, pokemon, entity, new Evolution(), new PokemonSpecification(new Species("Raichu")));
    }

    static EvolutionQueryAccessMixin access(EvolutionQuery query) {
        return (EvolutionQueryAccessMixin) (Object) query;
    }

    static String species(EvolutionQuery query) {
        return query.getPixelmon().getPokemon().getSpecies().getName();
    }

    @Test
    void evolutionVisualPlaysOnTheClientAndTheServerCompletesItOnce() throws Exception {
        start();
        // Pixelmon's bus is replaced by one that only collects Post events, so the test can count
        // them.
        List<EvolveEvent.Post> posted = new ArrayList<>();
        EventBus bus = new EventBus();
        bus.addListener((EvolveEvent.Post event) -> posted.add(event));
        Pixelmon.EVENT_BUS = bus;
        ServerPlayerEntity server = Minecraft.func_71410_x().serverPlayer;
        EvolutionQuery query = evolve(server, 25);
        // Building the query leaves the client copy in PreAnimation, which is what makes the
        // renderer play the visual.
        PixelmonEntity copy = (PixelmonEntity) Minecraft.func_71410_x().field_71441_e.func_73045_a(25);
        assertEquals(EvolutionStage.PreAnimation, copy.evolutionStage);

        AbstractPokemonRenderer renderer = new AbstractPokemonRenderer(MODEL);
        DRAWN.clear();
        // 59 frames fade the overlay in but do not finish the visual, so nothing is sent.
        render(renderer, copy, 59);
        assertEquals(0, SimpleChannel.deliverPackets());
        // The 60th frame draws the blended type at alpha 60/60 = 1.0, the entry right after that
        // type's name, and sends exactly one completion packet.
        render(renderer, copy, 1);
        assertEquals("alpha 1.0", DRAWN.get(DRAWN.lastIndexOf("minecraftbrasilpixelcompanion_evolution_textures/pokemon/pikachu.png") + 1));
        assertEquals(1, SimpleChannel.deliverPackets());
        // One delivery evolves the server Pokémon, moves the query and the client copy to
        // PostAnimation and posts one Post event for the server entity.
        assertEquals("Raichu", species(query));
        assertEquals(EvolutionStage.PostAnimation, access(query).minecraftbrasilpixelcompanion$getStage());
        assertEquals(EvolutionStage.PostAnimation, copy.evolutionStage);
        assertEquals(1, posted.size());
        assertSame(query.getPixelmon(), posted.get(0).getEntity());
        // In PostAnimation the renderer drops the entity's count and draws no visual, so 60 more
        // frames send nothing.
        render(renderer, copy, 60);
        assertEquals(0, SimpleChannel.deliverPackets());

        // Another stage, or another player's query, is left alone.
        EvolutionQuery choosing = evolve(server, 26);
        // Query 26 is moved to the Choice stage and query 27 belongs to a second player;
        // completion packets for both leave each a Pikachu.
        access(choosing).minecraftbrasilpixelcompanion$updateAllAround(EvolutionStage.Choice);
        EvolutionQuery others = evolve(new ServerPlayerEntity(new World(), 2), 27);
        for (int id = 26; id <= 27; id++)
            CompanionNetwork.CHANNEL.sendToServer(new EvolutionVisualCompletePacket(id));
        SimpleChannel.deliverPackets();
        assertEquals("Pikachu", species(choosing));
        assertEquals("Pikachu", species(others));

        // No bus: no event, the evolution still happens. No entity: the Post event is dropped.
        Pixelmon.EVENT_BUS = null;
        // With EVENT_BUS null the switch still turns the Pokémon into Raichu.
        access(choosing).minecraftbrasilpixelcompanion$doEvoSwitch();
        assertEquals("Raichu", species(choosing));
        Pixelmon.EVENT_BUS = bus;
        // A query with no entity evolves without posting, so the count stays at one.
        access(evolve(server, -1)).minecraftbrasilpixelcompanion$doEvoSwitch();
        assertEquals(1, posted.size());
    }

    @Test
    void logoutForgetsTheClientsVisuals() throws Exception {
        start();
        // Starts an evolution for entity 30 and looks up its client copy by that id.
        PixelmonEntity copy = (PixelmonEntity) Minecraft.func_71410_x().field_71441_e.func_73045_a(evolve(Minecraft.func_71410_x().serverPlayer, 30).getPixelmon().func_145782_y());
        AbstractPokemonRenderer renderer = new AbstractPokemonRenderer(MODEL);
        // Logout clears the frame counts, so 59 frames after it still fall one short even though
        // 30 were drawn before, and only the next frame sends the packet.
        render(renderer, copy, 30);
        MinecraftForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggedOutEvent());
        render(renderer, copy, 59);
        assertEquals(0, SimpleChannel.deliverPackets());
        render(renderer, copy, 1);
        assertEquals(1, SimpleChannel.deliverPackets());
    }
}
