// Stand-in for Simple Voice Chat.
package de.maxhenkel.voicechat.api;

import java.util.UUID;

public interface VoicechatConnection {
	Player getPlayer();

	interface Player {
		UUID getUuid();
	}
}
