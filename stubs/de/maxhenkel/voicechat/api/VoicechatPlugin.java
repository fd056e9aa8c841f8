// Stand-in for Simple Voice Chat.
package de.maxhenkel.voicechat.api;

import de.maxhenkel.voicechat.api.events.EventRegistration;

public interface VoicechatPlugin {
	String getPluginId();

	/**
	 * Abstract in this stub, unlike Simple Voice Chat, where initialize and registerEvents have
	 * empty default bodies.
	 */
	void initialize(VoicechatApi api);

	void registerEvents(EventRegistration registration);
}
