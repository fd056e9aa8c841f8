/*
 * Registers the allowvoiseonly command and holds the set of player UUIDs that the voice chat
 * plugin consults. Running the command with a target selector replaces the whole set with those
 * players and reports their names back to the source. allow and isAllowed synchronize on the
 * class, so the command and the voice packet handlers can share the set.
 */
package ru.rennenex.voisemafia;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class Voisemafia implements ModInitializer {
    /**
     * The set starts empty, so until the command runs, every player fails isAllowed and every
     * microphone packet is cancelled.
     */
    private static final Set<UUID> allowedPlayers = new HashSet<>();
    private static final Map<UUID, String> activeWords = new HashMap<>();
    private static boolean gameActive = false;

    @Override
    public void onInitialize() {
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) ->
            dispatcher.register(class_2170.method_9247("allowvoiseonly").requires(s -> s.method_9259(2))
                .then(class_2170.method_9244("targets", class_2186.method_9308())
                    .executes(ctx -> {
                        // The resolved targets go to allow, which clears the set first, so each
                        // run replaces the list instead of adding to it.
                        var players = class_2186.method_9312(ctx, "targets");
                        allow(players);
                        String names = String.join(", ", players.stream().map(p -> p.method_5476().getString()).toList());
                        ctx.getSource().method_9226(() -> class_2561.method_43470("Players are allowed to say: " + names), true);
                        return 1;
                    })))
        );
    }

    public static synchronized void allow(Collection<class_3222> players) {
        // Clearing before adding makes the set hold exactly the latest targets. Duplicate UUIDs
        // collapse because it is a set.
        allowedPlayers.clear();
        for (class_3222 p : players) allowedPlayers.add(p.method_5667());
    }

    public static synchronized boolean isAllowed(UUID uuid) {
        return allowedPlayers.contains(uuid);
    }
}
