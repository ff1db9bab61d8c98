/*
 * Deletes stale server resource pack files from the game directory on a background thread, keeping
 * only the pack named in latestServerResourcePack.json. cleanAsync starts one low-priority daemon
 * thread at most once per process, guarded by a shared atomic flag. On that thread, clean reads
 * the JSON and checks that the kept pack lies inside the pack directory. deleteOldPacks then
 * removes every other regular file there. Failures are logged and never reach the caller.
 */
package br.dev.brunoxkk0.minecraftbrasilpixelcompanion.core.resource;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public final class ServerResourcePackCleaner {

    private static final Logger LOGGER = LogManager.getLogger();
    /**
     * Set to true by the first accepted call and never reset, so later calls return at once even
     * if that first run failed.
     */
    private static final AtomicBoolean STARTED = new AtomicBoolean(false);

    private ServerResourcePackCleaner() {
    }

    public static void cleanAsync(File gameDirectory) {
        // A null directory returns before compareAndSet runs, so the flag stays false and a later
        // call with a real directory can still start the cleaner.
        if (gameDirectory == null || !STARTED.compareAndSet(false, true)) {
            return;
        }

        Thread cleaner = new Thread(() -> clean(gameDirectory.toPath()), "MBPC Server Resource Pack Cleaner");
        // As a daemon, the thread does not keep the JVM alive at exit if cleanup is still running.
        cleaner.setDaemon(true);
        cleaner.setPriority(Thread.MIN_PRIORITY);
        cleaner.start();
    }

    private static void clean(Path gameDirectory) {
        Path latestPackJson = gameDirectory.resolve("latestServerResourcePack.json");
        Path resourcePackDirectory = gameDirectory.resolve("server-resource-packs");
        // If either the JSON or the pack directory is missing, there is nothing to keep or delete,
        // so the method returns without logging.
        if (!Files.isRegularFile(latestPackJson) || !Files.isDirectory(resourcePackDirectory)) {
            return;
        }

        try {
            Path latestPack = readLatestPackPath(latestPackJson, gameDirectory);
            if (latestPack == null) {
                return;
            }

            // Both paths are made absolute and normalized so startsWith here and equals in
            // deleteOldPacks compare like forms. For example, server-resource-packs/../x
            // normalizes to a path outside the root and is rejected.
            Path resourcePackRoot = resourcePackDirectory.toAbsolutePath().normalize();
            Path latestPackNormalized = latestPack.toAbsolutePath().normalize();
            // Only trust a latest pack that lives inside the server resource pack directory
            if (!latestPackNormalized.startsWith(resourcePackRoot) || !Files.isRegularFile(latestPackNormalized)) {
                LOGGER.warn("Skipping server resource pack cleanup because latest pack path is invalid: {}", latestPackNormalized);
                return;
            }

            int deleted = deleteOldPacks(resourcePackRoot, latestPackNormalized);
            if (deleted > 0) {
                LOGGER.info("Cleaned {} old server resource pack(s). Keeping {}.", deleted, latestPackNormalized.getFileName());
            }
        } catch (Exception exception) {
            LOGGER.warn("Failed to clean old server resource packs.", exception);
        }
    }

    /**
     * Returns null when the root is not an object or "file" is missing or not a primitive. A
     * relative path is resolved against the game directory and an absolute one is returned as is.
     */
    private static Path readLatestPackPath(Path latestPackJson, Path gameDirectory) throws IOException {
        try (BufferedReader reader = Files.newBufferedReader(latestPackJson, StandardCharsets.UTF_8)) {
            JsonElement root = new JsonParser().parse(reader);
            if (!root.isJsonObject()) {
                return null;
            }

            JsonObject object = root.getAsJsonObject();
            JsonElement file = object.get("file");
            if (file == null || !file.isJsonPrimitive()) {
                return null;
            }

            // The path is built on the game directory's own file system so that resolve below gets
            // a matching path type.
            Path packPath = gameDirectory.getFileSystem().getPath(file.getAsString());
            return packPath.isAbsolute() ? packPath : gameDirectory.resolve(packPath);
        }
    }

    /**
     * Counts only files actually removed. Directories and the kept pack are skipped, and a failed
     * delete is logged at debug without stopping the loop. An error opening the directory itself
     * propagates to clean.
     */
    private static int deleteOldPacks(Path resourcePackRoot, Path latestPack) throws IOException {
        int deleted = 0;
        try (DirectoryStream<Path> packs = Files.newDirectoryStream(resourcePackRoot)) {
            for (Path pack : packs) {
                // Normalized the same way as latestPack so that equals recognises the kept file.
                Path normalizedPack = pack.toAbsolutePath().normalize();
                if (!Files.isRegularFile(normalizedPack) || normalizedPack.equals(latestPack)) {
                    continue;
                }

                try {
                    // deleteIfExists returns false if the file vanished in the meantime, so such a
                    // file is not counted.
                    if (Files.deleteIfExists(normalizedPack)) {
                        deleted++;
                    }
                } catch (IOException exception) {
                    LOGGER.debug("Could not delete old server resource pack: {}", normalizedPack, exception);
                }
            }
        }
        return deleted;
    }
}
