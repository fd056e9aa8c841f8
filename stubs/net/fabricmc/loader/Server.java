// Stand-in for the Minecraft server with Fabric and Simple Voice Chat.
package net.fabricmc.loader;

import com.mojang.brigadier.CommandDispatcher;
import de.maxhenkel.voicechat.api.VoicechatConnection;
import de.maxhenkel.voicechat.api.events.EntitySoundPacketEvent;
import de.maxhenkel.voicechat.api.events.EventRegistration;
import de.maxhenkel.voicechat.api.events.MicrophonePacketEvent;
import java.util.UUID;
import java.util.stream.Stream;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.class_2168;
import net.minecraft.class_3222;
import ru.rennenex.voisemafia.VoiceMafiaPlugin;
import ru.rennenex.voisemafia.Voisemafia;
import ru.rennenex.voisemafia.client.VoisemafiaClient;
import ru.rennenex.voisemafia.client.VoisemafiaDataGenerator;

public class Server {
	public static void main(String[] args) {
		new Voisemafia().onInitialize();
		new VoisemafiaClient().onInitializeClient();
		var generator = new FabricDataGenerator();
		new VoisemafiaDataGenerator().onInitializeDataGenerator(generator);
		System.out.println("Data packs: " + generator.packs);
		var plugin = new VoiceMafiaPlugin();
		// Passes null, where Simple Voice Chat gives the plugin its API object.
		plugin.initialize(null);
		var registration = new EventRegistration();
		plugin.registerEvents(registration);
		var dispatcher = new CommandDispatcher<class_2168>();
		// Both trailing arguments are null here, where Fabric passes registry access and
		// environment.
		CommandRegistrationCallback.EVENT.forEach(callback -> callback.register(dispatcher, null, null));
		var players = Stream.of("Alice", "Bob", "Carol").map(name -> new class_3222(name, UUID.randomUUID())).toList();
		for (String command : args) dispatcher.execute(command, new class_2168(players));
		for (class_3222 from : players) {
			VoicechatConnection sender = () -> from::method_5667;
			String line = from.name() + (registration.send(new MicrophonePacketEvent().set(sender, null)) ? " speaks" : " is muted") + ", heard by:";
			for (class_3222 to : players) {
				if (registration.send(new EntitySoundPacketEvent().set(sender, () -> to::method_5667))) line += " " + to.name();
			}
			System.out.println(line);
		}
	}
}
