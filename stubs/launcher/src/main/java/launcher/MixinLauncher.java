// Stand-in for LaunchWrapper/ModLauncher: applies the mixin configs that the mods' jars name, with the
// real Mixin library and MixinExtras, to the game's and the mods' classes as this launcher's loader defines them.
package launcher;

import com.llamalad7.mixinextras.MixinExtrasBootstrap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.*;
import java.util.jar.Manifest;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.Config;

public final class MixinLauncher {
    static final ClassLoader APP = MixinLauncher.class.getClassLoader();
    private static final String[] GAME = {"net.minecraft.", "net.minecraftforge.", "cpw.mods.", "com.mojang.", "com.pixelmonmod.",
            "br.dev.brunoxkk0.", "com.welsatia."};
    static final Set<String> APPLIED = new TreeSet<>();
    private static final List<Config> CONFIGS = new ArrayList<>();
    static ClassLoader loader;

    private MixinLauncher() {
    }

    public static synchronized ClassLoader start(String side) throws Exception {
        if (loader != null)
            return loader;
        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.valueOf(side));
        for (String config : configs())
            Mixins.addConfiguration(config);
        CONFIGS.addAll(Mixins.getConfigs());
        MixinService.transformer();
        MixinExtrasBootstrap.init();
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        loader = new TransformingLoader();
        return loader;
    }

    private static List<String> configs() throws IOException {
        List<String> configs = new ArrayList<>();
        for (URL url : Collections.list(APP.getResources("META-INF/MANIFEST.MF"))) {
            try (InputStream in = url.openStream()) {
                String names = new Manifest(in).getMainAttributes().getValue("MixinConfigs");
                if (names != null)
                    for (String name : names.split(","))
                        configs.add(name.trim());
            }
        }
        return configs;
    }

    static byte[] bytes(String name) throws IOException {
        try (InputStream in = APP.getResourceAsStream(name.replace('.', '/') + ".class")) {
            if (in == null)
                return null;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; )
                out.write(buffer, 0, n);
            return out.toByteArray();
        }
    }

    /**
     * Loads every target class of every mixin config at once so each mixin is applied here,
     * whereas LaunchWrapper and ModLauncher apply a mixin only when the game itself first loads
     * its target.
     */
    public static Set<String> applyAll() throws ClassNotFoundException {
        for (Config config : CONFIGS)
            for (String target : config.getConfig().getTargets())
                Class.forName(target.replace('/', '.'), true, loader);
        return APPLIED;
    }

    private static final class TransformingLoader extends ClassLoader {
        TransformingLoader() {
            super(APP);
        }

        @Override
        protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
            // Only names under the GAME prefixes are transformed and the rest come from the
            // application loader untouched; LaunchWrapper's loader instead transforms every class
            // outside its exclusion lists.
            if (Arrays.stream(GAME).noneMatch(name::startsWith))
                return super.loadClass(name, resolve);
            synchronized (getClassLoadingLock(name)) {
                Class<?> loaded = findLoadedClass(name);
                if (loaded != null)
                    return loaded;
                byte[] bytes;
                try {
                    bytes = bytes(name);
                } catch (IOException e) {
                    throw new ClassNotFoundException(name, e);
                }
                if (bytes == null)
                    throw new ClassNotFoundException(name);
                bytes = MixinService.transformer().transformClassBytes(name, name, bytes);
                return defineClass(name, bytes, 0, bytes.length);
            }
        }
    }

    /** Arguments: CLIENT or SERVER, the host's main class, then its own arguments. Prints the mixins applied. */
    public static void main(String[] args) throws Exception {
        ClassLoader loader = start(args[0]);
        Thread.currentThread().setContextClassLoader(loader);
        Class.forName(args[1], true, loader).getMethod("main", String[].class)
                .invoke(null, (Object) Arrays.copyOfRange(args, 2, args.length));
        Set<String> applied = applyAll();
        System.out.println(applied.size() + " mixins applied:");
        applied.forEach(name -> System.out.println("  " + name));
    }
}
