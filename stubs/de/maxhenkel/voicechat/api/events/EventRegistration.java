// Stand-in for Simple Voice Chat.
package de.maxhenkel.voicechat.api.events;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public class EventRegistration {
	private final Map<Class<?>, List<Consumer<Object>>> listeners = new HashMap<>();

	public <T> void registerEvent(Class<T> type, Consumer<T> listener) {
		listeners.computeIfAbsent(type, t -> new ArrayList<>()).add(event -> listener.accept(type.cast(event)));
	}

	public boolean send(PacketEvent event) {
		listeners.getOrDefault(event.getClass(), List.of()).forEach(listener -> listener.accept(event));
		return !event.cancelled;
	}
}
