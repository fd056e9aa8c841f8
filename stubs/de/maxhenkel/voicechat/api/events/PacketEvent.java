// Stand-in for Simple Voice Chat.
package de.maxhenkel.voicechat.api.events;

import de.maxhenkel.voicechat.api.VoicechatConnection;

public class PacketEvent {
	private VoicechatConnection sender, receiver;
	boolean cancelled;

	/**
	 * Simple Voice Chat's packet events have no such setter.
	 */
	public PacketEvent set(VoicechatConnection sender, VoicechatConnection receiver) {
		this.sender = sender;
		this.receiver = receiver;
		return this;
	}

	public VoicechatConnection getSenderConnection() {
		return sender;
	}

	public VoicechatConnection getReceiverConnection() {
		return receiver;
	}

	public void cancel() {
		cancelled = true;
	}
}
