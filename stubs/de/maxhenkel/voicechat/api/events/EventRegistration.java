// Stand-in for Simple Voice Chat.
package de.maxhenkel.voicechat.api.events;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class EventRegistration {
	private final List<Consumer<PacketEvent>> listeners = new ArrayList<>();

	public <T> void registerEvent(Class<T> type, Consumer<T> listener) {
		listeners.add(event -> {
			if (type.isInstance(event)) listener.accept(type.cast(event));
		});
	}

	/**
	 * Simple Voice Chat's EventRegistration has no send method.
	 */
	public boolean send(PacketEvent event) {
		listeners.forEach(listener -> listener.accept(event));
		return !event.cancelled;
	}
}
